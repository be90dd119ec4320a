/*
 * First step of a solve call. The instance with no parent starts at zero queens and builds the
 * board. Any later instance counts one queen more than var reports and shows the recursive-call
 * line. forward() leads to the base check when the count reaches totalQueens, otherwise to
 * choosing a column.
 */
package GALVOLIN;

// Solve
class SolveX extends ProcessState
{
	// Constructor
	public SolveX(ProcessState parent)
	{
		back = parent;
		var = new Var(parent);
		
		if (back == null)
		{
			var.setNumQueensPlaced(0);
			displayPseudo = new ID(Viz.STATE_NAMES[0], Viz.codeDisplay);
			quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[0]);
		}
		else
		{
			var.setNumQueensPlaced(var.getNumQueensPlaced() + 1);
			displayPseudo = new ID(Viz.STATE_NAMES[7], Viz.codeDisplay);
			quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[7]);
		}
		doAction();
	}
	
	// Methods	
	public ProcessState forward()
	{
		
		if (forward == null)
		{
			// The test runs only when the next state is first created; later forward() calls reuse
			// it and just rerun its doAction.
			if (var.getNumQueensPlaced() == totalQueens)
				forward = new BaseCheck(this);
			else
				forward = new Choose(this);
		}
		else
			forward.doAction();
		return forward;
	}
	
	public ProcessState back()
	{
		undoAction();
		return back;
	}
	
	public void doAction()
	{
		// Zero is set only for the root instance, so only the first step rebuilds the universe and
		// places totalQueens.
		if (var.getNumQueensPlaced() == 0)
		{
			viz.buildUniverse(totalQueens);
			viz.place(totalQueens);
		}
		
		// un-highlight Choose column object c
		if (back != null)
		{
			// Reads the grandparent's A, so a non-root instance needs its parent to have a parent.
			Cell temp = back.back.var.getA();
			if (temp != null)
				gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
		}
	}

	public void undoAction()
	{
		// Only the root step clears the display when stepped back.
		if (var.getNumQueensPlaced() == 0)
			viz.clear();
	}
}
