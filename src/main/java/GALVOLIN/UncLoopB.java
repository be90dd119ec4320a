/*
 * One step of a step-by-step visualisation that walks cell b leftward around the row that starts
 * at a, and marks each visited cell's column header as the one to uncover. forward then moves to
 * Uncover, or to LoopA once b returns to a. back undoes the move.
 */
package GALVOLIN;

class UncLoopB extends ProcessState {
   //constructor
   public UncLoopB (ProcessState parent) {
      //initialize instance variables
      back           = parent;
      var            = new Var (parent);
      displayPseudo  = new ID (Viz.STATE_NAMES[8], Viz.codeDisplay);
      quiz           = Viz.quizMgr.getQuizzes (Viz.STATE_NAMES[8]);

      // With no b set, the variables come from the state popped off the shared stack instead of
      // from the parent.
      if (var.getB() == null) 
         var = new Var (stack.pop());

      doAction();
   }

  //virtual methods
   public ProcessState forward() { 
      if (forward == null) {
         // Reaching a again means every other cell in the row has been visited, so b is cleared
         // and the next pass starts from a.
         if (var.getB() == var.getA()) {
            var.setB (null);
            forward = new LoopA (this);
         } else 
            forward = new Uncover (this);
      } else
         forward.doAction();
      return forward; 
   }

   public ProcessState back() { 
      undoAction();
      return back; 
   }

   public void doAction() {
	   //unhighlight edges a and b
      Cell temp = var.getB();
      // A null b marks the first step, so the walk starts from a.
      if(temp==null) temp=var.getA();
      gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
      temp = temp.getLeft();
      var.setB(temp);
      var.setToCover(temp.getHead());
      //highlight b edge
      gu.isHighlighted[temp.getRow()][temp.getCol()] = true;

     //unhighlight previous coverage row
 	 if(back!=null){
 	      // The state two steps back holds the previously uncovered header, so its highlight is
 	      // dropped.
 	      temp = back.back.var.getToCover();
 	      if(temp!=null) gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
      }
   }
   
   public void undoAction() {
      //clear all highlighting
      for (int i = 0; i < gu.isHighlighted.length; i++) for (int j = 0; j < gu.isHighlighted[i].length; j++) gu.isHighlighted[i][j] = false;
      //unhighlight edges a and b
       Cell temp = var.getB();
       if(temp==null) temp=var.getA();
       gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
       temp = temp.getRight();
       var.setB(temp);
       gu.isHighlighted[temp.getRow()][temp.getCol()] = true;
       if(temp!=null) var.setToCover(temp.getHead());
       else var.setToCover(null);
       //undo highlight of current coverage row
       if(back!=null){
    	   temp=back.back.var.getToCover();
    	   if (temp!=null)gu.isHighlighted[temp.getRow()][temp.getCol()] = false;
       }
   }
}
