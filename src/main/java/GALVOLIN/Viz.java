package GALVOLIN;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

class Viz extends JFrame implements ActionListener{
	
	/**
	 * Order matters: states look names up by index, and Uncover uses 9 and 10.
	 */
	public static final String[] STATE_NAMES = {
		"solve", "checkQueen","chooseCol",
		"solveCover","solveDown","solveRight","solveCover2",
		"solveRec","solveLeft","solveUncover","solveUncov2",
		"cover","coverJumpLeft","coverJumpRight","coverDown","coverRight","coverJumpUp","coverJumpDown","coverReduceParent",
		"uncover","uncoverUp","uncoverLeft","uncoverIncrementParent", "uncoverHookUp", "uncoverHookDown","uncoverHookRight","uncoverHookLeft"};
	/**
	 * 11 and 19 are the indices of "cover" and "uncover"; 27 equals the length of STATE_NAMES.
	 */
	public static final int [] METHOD_STATES = {11,19,27};
	
	ChessBoard board;
	static Pseudo codeDisplay;
	static QuizManager quizMgr;
	
	VisualUniverse visual;
	/**
	 * One color per grid column of row cells: n*n entries, read as colors[xpos-1] in place.
	 */
	Color[] colors; //color of each value at level 0, i.e (row,column), in order from left to right and top to bottom (i), i.e R0C0 = 0, R1C0 = 1, etc
	Cell root;
	
	ProcessState ps;
	volatile Thread thread;
	volatile boolean pause;

