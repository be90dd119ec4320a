package GALVOLIN;

//the caller is located in the forward() method of the
//UncLoopJ process

class UncLoopI extends ProcessState {
   //constructor
   public UncLoopI (ProcessState parent) {
      //initialize instance variables
      back           = parent;
      var            = new Var (parent);
      displayPseudo  = new ID (Viz.STATE_NAMES[20], Viz.codeDisplay);
      quiz           = Viz.quizMgr.getQuizzes (Viz.STATE_NAMES[20]);

      //process this state
      doAction();
   }

  //virtual methods
   public ProcessState forward() { 
      if (forward == null) {
         // i back at the header means every row of the column is restored, so i is cleared and the
         // header itself is relinked next.
         if (var.getI() == var.getToCover()) {
            var.setI (null);
            forward = new UncLR (this);
         } else
            forward = new UncLoopJ (this);
      } else
         forward.doAction();
      return forward; 
   }
   public ProcessState back() { 
      undoAction();
      return back; 
   }
   public void doAction() {
      //up through all now free columns
	   Cell temp = var.getI();
      if(temp==null) temp=var.getToCover();
      gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
      // Rows are restored bottom-up, reversing cover's top-down pass.
      temp = temp.getUp();
      var.setI(temp);
      //set highlight on new i
      gu.isHighlighted[temp.getRow()][temp.getCol()] = true;

   }
   
   public void undoAction() {
     //down through all now free columns
      for (int i = 0; i < gu.isHighlighted.length; i++) for (int j = 0; j < gu.isHighlighted[i].length; j++) gu.isHighlighted[i][j] = false;
      Cell temp = var.getI();
      if(temp==null) temp=var.getToCover();
      gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
   	  if(var.getB()!=null)gu.isHighlighted[var.getB().getRow()][var.getB().getCol()]=false;
      temp = temp.getDown();
      var.setI(temp);
    //set highlight on new i
      gu.isHighlighted[temp.getRow()][temp.getCol()] = true;
   }
}
