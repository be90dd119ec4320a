package GALVOLIN;

//the caller is located in the forward() method of the
//UncSizeChange process

class UncUD extends ProcessState {
   //constructor
   public UncUD (ProcessState parent) {
      //initialize instance variables
      back           = parent;
      var            = new Var (parent);
      displayPseudo  = new ID (Viz.STATE_NAMES[23], Viz.codeDisplay);
      quiz           = Viz.quizMgr.getQuizzes (Viz.STATE_NAMES[23]);

      //process this state
      doAction();
   }

   //virtual methods
   public ProcessState forward() { 
      if (forward == null) {
         forward = new UncDU (this);
      } else{
         forward.doAction();
      }
      return forward; 
   }

   public ProcessState back() { 
      undoAction();
      return back; 
   }

   public void doAction() {
      //re-link j above its lower neighbour
	   Cell j = var.getJ();
       // This is the first of j's two relinks: the lower neighbour here, then the upper one in
       // UncDU, matching uncover. The undo points the lower neighbour past j again.
       j.getDown().setUp(j);    
   }

   public void undoAction() {
       //unlink j from its lower neighbour
	   Cell j = var.getJ();
       j.getDown().setUp(j.getUp());       
   }
}
