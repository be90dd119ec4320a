package GALVOLIN;

/**
 * This state unlinks the column to cover in the horizontal direction:
 * the right reference of the cell to its left is made to point to the
 * cell to its right. It then loads the CovLoopI state.
 * @see GALVOLIN.CovLoopI
 * 
 */
class CovRL extends ProcessState
{
    /**
     * @param parent The state before this one in the sequence.
     */
    public CovRL(ProcessState parent)
    {
        super();
        back = parent;
        var = new Var(parent);
        displayPseudo = new ID(Viz.STATE_NAMES[13], Viz.codeDisplay);
        quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[13]);
        doAction();
    }
    
    /**
     * This method loads the CovLoopI state the first time it is called,
     * otherwise it redoes the action of the forward state.
     * 
     * @return the forward state for inspection
     * @see GALVOLIN.CovLoopI
     * @see GALVOLIN.ProcessState
     */
    @Override
    public ProcessState forward()
    {
        if (forward == null)
        {
            forward = new CovLoopI(this);
        }
        else
        {
            forward.doAction();
        }
        return forward;
    }

    /**
     * Simple method that returns the state that precedes this method 
     * in the sequence. 
     * @return the previous state in the sequence.
     */
    @Override
    public ProcessState back()
    {
        undoAction();
        return back;
    }
    
    /**
     * This method sets the right reference of the cell to the left of c
     * to the cell right of c.
     */
    @Override
    public void doAction()
    {
        Cell c = var.getToCover();
        // Together with CovLR, this makes walks along the header row skip c, so Choose no longer
        // sees the covered column. c's own links stay intact.
        c.getLeft().setRight(c.getRight());
        
    }
    
    /**
     * Will undo the change to the reference made in doAction by pointing the
     * right reference of the cell to the left of c back at c.
     *
     */
    @Override
    public void undoAction()
    {
        Cell c = var.getToCover();
        // Needs c's left link unchanged since doAction. Because back() reverses the order, this
        // runs before CovLR's undo.
        c.getLeft().setRight(c);
    }
}
