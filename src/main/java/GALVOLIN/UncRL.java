package GALVOLIN;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

//the caller is located in the forward() method of the
//UncLR process

class UncRL extends ProcessState {
   //constructor
   public UncRL (ProcessState parent) {
      //initialize instance variables
      back           = parent;
      var            = new Var (parent);
      displayPseudo  = new ID (Viz.STATE_NAMES[26], Viz.codeDisplay);
      quiz           = Viz.quizMgr.getQuizzes (Viz.STATE_NAMES[26]);

      //process this state
      doAction();
   }

   //virtual methods
   public ProcessState forward() { 
       if (forward == null) {
           if (var.getB() == null) { //if there are no more B's to go around (and thus no more possible levels)
               if (var.getNumQueensPlaced()==0){ //AND there are no more queens to place, then our search is complete
                   // forward stays null here, so every later forward() call reaches this branch
                   // again and shows the dialog again.
                   forward=null;
            	   URL url = getClass().getResource("/images/Queen.gif");//icon shown in the completion dialog
				   ImageIcon icon = new ImageIcon(url);				   
            	   //we're done
				   JOptionPane.showMessageDialog(null, "Total Number of Solutions for N= " + totalQueens + " is " +  numSolutions, "Dancing Links is done executing", JOptionPane.INFORMATION_MESSAGE, icon);
               } else forward=new UncLoopB(this);
           } else {
        	   forward = new UncLoopB (this);
           } 
       }
       else forward.doAction();       
       return forward; 
   }

   public ProcessState back() { 
      undoAction();
      return back; 
   }

   public void doAction() {
	   //re-link the header into its left neighbour
	   Cell c = var.getToCover();
	   // Together with UncLR's step, this finishes putting the header back into the header ring.
	   c.getLeft().setRight(c);

   	//remove the header's highlight
   	gu.isHighlighted[c.getRow()][c.getCol()] = false;
   }
   
   public void undoAction() {
   	//unlink the header from its left neighbour
   	Cell c = var.getToCover();
	   c.getLeft().setRight(c.getRight());

       
   }
}
