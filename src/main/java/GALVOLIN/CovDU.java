package GALVOLIN;

/**
 * This state unlinks cell j in the vertical direction: the down reference
 * of the cell above j is made to point to the cell below j.
 * If successful the state CovSizeChange is loaded. 
 * @see GALVOLIN.CovSizeChange
 * 
 */
class CovDU extends ProcessState
{
    /**
     * 
     * @param parent The state before this one in the sequence.
     */
    public CovDU(ProcessState parent)
    {
        super();
        back = parent;
        var = new Var(parent);
        displayPseudo = new ID(Viz.STATE_NAMES[17], Viz.codeDisplay);
        quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[17]);
        doAction();
    }
    
    /**
     * Will go to the next state in the sequence, CovSizeChange, if called
     * and the state has not been forwarded yet. If it has been, its action is redone.
     * @return the current state for user inspection
     * @see GALVOLIN.CovSizeChange
     */
    @Override
    public ProcessState forward()
    {
        if(forward == null)
        {
            forward = new CovSizeChange(this);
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
     * This method sets the down reference of the cell above j to the cell below j
     */
    @Override
    public void doAction()
    {
        Cell j = var.getJ();
        // Follows CovUD, which already pointed the lower cell's up past j. j keeps its own up and
        // down, which is what undoAction relies on.
        j.getUp().setDown(j.getDown());
        
    }
    
    /**
     * This method will restore the reference of the cell moved past in doAction
     * so that the correct links in the up and down direction are restored
     */
    @Override
    public void undoAction()
    {
        Cell j = var.getJ();
        // This works only because j's own links are untouched while unlinked. Stepping back runs
        // this before CovUD's undo, mirroring the forward order.
        j.getUp().setDown(j);   
    }
}
