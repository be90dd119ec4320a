package GALVOLIN;

/**
 * This state loops through the columns of the board to calculate the shortest 
 * column in order to choose that column to search through when making recursive
 * calls. The shortest column is the cell that is being searched through.
 * Choose then goes to the Cover state for inspection by the ProcessState methods
 * @see GALVOLIN.Cover
 * @see GALVOLIN.ProcessState
 * 
 */
class Choose extends ProcessState
{

    /**
     * @param parent The state before this one in the sequence.
     */
    public Choose(ProcessState parent)
    {
        super();
        back = parent;
        displayPseudo = new ID(Viz.STATE_NAMES[2], Viz.codeDisplay);
        quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[2]);
        var = new Var(parent);
        doAction();
    }

    /**
     * Will loop through the columns of the board and if the column is shorter
     * than the previous then it sets it to the shortest column. 
     * The current shortest column then has its spot highlighted in the main visualization
     * @see GALVOLIN.VisualUniverse
     */
    @Override
    public void doAction()
    {
        // The first cell right of root serves as the starting minimum.
        Cell shortest = root.getRight();
        Cell x = shortest;
        int s = shortest.getSize();
        do
        {
            // Strict less-than keeps the first of equally short columns. For example, sizes 2, 1,
            // 1 choose the second.
            if (x.getSize() < s)
            {
                shortest = x;
                s = x.getSize();
            }
            x = x.getRight();
        } while ((x != root) && (x.getName() != "I") && (x.getName() != "D"));
        var.setCell(shortest);
        // The chosen column is also the one Cover will mark.
        var.setToCover(var.getCell());
        // The chosen head needs a valid row and col, since they index the highlight grid.
        gu.isHighlighted[shortest.getRow()][shortest.getCol()] = true;
    }

    /**
     * This method will undo the highlighted column of the board and set the current cell to
     * be covered to null. It will also set the current cell back to the one of the previous state.
     */
    @Override
    public void undoAction()
    {
        Cell cell = var.getCell();
        gu.isHighlighted[cell.getRow()][cell.getCol()] = false;
        // Restores the parent's cell so this state's variables match what they held on entry.
        var.setCell(back.var.getCell());
        var.setToCover(null);
    }
    
    /**
     * Will go to the next state in the sequence, Cover, if called
     * and the state has not been forwarded yet. If it has been, its action is redone.
     * @return the current state for user inspection
     * @see GALVOLIN.Cover
     */
    @Override
    public ProcessState forward()
    {
        if(forward == null)
        {
            forward = new Cover(this);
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
    
}
