package GALVOLIN;

// Loop Over A
class LoopA extends ProcessState {
	
	// Constructors
	public LoopA(ProcessState parent) {
		back = parent;
		var = new Var(parent);
		displayPseudo = new ID(Viz.STATE_NAMES[4], Viz.codeDisplay);
		quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[4]);
		// Building the state runs doAction at once, so creating it already moves A one cell down.
		doAction();
	}
	
	// Methods
    public ProcessState forward() {    	
        if (forward == null) {        	
        	// Coming back round to the column cell ends the loop: A is reset to null before
        	// handing over to Uncover.
        	if (var.getA() == var.getCell())
        	{
        		var.setA(null);
        		forward = new Uncover(this);
	        }
	        else
	        	forward = new CovLoopB(this);  
        } 
        else
            forward.doAction(); 
        return forward;
    }
    
    public ProcessState back() {
    	undoAction();
        return back;
    }

    public void doAction() {	
    	Cell temp = var.getA();
    	
    	// reset to 0, if we went to a spot with a 1 assigned
    	if (temp != null && temp.getNumber2() != 0)
    	{
    		int id = temp.getBoardID();
    		// Board IDs are row-major; with n = 4, id 9 maps to row 2, column 1.
    		board.changeQueen(id/board.n, id%board.n);
    	}
    	
    	// remove highlighting
    	else if (temp == null)
    		temp = var.getCell();
    	
    	// A null A means the loop is just starting, so the highlight cleared is the column cell's.
    	gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
    	
    	// update A within the loop
    	temp = temp.getDown();
    	var.setA(temp);
    	
    	// now that we have set A, highlight it in the visualization
    	gu.isHighlighted[temp.getRow()][temp.getCol()] = true;
    	
    	// set A equal to 1, if appropriate
    	if (temp.getNumber2() != 0)
    	{
    		int id = temp.getBoardID();
    		board.changeQueen(id/board.n, id%board.n);
    	}
    }
    
    /**
     * Mirrors doAction but steps A up. Every highlight is cleared first, not only A's.
     */
    public void undoAction() {
    	// clear highlighting
    	for (int i = 0; i < gu.isHighlighted.length; i++)
    		for (int j = 0; j < gu.isHighlighted[i].length; j++)
    			gu.isHighlighted[i][j] = false;
    	
    	// now go back in the iteration - so essentially the same as forward, but simply going up instead of down
    	Cell temp = var.getA();
    	
    	// reset to 0, if we went to a spot with a 1 assigned
    	if (temp != null && temp.getNumber2() != 0)
    	{
    		int id = temp.getBoardID();
    		board.changeQueen(id/board.n, id%board.n);
    	}
    	
    	// remove highlighting
    	else if (temp == null)
    		temp = var.getCell();
    	
    	gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
    	
    	// update A within the loop
    	temp = temp.getUp();
    	var.setA(temp);
    	
    	// now that we have set A, highlight it in the visualization
    	gu.isHighlighted[temp.getRow()][temp.getCol()] = true;
    	
    	// set A equal to 1, if appropriate
    	if (temp.getNumber2() != 0)
    	{
    		int id = temp.getBoardID();
    		board.changeQueen(id/board.n, id%board.n);
    	} 	
    }
}
