/*
 * Carries the working cells and the queen count from one step to the next. Each new state builds
 * its own Var from the one before it, so changing a field in a later state leaves earlier states
 * unchanged. Both constructors copy only references, so the Cell objects themselves are shared
 * between states.
 */
package GALVOLIN;

class Var{
	//variables carried from one process state to the next
	private Cell c;	
	private Cell toCover; //for uncover
	private int numQueensPlaced;
	
	private Cell i,j;
	private Cell a,b;
	
	//copy all variables from the given state, if any
	public Var(ProcessState ps){
		Var oldv;
		// With a null ps, every Cell field stays null and numQueensPlaced stays 0.
		if (ps!=null){
			// ps.var must not be null here, or the getter calls below throw a
			// NullPointerException.
			oldv = ps.var;
			this.c = oldv.getCell();
			this.toCover = oldv.getToCover();
			this.numQueensPlaced = oldv.getNumQueensPlaced();
			this.i=oldv.getI();
			this.j=oldv.getJ();
			this.a=oldv.getA();
			this.b=oldv.getB();			
		}
	}
	//copy constructor
	public Var(Var v){
		// Copies the fields directly, without the getters, and needs a non-null v.
		this.c = v.c;
		this.toCover = v.toCover;
		this.numQueensPlaced = v.numQueensPlaced;
		this.i=v.i;
		this.j=v.j;
		this.a=v.a;
		this.b=v.b;		
	}
	//print all fields
	public void print(){
		
		// Each unset Cell prints as the word null, because calling getFullName on it would throw.
		if (c!=null)
			System.out.println("c: "+ c.getFullName());
		else System.out.println("c: null");
		if (toCover!=null)
			System.out.println("toCover: " + toCover.getFullName());
		else System.out.println("toCover: null");
		System.out.println("numQueensPlaced: " + numQueensPlaced);
		if(i!=null)
			System.out.println("i: "+ i.getFullName());
		else System.out.println("i: null");
		if (j!=null)
			System.out.println("j: "+ j.getFullName());
		else System.out.println("j: null");
		if (a!=null)
			System.out.println("a: "+ a.getFullName());
		else System.out.println("a: null");
		if (b!=null)
			System.out.println("b: "+ b.getFullName());
		else System.out.println("b: null");
		
							
	}
	public Cell getCell(){return c;} 
	public void setCell(Cell c){this.c=c;}
	public void setToCover(Cell c){this.toCover=c;}
	public Cell getToCover(){return toCover;}
	public int getNumQueensPlaced(){return numQueensPlaced;}	
	/**
	 * Any int is accepted, with no range check.
	 */
	public void setNumQueensPlaced(int m){this.numQueensPlaced=m;}
	public Cell getI(){return i;}
	public void setI(Cell i1){this.i=i1;}
	public Cell getJ(){return j;}
	public void setJ(Cell j1){this.j=j1;}
	public Cell getA(){return a;}
	public void setA(Cell a){this.a=a;}
	public Cell getB(){return b;}
	public void setB(Cell b){this.b=b;}	
}
