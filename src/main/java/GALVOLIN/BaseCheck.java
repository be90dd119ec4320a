package GALVOLIN;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * This state is reached when a solution has been found. It counts the solution
 * and reports it to the user, then continues with the UncLoopB state.
 * @see GALVOLIN.UncLoopB
 *
 */
class BaseCheck extends ProcessState
{
    
    /**
     * @param parent The state before this one in the sequence.
     */
    public BaseCheck(ProcessState parent)
    {
        super();
        back = parent;
        // The parent's variables are carried into this state so that the solution is counted in
        // the same search position the parent reached.
        var = new Var(parent);
        displayPseudo = new ID(Viz.STATE_NAMES[1], Viz.codeDisplay);
        quiz = Viz.quizMgr.getQuizzes(Viz.STATE_NAMES[1]);
        // doAction runs in the constructor, so creating this state counts the solution and shows
        // the dialog right away.
        doAction();
    }
    
    /**
     * Will load the UncLoopB state if it is the first time the state
     * sequence is being forwarded versus it having been forwarded previously
     * @return the forward state for inspection by the ProcessState methods
     * @see GALVOLIN.ProcessState
     * @see GALVOLIN.UncLoopB
     */
    @Override public ProcessState forward()
    {
        if(forward ==null)
        {
            forward = new UncLoopB(this);
        }else
        {
            // Stepping forward again reuses the existing UncLoopB and only replays its action.
            forward.doAction();
        }
        return forward;
    }
    
    /**
     * 
     * @return the state that preceeded this one for inspection by the ProcessState methods
     * @see GALVOLIN.ProcessState
     */
    @Override public ProcessState back()
    {
        undoAction();
        return back;
    }
    
    /**
     * This method will increment the number of solutions in order to show the current 
     * number of solutions found. Will also display an icon along with the solution number
     * in a message dialog.
     */
    @Override public void doAction()
    {
        URL url = getClass().getResource("/images/Queen.gif");
        ImageIcon icon = new ImageIcon(url);
        // Every entry adds one, including replays after stepping back, and undoAction takes one
        // away. The count therefore equals the entries that have not been backed out of.
        numSolutions++;
        // The dialog is modal, so stepping waits until the user dismisses it.
        JOptionPane.showMessageDialog(null, "Current Solution Count: " + numSolutions,
                "Solution Found", JOptionPane.INFORMATION_MESSAGE,icon);
    }
    
    /**
     * This method will undo the increment in the number of solutions to ensure
     * that the variable tracking the number of solutions stays correct
     * when stepping back past this state.
     */
    @Override public void undoAction()
    {
        
        numSolutions--;
    }
}
