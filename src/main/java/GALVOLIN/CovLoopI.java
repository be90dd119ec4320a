package GALVOLIN;

/**
 * This class sets I to the next cell moving down the column being covered.
 * If I is back at the column head, LoopA is loaded when there is no A,
 * otherwise CovLoopB. Otherwise the next loop in the sequence
 * CovLoopJ is loaded. 
 * @see GALVOLIN.LoopA
 * @see GALVOLIN.CovLoopB
 * @see GALVOLIN.CovLoopJ
 *
 */
class CovLoopI extends ProcessState
{
    /**
     * 
     * @param parent The state that comes before this one in the sequence.
     */
    public CovLoopI(ProcessState parent)
    {
        super();
        back = parent;
        var = new Var(parent);
        displayPseudo = new ID(Viz.STATE_NAMES[14], Viz.codeDisplay);
        quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[14]);
        doAction();
    }
    
    /**
     * 
     * @return the forward state for user inspection
     * @see GALVOLIN.LoopA
     * @see GALVOLIN.CovLoopJ
     */
    @Override
    public ProcessState forward() {
       if(forward ==null){
            if (var.getI() == var.getToCover()) 
            {
                // Cleared so that the next walk down a column starts again from its head.
                var.setI(null);
                // With no A, this cover came straight from Choose, so LoopA follows. With an A,
                // control returns to the loop over A's row.
                if (var.getA() == null){
                    forward = new LoopA(this);
                }
                else{
                    forward = new CovLoopB(this);
                }
            } else {
                forward = new CovLoopJ(this);
            }
        }else{
            forward.doAction();
        }
        
        return forward;
    }
    
    /**
     * 
     * @return the state that preceded this state for user inspection
     */
    @Override
    public ProcessState back() {
        undoAction();
        return back;
    }
    
    /**
     * This method moves I one cell down the current column, starting from the column head.
     * The previous cell is unhighlighted and the new I is highlighted.
     */
    @Override
    public void doAction() {
        Cell temp = var.getI(); 
        if (temp == null) {
            temp = var.getToCover();
        }
        gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
        temp = temp.getDown();
        var.setI(temp);
        gu.isHighlighted[temp.getRow()][temp.getCol()] = true;
    }

    /**
     * This method clears all highlights and moves I one cell up the current column.
     * The new I is then highlighted.
     */
    @Override
    public void undoAction() {
        for (int i = 0; i < gu.isHighlighted.length; i++) 
        {
            for (int j = 0; j < gu.isHighlighted[i].length; j++) 
            {
                gu.isHighlighted[i][j] = false;
            }
        }
        Cell temp = var.getI();
        if (temp == null) 
        {
            temp = var.getToCover();
        }

        gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
        if (var.getB() != null) 
        {
            gu.isHighlighted[var.getB().getRow()][var.getB().getCol()] = false;
        }
        temp = temp.getUp();
        var.setI(temp);

        gu.isHighlighted[temp.getRow()][temp.getCol()] = true;
    }
}
