package GALVOLIN;

/**
 * This state unlinks cell j in the vertical direction: the up reference
 * of the cell below j is made to point to the cell above j. Will load
 * the next state CovDU if doAction has not been performed previously. 
 * @see GALVOLIN.CovDU
 * 
 */
class CovUD extends ProcessState
{
    /**
     * @param parent The state before this one in the sequence.
     */
    public CovUD(ProcessState parent)
    {
        super();
        back = parent;
        var = new Var(parent);
        displayPseudo = new ID(Viz.STATE_NAMES[16], Viz.codeDisplay);
        quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[16]);
        doAction();
    }


    /**
     * Loads the CovDU state if not yet done. Otherwise its doAction is performed
     * @return the forward state for inspection
     * @see GALVOLIN.CovDU
     * @see GALVOLIN.ProcessState
     */
    @Override
    public ProcessState forward()
    {
        if(forward == null)
        {
            forward = new CovDU(this);
        }
        else
        {
            forward.doAction();
        }
        return forward;
    }
    
    /**
     * 
     * @return the previous state in the sequence
     */
    @Override
    public ProcessState back()
    {
        undoAction();
        return back;
    }
    
    /**
     * This method sets the up reference of the cell below j to the cell above j,
     * decoupling j from its column as in Donald Knuth's method.
     */
    @Override
    public void doAction()
    {
        Cell j = var.getJ();
        // First of the two vertical unlink steps; CovDU follows. j keeps its own up and down so
        // undoAction can relink it.
        j.getDown().setUp(j.getUp());
    }
    
    /**
     * This method will reverse the unlinking of the cells that was done in doAction()
     * by pointing the up reference of the cell below j back at j.
     */
    @Override
    public void undoAction()
    {
        Cell j = var.getJ();
        // Relies on j.getDown() being unchanged since doAction. Stepping back runs CovDU's undo
        // before this one.
        j.getDown().setUp(j);
    }
}
