/*
 * A node with four neighbour links plus a head link, a size count, a name and a number. A new node
 * has all links and head null, size 0 and an empty name, so links must be set before any
 * traversal.
 */
package GALVOLIN;

class dCell{
	private dCell left;
	private dCell right;
	private dCell up;
	private dCell down;
	private dCell head= null;
	private int size;
	
	private String name;
	private int number;
	
	dCell(){
		down=null;up=null; right=null; left=null;
		number = 0; size = 0;
		name="";
	}
	
	public dCell getLeft(){return left;}
	public dCell getRight(){return right;}	
	public dCell getUp(){return up;}
	public dCell getDown(){return down;}
	public dCell getHead(){return head;}
	
	public void setLeft(dCell x){left=x;}	
	public void setRight(dCell x){right=x;}	
	public void setUp(dCell x){up=x;}	
	public void setDown(dCell x){down=x;}	
	public void setHead(dCell x){head=x;}

	public String getName(){return name;}
	public void setName(String s){name = s;}
	
	public int getNumber(){return number;}
	public void setNumber(int i){number=i;}
	
	public int getSize(){return size;}
	public void setSize(int s){size = s;}
	/**
	 * These change size by one each call with no bounds check, so unmatched calls can push it
	 * below zero.
	 */
	public void decSize(){size--;}
	public void incSize(){size++;}
}
