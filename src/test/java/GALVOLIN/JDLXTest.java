/*
 * Checks that new JDLX() leaves exactly one frame showing: a Viz with Navigate, Preferences and
 * Help menus and the Back, Play, Stop and Forward buttons. tearDown's gui.close disposes every
 * window so the next test starts fresh.
 */
package GALVOLIN;

import static org.junit.Assert.*;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

public class JDLXTest
{
	private final Gui gui = new Gui();

	@After
	public void tearDown()
	{
		gui.close();
	}

	@Test
	public void startShowsTheVisualization()
	{
		new JDLX();
		JFrame f = Gui.shown();
		assertTrue(f instanceof Viz);
		assertEquals(3, f.getJMenuBar().getMenuCount());
		assertEquals("Navigate", f.getJMenuBar().getMenu(0).getText());
		assertEquals("Preferences", f.getJMenuBar().getMenu(1).getText());
		assertEquals("Help", f.getJMenuBar().getMenu(2).getText());
		for (String command : new String[] {"Back", "Play", "Stop", "Forward"})
			assertNotNull(command, Gui.button(f, command));
		// Gui records the title of each dialog it answers, so an empty list means startup opened
		// no dialog.
		assertTrue(gui.titles.isEmpty());
	}
}