	public Viz(JDLX jprog, int w, int h){
		
		super("JDLX");
		setLayout(new BorderLayout());
		ps = null;
		ProcessState.totalQueens = jprog.n;
		ProcessState.viz = this;
		colors = new Color[jprog.n*jprog.n];
		setColors(jprog.n);
		
		root = new Cell();
		ProcessState.root = root;
		pause = true;
		thread = null;
			
		/*set the board */
		visual = new VisualUniverse(jprog.n, w, 6*h/10);
		this.add(visual);
		
		/*set bottom panel which has chessboard and pseudo code*/
		JPanel bottom = new JPanel();
		bottom.setPreferredSize(new Dimension(w,3*h/10));
		bottom.setLayout(new BorderLayout());
		bottom.setBorder(BorderFactory.createLineBorder(Color.black));
		
		board = new ChessBoard(jprog.n,3*h/10,3*h/10,colors);
		board.setPreferredSize(new Dimension(3*h/10,3*h/10));
		board.setLayout(new BorderLayout());
		board.setBackground(Color.darkGray);
		
		JPanel bottomRight = new JPanel();
		bottomRight.setPreferredSize(new Dimension(w-3*h/10,3*h/10));
		bottomRight.setLayout(new BorderLayout());		
		codeDisplay = new Pseudo();
		quizMgr = new QuizManager();
		
		
		/************* BUTTONS ***************/
		JPanel menu = new JPanel();
		menu.setBackground(Color.darkGray);
		
		URL url = this.getClass().getResource("/images/StepBack24.gif");
		ImageIcon icon = new ImageIcon(url);
		JButton button = new JButton(icon);
		button.setToolTipText("Step Back");
		button.addActionListener(this);
		button.setActionCommand("Back");
		menu.add(button);
		
		url = this.getClass().getResource("/images/Play24.gif");
		icon = new ImageIcon(url);
		button = new JButton(icon);
		button.setToolTipText("Play");
		button.addActionListener(this);
		button.setActionCommand("Play");
		menu.add(button);
		
		url = this.getClass().getResource("/images/Stop24.gif");
		icon = new ImageIcon(url);
		button = new JButton(icon);
		button.setToolTipText("Reset in Step; Stop in Play");
		button.addActionListener(this);
		button.setActionCommand("Stop");
		menu.add(button);
		
		url = this.getClass().getResource("/images/StepForward24.gif");
		icon = new ImageIcon(url);
		button = new JButton(icon);
		button.setToolTipText("Step Forward");
		button.addActionListener(this);
		button.setActionCommand("Forward");
		menu.add(button);
		
		bottomRight.add(menu,BorderLayout.NORTH); //add buttons
		bottomRight.add(codeDisplay.getPanel(),BorderLayout.CENTER); //add code display	
		bottom.add(bottomRight,BorderLayout.CENTER); //add bottom right
		bottom.add(board,BorderLayout.WEST); //add chessboard
		this.add(bottom,BorderLayout.SOUTH); //add entire bottom
		/* end bottom */
	}
	//Set random colors, avoiding white, gray and black
	private void setColors(int numColors){
		Random rand = new Random();	
		int r,g,b;
		// i advances only when a color is accepted. Components are 0 to 254 because the bound of
		// nextInt is exclusive.
		for (int i=0; i<numColors*numColors; ){
			r = rand.nextInt(255); g = rand.nextInt(255);b = rand.nextInt(255);
			if ( !(r==Color.white.getRed() && g == Color.white.getGreen() && b==Color.white.getBlue()
					|| (r==Color.gray.getRed() && g == Color.gray.getGreen() && b==Color.gray.getBlue())
					|| (r==Color.black.getRed() && g == Color.black.getGreen() && b==Color.black.getBlue())) ){							
				colors[i] = new Color(r,g,b);
				i++;
			}
		}			
	}
	//Build the universe according to size
	protected void buildUniverse(int size){
		Cell curr = root;
		Cell temp, dad;
		int limit=0;
		
		//build columns
		for(int i = 0; i<6*size-2; i++){
			temp = new Cell();
			temp.setHead(temp);
			curr.setRight(temp);
			temp.setLeft(curr);	
			if (i<size){
				temp.setName("R"); //row
				temp.setNumber(i);
				temp.setNumber2(0);
			}							
			else if (i<2*size){
				temp.setName("C"); //column
				temp.setNumber(i-size);
				temp.setNumber2(0);
			}						
			else if (i<4*size-1){
				temp.setName("D");
				temp.setNumber(i-2*size);	//diagonal going /
				temp.setNumber2(0);
			}							
			else{
				temp.setName("I");
				temp.setNumber(i-(4*size-1)); //diagonal going \
				temp.setNumber2(0);
			}					
			curr= temp;
		}
		curr.setRight(root);
		root.setLeft(curr);
		root.setUp(root); root.setDown(root);
		dad = root.getRight();
		
		//build down each column; diagonals are shorter than rows and columns
		for(int i = 0; i<6*size-2; i++){
			curr=dad;
			if (curr.getName().equals("R") || curr.getName().equals("C")){
				curr.setSize(size); //number of cells in a column
				for(int j = 0; j<size; j++){
					temp = new Cell();
					temp.setHead(dad);
					temp.setName(dad.getName()); //name of its head
					temp.setNumber(dad.getNumber());
					temp.setNumber2(j+1); //set second number, based on index in list
					curr.setDown(temp);
					temp.setUp(curr);
					curr = temp;	
				}
				curr.setDown(dad);
				dad.setUp(curr);
			}
			// Cells copy their head's name, so after an R or C column curr still reads R or C and
			// this block does not also run.
			if ((curr.getName().equals("D") || curr.getName().equals("I"))){
				limit = 0;
				//find size of column according to number
				if (curr.getNumber()<size)
					limit = curr.getNumber()+1;
				else
					limit = 2*size-curr.getNumber()-1; 
				curr.setSize(limit);
				for(int j = 0; j<limit; j++){
					temp = new Cell();
					temp.setHead(dad);
					temp.setName(dad.getName()); //name of its head
					temp.setNumber(dad.getNumber());
					temp.setNumber2(j+1); //set second number, based on index in list
					curr.setDown(temp);
					temp.setUp(curr);
					curr = temp;	
				}
				curr.setDown(dad);
				dad.setUp(curr);				
			}
			dad = dad.getRight();			
		}
		
		//link each row cell to its column and both diagonals
		//i+j = D diagonal, n-1-i+j = I diagonal
		dad = root.getRight();
		for (int i=0; i<size; i++){
			curr = dad.getDown();
			for (int j = 0; j<size; j++){
				
				Cell col = getUnassigned(find("C",j));
				Cell incline = getUnassigned(find("D",i+j));
				Cell decline = getUnassigned(find("I",size-1-i+j));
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
			dad = dad.getRight();
		}
	}
	//finds the head with name s and number n, returns null if not found
	private Cell find(String s, int n){
		Cell curr = root.getRight();
		while (curr!=root){
			if (curr.getName().equals(s) && curr.getNumber()==n)
				return curr;
			curr = curr.getRight();
		}		
		return null;
	}
	//returns cell going down a column that has not been assigned, returns null if all assigned
	private Cell getUnassigned(Cell h){
		Cell curr = h.getDown();
		while (curr!=h){
			if (curr.getRight()==null)
				return curr;
			curr = curr.getDown();
		}
		return null;
	}
	
	
	//place cells in the visual grid
	public void place(int size){		
		Cell curr, curr2, dad;		
		// Root sits at [0][0]; headers fill column 0 in ring order from row 1.
		root.setRow(0);	root.setCol(0);
		VisualUniverse.isCell[0][0] = true; //root always red
		VisualUniverse.colorID[0][0]= Color.red;
		VisualUniverse.cellPointer[0][0] = root;
		
		curr = root.getRight();
		int ypos = 1;
		//headers are drawn red
		while (curr!=root){
			VisualUniverse.isCell[ypos][0] = true;
			VisualUniverse.colorID[ypos][0] = Color.red;
			VisualUniverse.cellPointer[ypos][0] = curr;
			curr.setRow(ypos);
			curr.setCol(0);
			curr=curr.getRight();
			ypos++;
		}
		
		curr = root.getRight(); //column one
		dad = curr.getDown();  //first cell of column		
		int xpos = 1;
		
		//until we leave the row headers
		while (curr.getName()=="R"){
			curr2 = dad;
			//one column, distributed over 4 rows in gu matrix
			while (curr2 != curr){
				Cell curr3 =curr2;
				// Walks the four-cell ring by right links, placing each cell in its head's row.
				for (int k=0; k<4; k++){
					//get actual array coordinate from the head's name and number
					ypos = 0;
					if (curr3.getHead().getName()=="R") ypos = curr3.getHead().getNumber();
					else if (curr3.getHead().getName()=="C") ypos = size+curr3.getHead().getNumber();
					else if (curr3.getHead().getName()=="D") ypos=2*size+curr3.getHead().getNumber();
					else if (curr3.getHead().getName()=="I") ypos=4*size-1+curr3.getHead().getNumber();
					else System.out.println("BAD");
					ypos++;//0 is root's position
					VisualUniverse.cellPointer[ypos][xpos] = curr3;
					VisualUniverse.isCell[ypos][xpos] = true;
					VisualUniverse.colorID[ypos][xpos] = colors[xpos-1];
					curr3.setBoardID(xpos-1);
					curr3.setRow(ypos);
					curr3.setCol(xpos);
					curr3 = curr3.getRight();
					
				}
					
				curr2 = curr2.getDown();
				// Each R cell takes the next grid column, so xpos runs from 1 to n*n and boardID
				// is xpos-1.
				xpos++;				
			}		
			curr = curr.getRight(); //go to next column
			dad = curr.getDown();
			
		}
		
	}
	//clear gu
	public void clear(){
		for (int i=0; i<VisualUniverse.isCell.length; i++)
			for (int j = 0; j<VisualUniverse.isCell[i].length; j++){
				VisualUniverse.isCell[i][j]= false;
				VisualUniverse.isHighlighted[i][j] = false;
				VisualUniverse.isCovered[i][j]=false;
			}
	}
	
	//Action listener for buttons
	public void actionPerformed(ActionEvent e) {
		String action= e.getActionCommand();		
		if (action.equals("Forward")){
			// Any manual step pauses Play, which ends its loop.
			pause = true;
			// The first step starts a new walk and resets the solution count.
			if (ps==null){
				ProcessState.numSolutions = 0;
				ps = new SolveX(null);
			}
			else
				ps = ps.forward();
			// forward returns null when the walk ends; ps then stays null and the next Forward
			// starts over.
			if (ps!=null)
				ps.displayPseudo.highlight();
			//takeQuiz
			if (ps!=null && ps.quiz!=null)
				ps.quiz.takeQuiz();
			
		}
		else if(action.equals("Back")){
			pause = true;
			if (ps!=null){
				ps = ps.back();
				// back may return null; ps then stays null and the next Forward starts over.
				if (ps!=null)
					ps.displayPseudo.highlight();			
			}
			
		}
		else if (action.equals("Play")){	
			// Acts only while paused, so repeated Play presses never start a second thread.
			if (pause==true){
				if (ps==null){
					ProcessState.numSolutions = 0;
					ps = new SolveX(null);
				}
				pause = false;
				thread = new Thread(new Play());
				thread.start();							
			}
		}
		else if (action.equals("Stop")){
			// During Play the first Stop only pauses; a reset needs a press while paused.
			if (pause==true){
				ps = null;
				clear();
				board.clear();
				codeDisplay.clear();
				//reset all quizzes
				Quizzes.resetAllQuizzes();
			}
			pause=true;
			
		}
		
		visual.repaint();
		board.repaint();
	}
	
	private class Play implements Runnable{

		public void run(){	
			ProcessState prev=null;
			// Steps forward every 250 ms until the walk ends with ps null, until a pause, or until a
			// later Play has started a thread of its own.
			while (ps != null && !pause && thread == Thread.currentThread()){
				prev = ps;
				ps = ps.forward();
				if (ps!=null){									
					ps.displayPseudo.highlight();
					//take quiz
					if (ps.quiz!=null)						
						ps.quiz.takeQuiz();					
					
					visual.repaint();
					board.repaint();
					try{
						Thread.sleep(250);
					}catch(InterruptedException e){
						System.out.println("BAD");
					}
				}
			}
			//step back through the states while still playing
			while (prev!=null && pause==false && thread == Thread.currentThread()){
				prev = prev.back();
				visual.repaint();
				board.repaint();
				try{
					Thread.sleep(25);
				}catch(InterruptedException e){
					System.out.println("BAD");
				}
				
			}
			// Only a finished walk resets; pausing mid-walk keeps the current state.
			if (ps==null && thread == Thread.currentThread()){
				pause = true;
				clear();
				board.clear();
				//reset all quizzes
				Quizzes.resetAllQuizzes();
				//clear pseudocode
				codeDisplay.clear();
				visual.repaint();
				board.repaint();
			}
			
		}		
	}
}
