package GALVOLIN;

//the caller is located in the forward() method of the
//UncLoopI process

class UncLR extends ProcessState {
   //constructor
   public UncLR (ProcessState parent) {
      //initialize instance variables
      back           = parent;
      var            = new Var (parent);
      displayPseudo  = new ID (Viz.STATE_NAMES[25], Viz.codeDisplay);
      quiz           = Viz.quizMgr.getQuizzes (Viz.STATE_NAMES[25]);

      //process this state
      doAction();
   }

   //virtual methods
   public ProcessState forward() { 
      if (forward == null) {
         forward = new UncRL (this);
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
	   Cell c = var.getToCover();
       // The header is relinked only after every row of its column is restored, like the end of
       // uncover; UncRL then does the left side.
       c.getRight().setLeft(c); //re-link the header into its right neighbour

   }
   
   public void undoAction() {
       Cell c = var.getToCover();
       c.getRight().setLeft(c.getLeft());  //unlink the header from its right neighbour
       
   }
}
