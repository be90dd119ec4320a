/*
 * Base of the steps in a stepped solver display: each state keeps its previous state (back) and,
 * once made, its next state (forward). All states share the static board, universe, root, queen
 * total and solution stack, so stepping changes one common picture.
 */
package GALVOLIN;

import java.util.Stack;

abstract class ProcessState
{
    /******** Static Variables *********/
	
    // VISUALIZATION CLASSES
	static Viz viz = null;
    static ChessBoard board = null;
    static VisualUniverse gu = null;
    
	// Solution variables
    static int totalQueens = -1;
    static int numSolutions = 0;
    static Cell root = null;
    static Stack<Var> stack = new Stack<Var>();
    
    /******* Instance Variables ********/
    Var var = null;
    ProcessState forward = null;
    ProcessState back = null;
    public ID displayPseudo;
    public Quizzes quiz;
    
    /******* abstract methods *********/
    public abstract ProcessState forward();    
    public abstract ProcessState back();
    protected abstract void doAction();
    protected abstract void undoAction();
}
