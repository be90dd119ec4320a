package GALVOLIN;

//the caller is located in the forward() method of the
//UncLoopJ process

class UncSizeChange extends ProcessState {
   //constructor
   public UncSizeChange (ProcessState parent) {
      //initialize instance variables
      back           = parent;
      var            = new Var (parent);
      displayPseudo  = new ID (Viz.STATE_NAMES[22], Viz.codeDisplay);
      quiz           = Viz.quizMgr.getQuizzes (Viz.STATE_NAMES[22]);

      //process this state
      doAction();
   }

   //virtual methods
   public ProcessState forward() { 
      if (forward == null) {
         forward = new UncUD (this);
      } else
         forward.doAction();
      return forward; 
   }
   public ProcessState back() { 
      undoAction();
      return back; 
   }
   public void doAction() {
      // Adds one for the node j before its links are restored, the same order as incSize in
      // uncover; undo takes the one back.
      var.getJ().getHead().setSize
                    (var.getJ().getHead().getSize()+1);
   }
   
   public void undoAction() {
      var.getJ().getHead().setSize
                    (var.getJ().getHead().getSize()-1);
   }
}
