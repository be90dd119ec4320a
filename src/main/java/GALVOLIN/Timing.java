package GALVOLIN;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;


/**
 * Frame that times two N-queens counters, a backtracking board and a Dancing Links matrix, for the
 * chosen N over the chosen number of trials, and lists each trial's times in milliseconds.
 */
class Timing extends JFrame implements ActionListener{
	int n, numTrials;

	bCell[][] board;
    int      numBSol;          //number of solutions found through backtracking
    int      numDSol;          //number of solutions found through DanLx
    int      numQueens;
    dCell root;
    
    JComboBox tValue, nValue;
    DefaultTableModel model;
	JTable table;

	Timing(){
        //initialize instance variables
		super ("JDLX");
		n=4;
		numTrials=100;

        //create GUI
		JPanel p=build();
		add(p);
	}

	//create GUI
	public JPanel build(){
		JPanel    p, q, r;
		JLabel    label, label2;
		JButton   b;
		GroupLayout layout;

		p = new JPanel();
		p.setLayout (new BorderLayout());

		//the top half of the screen
		q = new JPanel();
		q.setBackground(Color.black);
		layout = new GroupLayout(q);
			q.setLayout(layout);
			layout.setAutoCreateGaps(true);
			layout.setAutoCreateContainerGaps(true);

			label = new JLabel("Timing for N=");
			label.setForeground(Color.WHITE);
			label2 = new JLabel("Number of trials=");
			label2.setForeground(Color.WHITE);

			b     = new JButton("Start");
			b.addActionListener(this);
			
			String[] ns={"3","4","5","6","7","8","9","10","11","12"};
			nValue= new JComboBox(ns);
			// Index 1 is "4", which matches n's starting value; the listener is added afterwards,
			// so this call does not change n.
			nValue.setSelectedIndex(1);
			nValue.addActionListener (new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e){
					String nString = (String)nValue.getSelectedItem();                    
					// Every entry is a decimal string, so n always stays within 3..12.
					n = Integer.parseInt(nString);
				}
			});
			
			String[] trials={"1","10","50","100","500","1000","5000"};
			tValue= new JComboBox(trials);
			// Index 3 is "100", which matches numTrials' starting value.
			tValue.setSelectedIndex(3);
			tValue.addActionListener (new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e){
					String tString = (String)tValue.getSelectedItem();                    
					numTrials=Integer.parseInt(tString);
				}
			});
			
			layout.setHorizontalGroup( layout.createParallelGroup(GroupLayout.Alignment.CENTER)
			    .addGroup(layout.createSequentialGroup()
			        .addComponent(label)
			        .addComponent(nValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
			    .addGroup(layout.createSequentialGroup()
		            .addComponent(label2)
		            .addComponent(tValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
			    .addComponent(b) 
			);

			layout.setVerticalGroup( layout.createSequentialGroup()
			    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
			        .addComponent(label)
			        .addComponent(nValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
			    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
		            .addComponent(label2)
		            .addComponent(tValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
			    .addComponent(b)
			);

		p.add (q, BorderLayout.NORTH);


		// the middle of the screen, where the table will be
		
		 // Create the table
		// Defining table column names
		String[] colNames = new String[] {
		    "Trial Number", "Backtracking Time", "DLX Time", "Difference (Backtracking - DLX)", "Faster"
		};

		// Creation substitute model
		model = new DefaultTableModel(colNames, 0);

		// Creating table from existing model
		table = new JTable(model);

		//Adding table to the scroll panel
		JScrollPane scrollPane = new JScrollPane(table);
		table.setFillsViewportHeight(true);
		q = new JPanel();
		q.setLayout(new BorderLayout());
		q.add(scrollPane);
		p.add(q);
		
		return p;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		//clear table before you start any operation
		while(model.getRowCount()!=0){
			model.removeRow(0);
		}
		
		// Trials run one after another inside this listener, so the rows appear only after the
		// last trial returns. Each trial rebuilds its own structures.
		for (int i=0;i<numTrials;i++){
			Object[] newRow= new Object[5];
			newRow[0]=new Integer(i+1); //add trial number
			long b=getBacktracking(); //add backtracking time
			newRow[1]=b;
			long d=getDLX(); //add DLX time
			newRow[2]=d;
			// A positive value means DLX took less time. Times are whole milliseconds, so a small
			// N often gives 0 on both sides and a Tie.
			newRow[3]=b-d; //add difference between backtracking and DLX
			String s="";
			if (b>d) s="DLX";
			else if (d>b) s="Backtracking";
			else if (d==b) s="Tie";
			newRow[4]=s; //add fastest solver
			model.addRow(newRow);
		}
	}

	/**
	 * Returns the wall-clock milliseconds between the two clock reads; numQueens and numBSol are
	 * reset to 0 first.
	 */
	private long getBacktracking (){
	      //declare local variables
	      int    row,col;

	      //track starting time
	      long startTime = System.currentTimeMillis();	
	      
	      //initialize instance variables
	      numQueens = 0;
	      numBSol     = 0;
	      
	      board=new bCell[n][n];
	      for (row=0; row<n; row++)
	         for (col=0; col<n; col++)
	            board[row][col] = new bCell();
	      

	      //solve the board for "reflectional" equivalance;
	      //solveBack counts mirrored solutions itself
	      solveBack(0);

	     //get end time
	      long stopTime = System.currentTimeMillis();

	      //return difference
	      return stopTime-startTime;

	}

	/**
	 * Places one queen per row from row onward and adds each full placement to numBSol. Row 0
	 * tries only the left half of the board, rounded up, and each solution found there also stands
	 * for its mirror image. Example n=5: ceil=3, so row 0 tries columns 0..2.
	 */
	private void solveBack (int row) {
	      //declare local variables
	      int    col, limit, ceil;

	      //only go to the ceiling of n/2 in row for the first row to keep lack replication
	      if (n%2==0)
	         ceil = n/2;
	      else
	         ceil = n/2 + 1;

	      //only go to ceiling for row 0
	      if (row == 0)
	         limit = ceil;
	      else
	         limit = n;
	      //every row has a queen: count the solution and its mirror image,
	      //unless the first queen sits in the middle column
	      if (row == n) {
	         // For odd n the middle column ceil-1 is its own mirror, so such a solution is counted
	         // once; e.g. n=5 checks column 2.
	         if (board[0][ceil-1].hasQueen && n%2!=0)
	        	 numBSol++;
	         else
	             numBSol += 2;

	         return;
	      }

	      //check all possible columns in the row
	      for (col=0; col<limit; col++)
	         //do we have a solution? Check all possibilities in column
	         if (isPlaceable (row,col)) {
	            //add a queen and check for other solutions
	            placeQueen (row,col);
	            solveBack (row+1);
	            // This must follow every placeQueen so the attack counts are back to their earlier
	            // values before the next column is tried.
	            removeQueen (row,col);
	         }
	}
	//check if the square is placeable (ie: not a queen and no possible queen attacking sq.)
	private boolean isPlaceable (int row, int col) {
		//return true if there is no queen in row, column, nor either diagonal
		return board[row][col].valid==0; 
	}

	//places a queen in an empty square
	private void placeQueen (int row, int col) {
	      int i;  //declare local variables

	      //add queen to present board
	      board[row][col].hasQueen = true;
	      // valid counts how many placed queens attack a square. The row and column lines each hit
	      // (row,col) once, and each diagonal test hits it at i=0, so the queen's own square gets
	      // six counts.
	      numQueens++;

	      //set attackable locations
	      for (i=0; i<n; i++) {
	    	 //Add one to the count of queens that can "hit" the square in the row, column, and diagonals
	         board[row][i].valid++;  //set row
	         board[i][col].valid++;  //set column

	         // Each test keeps the step i on the board; e.g. n=4 with a queen at (1,2): this
	         // branch marks (1,2) and (0,1).
	         if (row-i>-1&&col-i>-1)
	            board[row-i][col-i].valid++;  //set diagonal
	         if ((row+i<n)&&(col-i>-1))
	            board[row+i][col-i].valid++;  //set diagonal
	         if ((row-i>-1)&&(col+i<n))
	            board[row-i][col+i].valid++;  //set diagonal
	         if ((row+i<n)&&(col+i<n))
	            board[row+i][col+i].valid++;  //set diagonal


	      } //end-of-for
	}

	//removes a queen from the board
	  private void removeQueen (int row, int col) {
	      int    i;  //declare local variables

	      //remove queen from present board
	      board[row][col].hasQueen = false;
	      numQueens--;



	      //remove attackable board
	      for (i=0; i<n; i++) {


	         // These lines must mirror placeQueen step for step, or a square keeps a nonzero count
	         // and stays blocked.
	         board[row][i].valid--;  //set row
	         board[i][col].valid--;  //set column

	         if (row-i>-1&&col-i>-1)
	            board[row-i][col-i].valid--;  //set diagonal
	         if ((row+i<n)&&(col-i>-1))
	            board[row+i][col-i].valid--;  //set diagonal
	         if ((row-i>-1)&&(col+i<n))
	            board[row-i][col+i].valid--;  //set diagonal
	         if ((row+i<n)&&(col+i<n))
	            board[row+i][col+i].valid--;  //set diagonal

	      } //end-of-for
	 } //end-of-removeQueen



   // DANCING LINKS FROM THIS POINT ON
   private long getDLX () {
      //keep track of start time
	  long startTime = System.currentTimeMillis();
		  
      //initialize instance variable
      numDSol  = 0;

      // A fresh root is made on every call, so each trial builds its matrix anew.
      root=new dCell();
      create(); //create the matrix.
      // numDSol counts every placement, with no mirror reduction.
      solve(0); //solve the matrix for 0 initially placed queens.

      long stopTime = System.currentTimeMillis();


      return stopTime-startTime;
   }

   //**************************************
   //                        building the matrix

   //creates the matrix
   private void create() {
	   // The header ring order is n R, n C, 2n-1 D, then 2n-1 I, 6n-2 headers in all. Example n=4:
	   // R0-3, C0-3, D0-6, I0-6, 22 headers.
	   dCell curr=root;
	   //initializes all the headers with the root as their right nodes
	   
      for (int i=0;i<6*n-2;i++){
    	  dCell temp=new dCell();
    	  temp.setHead(temp);
    	  curr.setRight(temp);
    	  temp.setLeft(curr);
    	  if (i<n){
    		  temp.setName("R");
    		  temp.setNumber(i);
    	  }else if (i<2*n){
    		  temp.setName("C");
    		  temp.setNumber(i-n);
    	  }else if (i<4*n-1){
    		  temp.setName("D");
    		  temp.setNumber(i-2*n);
    	  }else{
    		  temp.setName("I");
    		  temp.setNumber(i-(4*n-1));
    	  }
    	  curr=temp;
       }
      curr.setRight(root);
      root.setLeft(curr);

      //Part 1: Create and link up columns
      dCell dad=root.getRight();
      for (int i=0;i<6*n-2;i++){
    	  curr=dad;
    	  // R and C headers get n cells each. Cell j under R i later stands for square (i,j).
    	  if (curr.getName().equals("R")||curr.getName().equals("C")){
    		  //Create n cells for rows and columns
    		  curr.setSize(n);
    		  for (int j=0;j<n;j++){
    			  dCell temp=new dCell();
    			  temp.setHead(dad);
    			  curr.setDown(temp);
    			  temp.setUp(curr);
    			  curr=temp;
    		  }
    		  curr.setDown(dad);
    		  dad.setUp(curr);
    	  }if (curr.getName().equals("D")||curr.getName().equals("I")){
    		  //Create a variable number of cells for the diagonals
    		  int limit=0;
    		  // Diagonal k has min(k+1, 2n-1-k) squares; e.g. n=4: D3 gets 4 cells, D6 gets 1.
    		  if (curr.getNumber()<n)
    			  limit=curr.getNumber()+1;
    		  else
    			  limit=2*n-curr.getNumber()-1;
    		  curr.setSize(limit);
    		  for (int j=0;j<limit;j++){
    			  dCell temp=new dCell();
    			  temp.setHead(dad);
    			  curr.setDown(temp);
    			  temp.setUp(curr);
    			  curr=temp;
    		  }
    		  curr.setDown(dad);
    		  dad.setUp(curr);
    	  }
    	  dad=dad.getRight();
      }

      //Part 2: Link up rows
      dad=root.getRight();
      for (int i=0;i<n;i++){
    	  curr=dad.getDown();
    	  for (int j=0;j<n;j++){
    		  // getUnassigned takes the first cell that has no right link yet, so each column
    		  // hands out its cells top to bottom. The diagonal sizes above supply exactly one
    		  // cell per square.
    		  dCell col=getUnassigned(find("C",j));
    		  dCell incline=getUnassigned(find("I",i+j));
    		  dCell decline=getUnassigned(find("D",n-1-i+j));
    		  curr.setRight(col);
    		  col.setLeft(curr);
    		  col.setRight(incline);
    		  incline.setLeft(col);
    		  incline.setRight(decline);
    		  decline.setLeft(incline);
    		  decline.setRight(curr);
    		  curr.setLeft(decline);
    		  curr=curr.getDown();
    	  }
    	  dad=dad.getRight();
      }
  } 

   //Returns the header dCell with the given name and number
   private dCell find(String s, int n) {
	   // This is a linear scan of the header ring. It returns null only for a pair create never
	   // makes; the indexes used in create stay within 0..2n-2.
	   for (dCell curr=root.getRight();curr!=root;curr=curr.getRight()){
		   if (curr.getName().equals(s)&&curr.getNumber()==n)
			   return curr;
	   }
      return null;
   }

   //Returns the unassigned dCell vertically childed from a header dCell.
   //ie. row: get C,number
   //For use with the find method.
   private dCell getUnassigned(dCell c) {
	   // Returns null once every cell under c has been linked into a row.
	   for (dCell curr=c.getDown();curr!=c;curr=curr.getDown()){
		   if (curr.getRight()==null)
			   return curr;
	   }
      return null;
   }


   //**************************************
   //                        solving the matrix

   //returns the most restrict header in the matrix
   public dCell choose() {

	      //finds the lowest column (if there are ties,
	      //it takes the left most) 
	      dCell c=root.getRight();
	      dCell x=c;
	      int s=c.getSize();
	      do{

	         if (x.getSize()<s){
	        	 c=x;
	        	 s=x.getSize();
	         }
	         x=x.getRight();
	      } while(x!=root&&x.getName()!="I"&&x.getName()!="D");
	      return c;

   }

   //covers given column
   public void cover(dCell c) {
      //removes from header chain
      c.getRight().setLeft(c.getLeft());
      c.getLeft().setRight(c.getRight());

      //goes down chain, removing every row
      for (dCell x=c.getDown();x!=c;x=x.getDown()){
    	//goes right to remove every other column in row
         for (dCell y=x.getRight();y!=x;y=y.getRight()){
            // Only y is unlinked from its column. x and the rest of c's cells keep their links, so
            // uncover can retrace them.
            dCell down=y.getDown();
            dCell up=y.getUp();
            down.setUp(up);
            up.setDown(down);
         	//decrease size head of column
            y.getHead().decSize();
         }
      }

   }

   //uncovers given column
   public void uncover(dCell c) {
	//puts in header
	  for (dCell x=c.getUp();x!=c;x=x.getUp()){
		  //puts in each row
	      for (dCell y=x.getLeft();y!=x;y=y.getLeft()){
	    	 //increase size head of column
	         y.getHead().incSize();
	         // Uncover walks up and left, the exact reverse of cover's down and right, so the
	         // links are restored in the opposite order to their removal.
	         y.getDown().setUp(y);
	         y.getUp().setDown(y);
	      }
	   }
      c.getRight().setLeft(c);
      c.getLeft().setRight(c);
   }

  //Solving Routine**********************************************
   //recursive method to search matrix
   public void solve(int numQueen) {
      //to store the column we are working on
      dCell c;

      //base case if we find a solution, stop recursing
      if (numQueen==n){
    	  // This is reached only after n rows are chosen, one per R header, so every board row and
    	  // column holds a queen.
    	  numDSol++;
         return;
      }

      //choose correct column
      c=choose();
      //if we reach a dead end, backtrack see if another choice works.
      cover(c);
      //when i==c that means we have tried all of the rows in this column
      //to see which one "fits".
      for (dCell i=c.getDown();i!=c; i=i.getDown()){
    	  // Covering the row's other columns also removes every square that shares this queen's
    	  // column or either diagonal.
    	  for (dCell j=i.getRight();j!=i; j=j.getRight()) {
        	  cover(j.getHead());
          }
          //add returned row to selection
         //and recursively search
          solve(numQueen+1);
         //knocks the most recent selection out of the search path
         //so that we can choose other rows in the current column
          for (dCell j=i.getLeft();j!=i;j=j.getLeft())
            uncover(j.getHead());
      }
      // This leaves the links as choose found them, so the caller's loop continues on an unchanged
      // matrix.
      uncover(c);  //uncover chosen column from matrix
   return;


   }

}
