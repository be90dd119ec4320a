package GALVOLIN;

/**
 * This class will mark the column that is currently being covered. This is done
 * by setting its isCovered spot to true and highlighting it. If this all succeeds
 * then the next state CovLR is loaded. 
 * @see GALVOLIN.CovLR
 * 
 */
class Cover extends ProcessState
{
    /**
     * 
     * @param parent The state before this one in the sequence.
     */
    public Cover(ProcessState parent)
    {
        super();
        back = parent;
        var = new Var(parent);
        // No A means this cover follows Choose; with an A it was reached from CovLoopB. Each case
        // shows its own pseudocode and quizzes.
        if (var.getA()== null){
            displayPseudo = new ID(Viz.STATE_NAMES[3], Viz.codeDisplay);
            quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[3]);
        }
        else{
            displayPseudo = new ID(Viz.STATE_NAMES[6], Viz.codeDisplay);
            quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[6]);
        }
        doAction();
    }
    
    /**
     * This method will load the CovLR if not yet done. Otherwise its doAction is performed.
     * @see GALVOLIN.CovLR
     * @return the state that has been forwarded to.
     */
    @Override
    public ProcessState forward()
    {
        if(forward == null)
        {
            forward = new CovLR(this);
        }
        else
        {
            forward.doAction();
        }
        return forward;
    }
    
    /**
     * 
     * @return the state that preceeded this one for inspection by the ProcessState methods
     * @see GALVOLIN.ProcessState
     */
    @Override
    public ProcessState back()
    {
        undoAction();
        return back;
    }
    
    /**
     * This method marks the column to cover as covered and highlights it,
     * removing the highlight from cell B if there is one.
     */
    @Override
    public void doAction()
    {
        Cell c = var.getToCover();
        gu.isCovered[c.getRow()][c.getCol()] = true;
        // B is set only when this state is reached from CovLoopB, and its highlight moves to the
        // column head.
        if(var.getB()!=null)
        {
            gu.isHighlighted[var.getB().getRow()][var.getB().getCol()] = false;
        }
        gu.isHighlighted[c.getRow()][c.getCol()] = true;
        
    }
    
    /**
     * This method will reset the isCovered spot to false to signify that 
     * the cell is no longer covered anymore, and hand the highlight back to B if there is one.
     */
    @Override
    public void undoAction()
    {
        Cell c = var.getToCover();
        gu.isCovered[c.getRow()][c.getCol()] = false;
        if(var.getB()!=null)
        {
            gu.isHighlighted[var.getB().getRow()][var.getB().getCol()] = true;
        }
        // The highlight goes back to B; without B the head stays highlighted, as Choose left it.
        gu.isHighlighted[c.getRow()][c.getCol()] = var.getB() == null;
    }
}
