package GALVOLIN;

/**
 * This state moves the cell B along the row of the current cell A and sets the
 * column to cover to the head of B. It also makes sure the correct places of
 * interest are highlighted and updated in the main visualization. If B is back at A
 * then variable B is set to null and a copy of the variables is pushed onto the stack. The
 * SolveX state is then loaded. 
 * @see GALVOLIN.SolveX
 * @see GALVOLIN.Var
 * 
 */
class CovLoopB extends ProcessState
{ 
    /**
     * 
     * @param parent The state that comes before this one in the sequence.
     */
    public CovLoopB(ProcessState parent)
    {
        super();
        back = parent;
        var = new Var(parent);
        displayPseudo = new ID(Viz.STATE_NAMES[5], Viz.codeDisplay);
        quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[5]);
        doAction();
    }
    
    /**
     * This method checks to see if the b variable is the same as the a variable.
     * If true then the B variable is set to null, a copy of the variables is pushed
     * onto the stack and the a variable is set to null.
     * The SolveX state is then loaded if this is the case.
     * If not true then the Cover state is loaded.
     * If it is not the first time forwarding then the forward state's action is redone instead
     * @return the forward state for user inspection
     * @see GALVOLIN.Cover
     * @see GALVOLIN.SolveX
     */
    @Override
    public ProcessState forward()
    {
        if(forward == null)
        {
            // B returning to A means B has gone all the way round A's circular row, covering every
            // other column in it.
            if (var.getB() == var.getA())     
            {                  
                var.setB(null);
                Var add = new Var(var);
                stack.push(add);
                // A is cleared only after the push, so the pushed variables still hold A while B
                // is already null.
                var.setA(null);
                forward = new SolveX(this);
            }     
            else
            {
                forward = new Cover(this);
            }
        }
        else
        {
            forward.doAction();
        }
        
        return forward;
    }
    
    /**
     * Undoes the action of this state.
     * @return the state that preceded this state for user inspection
     */
    @Override
    public ProcessState back()
    {
        undoAction();
        return back;
    }
    
    /**
     * This method moves B to the next cell to the right (starting from A) and points
     * the column to cover at the head of the new B. The previous cell and column head
     * are unhighlighted and the new B is highlighted.
     */
    @Override
    public void doAction()
    {
        Cell temp = var.getB();
        // With no B yet, the walk starts at A, and A hands its highlight over to B.
        if (temp == null)
        {
            temp = var.getA();
            gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
        }
        // On the first step there may be no column to cover yet, so that highlight is cleared only
        // when one is set.
        if (var.getToCover() != null)
            gu.isHighlighted[var.getToCover().getRow()][var.getToCover().getCol()] = false;
        temp = temp.getRight();
        var.setB(temp);
        // The column to cover is always the head of B's column.
        var.setToCover(temp.getHead());
        gu.isHighlighted[temp.getRow()][temp.getCol()] = true;
    }
    
    /**
     * This method moves B back to the cell on its left and points the column to cover
     * at the head of that cell. The previous cell and column head are unhighlighted
     * and the new B is highlighted.
     */
    @Override
    public void undoAction()
    {
        Cell temp = var.getB();
        if (temp == null)
        {
            temp = var.getA();
            // After the forward branch cleared both B and A, A is recovered as the cell above
            // var.getCell().
            if (temp == null)
            {
                temp = var.getCell().getUp();
                var.setA(temp);
            }
        }
        gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
        // The head of A's column keeps its highlight; any other column to cover loses it.
        if (var.getToCover() != var.getA().getHead())
            gu.isHighlighted[var.getToCover().getRow()][var.getToCover().getCol()] = false;
        // Stepping left from A lands on the last cell of the row, which was B just before the walk
        // wrapped back to A.
        temp = temp.getLeft();
        var.setB(temp);
        var.setToCover(temp.getHead());
        gu.isHighlighted[temp.getRow()][temp.getCol()] = true;
    }
}
