/*
 * Launches the application and switches between a visualization frame and a timing frame, each
 * sized to nine tenths of the screen and given a menu bar whose commands come back to
 * actionPerformed. The mode field picks which frame buildFrame constructs. vFrame and tFrame cache
 * the frames already built, so switching views hides one frame and shows the other instead of
 * rebuilding it. Choosing a board size from 3 to 8 asks for confirmation, then disposes every
 * frame, stores the new n and builds a fresh frame for the current mode, with quizzes on only for
 * size 4. The quiz command flips the shared setting in Quizzes and updates the menu bar of the
 * shown frame.
 */
package GALVOLIN;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;

public class JDLX extends JMenuBar implements ActionListener
{

    private JFrame frame;
    private JFrame vFrame;
    private JFrame tFrame;
    private int width;
    private int height;
    /**
     * Starts at 4, the only size for which processNChange leaves quizzes enabled, which matches
     * quizOn starting true.
     */
    protected int n = 4;
    /**
     * 1 selects the visualization frame and 2 the timing frame; buildFrame reads it, so it must be
     * set before each build.
     */
    protected int mode = 1;
    protected boolean quizOn = true;
    protected MB mb;
    
    /**
     * Main method. Begins the application execution.
     * @param args the Java Virtual Machine command line arguments
     */
    public static void main(String[] args)
    {
        new JDLX();
    }

    /**
     * Finds the users current screen resolution to size the window in a friendly way.
     * Creates the JFrame named frame with the buildFrame() helper method and shows it.
     */
    public JDLX()
    {
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // The cast applies to the screen width before the integer math, so a 1366-pixel screen
        // gives 1366 * 9 / 10 = 12294 / 10 = 1229, truncated.
        width = (int) d.getWidth() * 9 / 10;
        height = (int) d.getHeight() * 9 / 10;
        frame = buildFrame();
        frame.setVisible(true);
        // Because mode starts at 1, the first frame is the visualization one, so it is cached as
        // vFrame and no timing frame exists yet.
        vFrame = frame;
        tFrame = null;
    }

    private JFrame buildFrame()
    {
        JFrame f;
        if(mode == 1)
        {
            f = new Viz(this, width, height);
        }
        else if(mode == 2)
        {
            f = new Timing();
        }
        else
        {
            f = new JFrame("JDLX");
            f.setLayout(new BorderLayout());
        }
        // Each frame gets its own menu bar; quiz toggles update the one of the frame shown.
        mb = new MB(this);
        f.setJMenuBar(mb);
        f.setResizable(false);
        f.setSize(width, height);
        URL url = getClass().getResource("/images/Queen.gif");
        f.setIconImage(Toolkit.getDefaultToolkit().getImage(url));
        f.setLocationRelativeTo(null);//This will center the window.
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        return f;
    }
    

    public void actionPerformed(ActionEvent e)
    {
        String s = e.getActionCommand();
        // The mode check makes choosing the view already shown do nothing; otherwise the current
        // frame is only hidden, not disposed, so it can be shown again later.
        if(s.equals("viz") && mode != 1)
        {
            frame.setVisible(false);
            mode = 1;
            if(vFrame == null)
            {
                frame = buildFrame();
                vFrame = frame;
            }
            else
            {
                frame = vFrame; 
            }
            frame.setVisible(true);
        }
        else if(s.equals("time") && mode != 2)
        {
            mode = 2;
            frame.setVisible(false);
            if(tFrame == null)
            {
                frame = buildFrame();
                tFrame = frame;
            }
            else
            {
                frame = tFrame; 
            }
            frame.setVisible(true);
        }
        else if(s.equals("3") || s.equals("4") || s.equals("5") || s.equals("6") || s.equals("7") || s.equals("8"))
        {
            Object[] options =
            {
                "YES", "NO"
            };

            // Only the commands "3" to "8" reach here, so processNChange can parse them without
            // error; answering NO leaves everything unchanged.
            int responce = JOptionPane.showOptionDialog(null,
                    "Changing N will restart current activity. Do you wish to change N?",
                    "Warning",
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.WARNING_MESSAGE,
                    null,
                    options,
                    options[0]);
            if (responce == JOptionPane.YES_OPTION)
            {
                processNChange(s);
            }
        }
        else if(s.equals("quiz"))
        {
            quizOn = !quizOn;
            Quizzes.setQuiz(quizOn);
            ((MB) frame.getJMenuBar()).changeQuiz(quizOn);
        }
        else if(s.equals("close"))
        {
            frame.dispose();
        }
    }

    private void processNChange(String s)
    {
        int i = Integer.parseInt(s);
        // Choosing the size already in use keeps the existing frames and quiz setting.
        if (i != n)
        {
            if(i == 4)
            {
                quizOn = true;
                Quizzes.QuizzesOn();
            }
            else
            {
                quizOn = false;
                Quizzes.QuizzesOff();
            }
            // Both cached frames are disposed along with the shown one, so neither view is reused
            // once n changes; only the frame for the current mode is rebuilt below.
            frame.dispose();
            if(vFrame != null)
            {
                vFrame.dispose();
            }
            if(tFrame != null)
            {
                tFrame.dispose();
            }
            n = i;
            frame = buildFrame();
            // The new frame is cached for its view; the other view is built fresh for the new n.
            vFrame = (mode == 1) ? frame : null;
            tFrame = (mode == 2) ? frame : null;
            
            frame.setVisible(true);
        }
    }
}
