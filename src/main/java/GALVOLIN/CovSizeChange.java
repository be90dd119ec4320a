package GALVOLIN;

/**
 * This state will take the size of the head of cell j and decrement
 * it by one. If successful the state CovLoopJ is loaded. 
 * @see GALVOLIN.CovLoopJ
 *
 */
class CovSizeChange extends ProcessState
{
    /**
     * @param parent The state before this one in the sequence.
     */
    public CovSizeChange(ProcessState parent)
    {
        super();
        back = parent;
        var = new Var(parent);
        displayPseudo = new ID(Viz.STATE_NAMES[18], Viz.codeDisplay);
        quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[18]);
        doAction();
    }
    
    /**
     * 
     * @return the next state in the sequence for inspection by the ProcessState methods
     * @see GALVOLIN.ProcessState
     * @see GALVOLIN.CovLoopJ
     */
    @Override
    public ProcessState forward()
    {
        if(forward == null)
        {
            forward = new CovLoopJ(this);
        }
        else
        {
            forward.doAction();
        }
        return forward;
    }

    /**
     * 
     * @return the previous state in this sequence
     */
    @Override
    public ProcessState back()
    {
        undoAction();
        return back;
    }

    /**
     * This method will simply decrement the size of the column head 
     * of cell j by one.
     */
    @Override
    public void doAction()
    {
        // Runs after CovUD and CovDU, so the head's size drops as j leaves its column. Choose
        // compares these sizes.
        var.getJ().getHead().setSize(var.getJ().getHead().getSize() - 1);
    }
    
    /**
     * Undoes the reduction made by doAction() in order to keep the size consistent
     */
    @Override
    public void undoAction()
    {
        // Adds back exactly one, so a forward and back pair leaves the size unchanged however
        // often it is replayed.
        var.getJ().getHead().setSize(var.getJ().getHead().getSize() + 1);
    }
}
