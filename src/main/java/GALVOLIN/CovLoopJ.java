package GALVOLIN;

/**
 * This state moves J to the right through the circular row of cell I.
 * If J is back at I then CovLoopI is loaded to continue the application
 * utilizing Donald Knuth's algorithm, otherwise CovUD.
 * @see GALVOLIN.CovLoopI
 * @see GALVOLIN.CovUD
 * 
 */
class CovLoopJ extends ProcessState
{
    /**
     * 
     * @param parent The state that forwarded into this one. This referal is used in back() to 
     * travel backward through the sequence.
     */
    public CovLoopJ(ProcessState parent)
    {
        super();
        back = parent;
        var = new Var(parent);
        displayPseudo = new ID(Viz.STATE_NAMES[15], Viz.codeDisplay);
        quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[15]);
        doAction();
    }
    
    /**
     * This method checks to see if J is the same as I. If so this sets J to null
     * and the method moves on to CovLoopI. Otherwise the next
     * state in the sequence, CovUD, is loaded. 
     * 
     * @return the forward state for inspection
     * @see GALVOLIN.CovLoopI
     * @see GALVOLIN.ProcessState
     */
    @Override
    public ProcessState forward() {
        if(forward ==null){
            if (var.getJ() == var.getI()) 
            {            
                var.setJ(null);
                forward = new CovLoopI(this);
            } 
            else 
            {
                forward = new CovUD(this);
            }
        }
        else{
            forward.doAction();
        }
        return forward;
    }

    /**
     * This method simply undoes the action performed in doAction and returns the
     * previous state for inspection
     * @see GALVOLIN.ProcessState
     * @return The previous state in the sequence
     */
    @Override
    public ProcessState back() {
        undoAction();
        return back;
    }

    /**
     * This method moves J one cell to the right, starting from I. The previous cell is
     * unhighlighted and the new J is highlighted. Unless J is back at I, the new cell
     * is marked as covered.
     */
    @Override
    public void doAction() {
        Cell temp = var.getJ(); 
        if (temp == null) 
        {
            temp = var.getI();
        }
        gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
        temp = temp.getRight();
        var.setJ(temp);
        gu.isHighlighted[temp.getRow()][temp.getCol()] = true;
        if (temp != var.getI()) 
        {
            gu.isCovered[temp.getRow()][temp.getCol()] = true;
        }
    }

    /**
     * This method will undo doAction and move on to the previous cell on the list while dehighlighting 
     * the cell that was highlighted in doAction. The cell is dehighlighted and then, unless it is I,
     * uncovered on the board.
     */
    @Override
    public void undoAction() {
        Cell temp = var.getJ(); 
        if (temp == null) {
            temp = var.getI();
        }
        gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
        if (temp != var.getI()) 
        {
            gu.isCovered[temp.getRow()][temp.getCol()] = false;
        }
        temp = temp.getLeft();
        var.setJ(temp);
        gu.isHighlighted[temp.getRow()][temp.getCol()] = true;
    }
}
