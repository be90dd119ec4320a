package GALVOLIN;

/**
 * This state unlinks the column to cover in the horizontal direction:
 * the left reference of the cell to its right is made to point to the
 * cell to its left.
 * If successful the state CovRL is loaded. 
 * @see GALVOLIN.CovRL
 * 
 */
class CovLR extends ProcessState
{
    /**
     * 
     * @param parent The state before this one in the sequence.
     */
    public CovLR(ProcessState parent)
    {
        super();
        back = parent;
        var = new Var(parent);
        displayPseudo = new ID(Viz.STATE_NAMES[12], Viz.codeDisplay);
        quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[12]);
        doAction();
    }
    
    /**
     * Will go to the next state in the sequence, CovRL, if called
     * and the state has not been forwarded yet. If it has been, its action is redone.
     * @return the current state for user inspection
     * @see GALVOLIN.CovRL
     */
    @Override
    public ProcessState forward()
    {
        if(forward == null)
        {
            forward = new CovRL(this);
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
     * This method sets the left reference of the cell to the right of c to the cell left of c
     */
    @Override
    public void doAction()
    {
        Cell c = var.getToCover();
        // Only the neighbor's left link changes. c keeps its own links, so undoAction can find the
        // neighbor again, and CovRL finishes unlinking c from the header row.
        c.getRight().setLeft(c.getLeft());
        
    }
    
    /**
     * This method will restore the reference of the cell moved past in doAction
     * so that the correct links in the left and right direction are restored
     */
    @Override
    public void undoAction()
    {
        Cell c = var.getToCover();
        // Needs c's right link unchanged since doAction. Because back() reverses the order, CovRL
        // has already been undone when this runs.
        c.getRight().setLeft(c);
    }
}
