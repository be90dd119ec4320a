package GALVOLIN;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

class VisualUniverse extends JPanel{
	
	//Animation variables
	int n;
	/**
	 * Grid arrays are aSize/2 by bSize/2, i.e. (6n-1) by (n*n+1): root plus one slot per header,
	 * and the header column plus one per row cell. For n=4 that is 23 by 17.
	 */
	int aSize, bSize; //n is original size, aSize is 2*(6n-1)+1, bSize is 2*(n*n+1)+1
	int size;
	int lWidth,lHeight; //dimensions of array element representing line
	/**
	 * Static, so a new VisualUniverse replaces these grids for every reader.
	 */
	static boolean[][] isCell; //is it a part of universe (i.e in colored color)
	static boolean[][] isCovered;
	static boolean[][] isHighlighted;
	protected int[][] highlightedList;
	static Cell[][] cellPointer;
	static Color[][] colorID; //color of each cell
	protected int count;	
	
	public VisualUniverse(int n, int width, int height){
		// States draw through ProcessState.gu, so building a panel redirects them here.
		ProcessState.gu = this;
		this.n = n; 
		aSize = 2*(6*n-1)+1;
		bSize = 2*(n*n+1)+1;		
		isCell = new boolean[aSize/2][bSize/2];
		isCovered = new boolean[aSize/2][bSize/2];
		colorID = new Color[aSize/2][bSize/2];
		isHighlighted = new boolean[aSize/2][bSize/2];
		cellPointer = new Cell[aSize/2][bSize/2];
		highlightedList = new int[10][2];
		
		for (int i = 0; i<aSize/2; i++)
			for (int j = 0; j<bSize/2; j++){
				isCell[i][j]=false;
				isCovered[i][j]=false;
				isHighlighted[i][j]=false;
			}
		// Elements sit on odd slots, with gaps between them for link lines; i=2 gives x =
		// 5*lWidth.
		lWidth = width/aSize;
		lHeight = height/bSize;
	}
	
	public void paintComponent(Graphics g){
		super.paintComponent(g);	
		
		super.setBackground(Color.black);
			
		count = 0;
		for (int i = 0; i<aSize/2; i++)
			for (int j = 0; j<bSize/2; j++){
				if (isCell[i][j]==true){
					
					Color c = colorID[i][j];
					// Covered cells are drawn at alpha 100 so they appear faded.
					if (isCovered[i][j]==true)
						g.setColor(new Color(c.getRed(),c.getGreen(),c.getBlue(),100));
					else
						g.setColor(c);
					
					int x = i*2*lWidth+lWidth;
					int y = j*2*lHeight+lHeight;
					g.fillRect(x,y,lWidth,lHeight);
					Cell cell = cellPointer[i][j];
					//draw arrows to show DLX links
					if (cell != null){													
						g.setColor(Color.gray);
						
						//draw right
						//find how far to right the cell points
						int dest = cell.getRight().getRow();
						// If another cell lies between this one and the link target, an arc is
						// drawn over it instead of a straight line.
						boolean cellBetween = false;
						//find if there is another cell between current and dest
						int width = dest-i-1;						
						if (width<0) width = 0;
						for (int k = i+1; k<dest; k++)
							if (isCell[k][j]==true) {
								cellBetween = true; break;
							}				
						if (cellBetween) g.drawArc(x+lWidth,y-lHeight/2,lWidth+width*2*lWidth,lHeight,0,180);
						else g.drawLine(x+lWidth,y+lHeight/4,x+2*lWidth+width*2*lWidth,y+lHeight/4);
						//draw left
						g.setColor(Color.white);
						dest = cell.getLeft().getRow();
						cellBetween = false;
						width = i-dest-1;
						if (width<0) width = 0;
						for (int k = dest+1; k<i; k++)
							if (isCell[k][j]==true){ 
								cellBetween = true; break;
							}				
						
						if (cellBetween){
							g.drawArc(2*(dest+1)*lWidth,y+lHeight/2,lWidth+width*2*lWidth,lHeight,0,-180);
						}
						else g.drawLine(x,y+3*lHeight/4,x-lWidth-width*2*lWidth,y+3*lHeight/4);
						
						//draw down
						
						g.setColor(Color.gray);
						dest = cell.getDown().getCol();
						cellBetween = false;
						//find if there is another cell between current and dest
						width = dest-j-1;
						// A negative gap means the link wraps back to the header above, drawn in
						// red.
						if (width<0) {
							width = 0;
							g.setColor(Color.red);
						}
						for (int k = j+1; k<dest; k++)
							if (isCell[i][k]==true){
								cellBetween=true; break;
							}				
						
						if (cellBetween){
							g.drawArc(x-lWidth/2,y+lHeight,lWidth,lHeight+width*2*lHeight,90,180);
						}
						else	g.drawLine(x+lWidth/4,y+lHeight,x+lWidth/4,y+2*lHeight+width*2*lHeight);
						
						//draw up
						g.setColor(Color.white);
						dest = cell.getUp().getCol();
						cellBetween = false;
						width = j-dest-1;
						if (width<0) {
							width = 0;
							g.setColor(Color.red);
						}
						for (int k = dest+1; k<j; k++)						
							if (isCell[i][k]==true){
								cellBetween=true; break;
							}
						if (cellBetween)
							g.drawArc(x+lWidth/2,2*(dest+1)*lHeight,lWidth,lHeight+width*2*lHeight,-90,180); 
						else 
							g.drawLine(x+3*lWidth/4,y, x+3*lWidth/4,y-lHeight-width*2*lHeight);
						
					}					
					//if this element is highlighted there will be a square around it
					if (isHighlighted[i][j]==true){
						// Counts highlighted cells in this paint; the message fires when more than
						// one is found.
						count++;
						g.setColor(Color.yellow);
						g.drawRect(x,y,lWidth,lHeight);
					}	
					
					// Names are drawn only for n of 3 or 4.
					if (n==4 || n==3){
						g.setColor(Color.white);
						g.drawString(cellPointer[i][j].getFullName(),i*2*lWidth+lWidth,(j+1)*2*lHeight-lHeight/4);
					}
				}
			}
		
			if (count>1) System.out.println("*******TOO MANY HIGHLIGHTED");
	}
}
