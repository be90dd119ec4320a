/*
 * Drives the Timing frame reached through the Visualization's Navigate menu. It picks N and the
 * number of trials in the frame's combo boxes, presses Start, and checks the result table and the
 * solution counts of both solvers.
 */
package GALVOLIN;

import static org.junit.Assert.*;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The Timing frame as Navigate > Timing builds it, with N and the trials chosen in its combo boxes.
 */
public class TimingTest
{
	private final Gui gui = new Gui();

	@After
	public void tearDown()
	{
		gui.close();
	}

	/**
	 * Both selections run inside invokeAndWait, so they are in place on the event thread before
	 * the Start click that follows.
	 */
	private void choose(final Timing t, final String n, final String trials) throws Exception
	{
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				t.nValue.setSelectedItem(n);
				t.tValue.setSelectedItem(trials);
			}
		});
	}

	@Test
	public void startCountsBothWaysAndListsOneRowATrial() throws Exception
	{
		new JDLX();
		Gui.click(Gui.menu(Gui.shown(), "Navigate", "Timing"));
		Timing t = (Timing) Gui.shown();
		AbstractButton start = Gui.button(t, "Start");

		choose(t, "8", "1");
		Gui.click(start);
		assertEquals(1, t.model.getRowCount());
		// Eight queens have 92 solutions, and both the backtracking count and the DLX count must
		// reach it.
		assertEquals(92, t.numBSol);
		assertEquals(92, t.numDSol);

		choose(t, "8", "10");
		Gui.click(start);
		// Ten rows and not eleven, so Start replaces the rows of the earlier run. Column 4 must
		// name the winner by the sign of the difference in column 3: positive is DLX, negative is
		// Backtracking, zero is Tie.
		assertEquals(10, t.model.getRowCount());
		for (int row = 0; row < 10; row++)
		{
			long difference = (Long) t.model.getValueAt(row, 3);
			String faster = difference > 0 ? "DLX" : difference < 0 ? "Backtracking" : "Tie";
			assertEquals(faster, t.model.getValueAt(row, 4));
		}
	}
}
