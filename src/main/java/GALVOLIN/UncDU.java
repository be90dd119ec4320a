package GALVOLIN;

//the caller is located in the forward() method of the
//UncUD process

class UncDU extends ProcessState {
   //constructor
   public UncDU (ProcessState parent) {
      //initialize instance variables
      back           = parent;
      var            = new Var (parent);
      displayPseudo  = new ID (Viz.STATE_NAMES[24], Viz.codeDisplay);
      quiz           = Viz.quizMgr.getQuizzes (Viz.STATE_NAMES[24]);

      //process this state
      doAction();
   }

   //virtual methods
   public ProcessState forward() { 
      if (forward == null) {
         forward = new UncLoopJ (this);
      } else{

         // On a replay after back(), the existing next state redoes its action instead of a new
         // one being built.
         forward.doAction();
      }
      return forward; 
   }
   public ProcessState back() { 
      undoAction();
      return back; 
   }
   public void doAction() {
	   //re-link j below its upper neighbour
	   Cell j = var.getJ();
	  	// This is the last relink for j and runs after UncUD has fixed j's lower neighbour, the
	  	// same order as uncover.
	  	j.getUp().setDown(j);
	    //mark j as no longer covered
	  	gu.isCovered[j.getRow()][j.getCol()] = false;
   }
   
   public void undoAction() {
	   //unlink j from its upper neighbour
	   Cell j = var.getJ();
   	// Pointing the upper neighbour past j again restores the covered link, undoing only this step.
   	j.getUp().setDown(j.getDown());

    //set Queen back to being "covered"
   	gu.isCovered[j.getRow()][j.getCol()] = true;
       
   }
}
