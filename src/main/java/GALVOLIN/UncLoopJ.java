package GALVOLIN;

//the caller is located in the forward() method of the
//UncLoopI and UncDU processes
class UncLoopJ extends ProcessState {
   //constructor
   public UncLoopJ (ProcessState parent) {
      //initialize instance variables
      back           = parent;
      var            = new Var (parent);
      displayPseudo  = new ID (Viz.STATE_NAMES[21], Viz.codeDisplay);
      quiz           = Viz.quizMgr.getQuizzes (Viz.STATE_NAMES[21]);

      //process this state
      doAction();
   }

   //virtual methods
   public ProcessState forward() { 
      if (forward == null) {
         // j back at i means the whole row has been relinked, so j is cleared and the next row
         // starts from its own i.
         if (var.getJ() == var.getI()) {
            var.setJ (null);
            forward = new UncLoopI (this);
         } else
            forward = new UncSizeChange (this);
      } else
         forward.doAction();
      return forward; 
   }
   public ProcessState back() { 
      undoAction();
      return back; 
   }
   public void doAction() {
      //going left along the row
      Cell temp = var.getJ();
      if(temp==null) temp=var.getI();
      gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
      // Moving left reverses cover's rightward pass along the row.
      temp = temp.getLeft();
      var.setJ (temp);
      //set highlight on new j
      gu.isHighlighted[temp.getRow()][temp.getCol()] = true;

   }

   public void undoAction() {
     //going right along the row
      Cell temp = var.getJ();
      if(temp==null) temp=var.getI();
      gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
      // The undo steps right, reversing doAction's step left.
      temp = temp.getRight();
      var.setJ (temp);
      //set highlight on new j
      gu.isHighlighted[temp.getRow()][temp.getCol()] = true;
   }
}
