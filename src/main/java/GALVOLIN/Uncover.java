/*
 * Runs one visual step that reveals a cell: the constructor copies the previous state's variables,
 * picks the pseudocode and quizzes by whether b is set, then applies its change at once. Forward
 * builds the following UncLoopI state only once and later re-runs its action. Back undoes this
 * state's change to the shared isCovered and isHighlighted grids and returns the earlier state.
 */
package GALVOLIN;

class Uncover extends ProcessState{
	public Uncover(ProcessState oldps){		
		this.back=oldps;
				
		var = new Var(oldps);
		
		// A null b selects the ninth state name's display and quizzes; any b selects the tenth.
		if (var.getB()==null){
			displayPseudo = new ID(Viz.STATE_NAMES[9],Viz.codeDisplay);
			quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[9]);		
		}
		else{
			displayPseudo = new ID(Viz.STATE_NAMES[10],Viz.codeDisplay);
			quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[10]);
		}
		this.doAction();
	}
	public ProcessState forward(){
		// Reusing the stored state replays its action instead of rebuilding it after a step back.
		if (forward==null){
			forward = new UncLoopI(this);
		}
		else
			forward.doAction();		
		return forward;	
	}
	public ProcessState back(){
		this.undoAction();	
		return back;
	
	}	
	public void doAction(){
		Cell ca;
		
		ca = var.getToCover();
		gu.isCovered[ca.getRow()][ca.getCol()] = false;
		if (var.getB()!=null) //only unhighlight b when it is set
			gu.isHighlighted[var.getB().getRow()][var.getB().getCol()]= false;		
		
		gu.isHighlighted[ca.getRow()][ca.getCol()]=true;
	}
	public void undoAction(){
		Cell ca;
		
		ca = var.getToCover();	
		// Sets the exact inverse of doAction's flags, so calling back and then forward gives the
		// same grid.
		gu.isCovered[ca.getRow()][ca.getCol()] = true;
		gu.isHighlighted[ca.getRow()][ca.getCol()] =false;
		if (var.getB()!=null) //only rehighlight b when it is set
			gu.isHighlighted[var.getB().getRow()][var.getB().getCol()]=true;
	}
}
