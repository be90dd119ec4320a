/*
 * Exercises the Visualization frame end to end. start() builds a fresh JDLX, collects its four
 * walk buttons and can turn quizzes off through the menu. Each test then clicks while Gui answers
 * dialogs and counts them by title. Results are read from the frame and from static state such as
 * ProcessState.numSolutions, VisualUniverse.isCovered and ChessBoard.isQueen. That static state
 * outlives a test, so tearDown's gui.close disposes the windows and calls Quizzes.QuizzesOn before
 * the next one.
 */
package GALVOLIN;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The jobs of the Visualization frame, through the frame that new JDLX() shows and its buttons
 * and menus.
 */
public class VizTest
{
	/**
	 * Title of the dialog shown when a walk finishes; walkToEnd watches how many dialogs carry it.
	 */
	private static final String DONE = "Dancing Links is done executing";
	private final Gui gui = new Gui();
	private Viz viz;
	private AbstractButton forward, back, play, stop;

	@After
	public void tearDown()
	{
		gui.close();
	}

	/**
	 * With quizzes false, Preferences > Quizzes > Off is clicked, so steps are not interrupted by
	 * quiz dialogs.
	 */
	private void start(boolean quizzes) throws Exception
	{
		new JDLX();
		viz = (Viz) Gui.shown();
		forward = Gui.button(viz, "Forward");
		back = Gui.button(viz, "Back");
		play = Gui.button(viz, "Play");
		stop = Gui.button(viz, "Stop");
		if (!quizzes)
			Gui.click(Gui.menu(viz, "Preferences", "Quizzes", "Off"));
	}

	private void press(AbstractButton b, int times) throws Exception
	{
		for (int i = 0; i < times; i++)
			Gui.click(b);
	}

	/**
	 * Steps forward until one more DONE dialog has appeared than at the call. The 100000 bound
	 * stops the loop instead of hanging if the walk never finishes.
	 */
	private void walkToEnd() throws Exception
	{
		int done = gui.count(DONE);
		for (int i = 0; i < 100000 && gui.count(DONE) == done; i++)
			Gui.click(forward);
	}

	/**
	 * True if any cell is set; used on the static covered and queen grids.
	 */
	private static boolean any(boolean[][] grid)
	{
		for (boolean[] row : grid)
			for (boolean b : row)
				if (b)
					return true;
		return false;
	}

	@Test
	public void stepForwardFindsBothSolutionsAndStartsOver() throws Exception
	{
		start(false);
		walkToEnd();
		// N starts at 4, which has two solutions, so two Solution Found dialogs come before the
		// total message.
		assertEquals(2, gui.count("Solution Found"));
		assertEquals("Total Number of Solutions for N= 4 is 2", gui.lastMessage());
		// One step past the end starts a new walk: a fresh SolveX with no back link and the
		// solution count back at zero.
		Gui.click(forward);
		assertTrue(viz.ps instanceof SolveX);
		assertNull(viz.ps.back);
		assertEquals(0, ProcessState.numSolutions);
		assertEquals(0, gui.count("JDLX Quiz"));
	}

	@Test
	public void stepBackOverASolutionKeepsTheCount() throws Exception
	{
		start(false);
		while (gui.count("Solution Found") == 0)
			Gui.click(forward);
		// Twenty steps past the first solution and sixty back return to a point before it, so
		// numSolutions drops to 0. Walking on finds that solution again, giving three Solution
		// Found dialogs in all while the final total stays 2.
		press(forward, 20);
		press(back, 60);
		assertEquals(0, ProcessState.numSolutions);
		walkToEnd();
		assertEquals(3, gui.count("Solution Found"));
		assertEquals("Total Number of Solutions for N= 4 is 2", gui.lastMessage());
		// A finished walk leaves no universe cell covered and no queen on the board.
		assertFalse(any(VisualUniverse.isCovered));
		assertFalse(any(ChessBoard.isQueen));
	}

	@Test
	public void playAdvancesStopPausesThenResets() throws Exception
	{
		start(false);
		while (!any(ChessBoard.isQueen))
			Gui.click(forward);
		ProcessState before = viz.ps;
		Gui.click(play);
		// Play steps on viz.thread: a second of play must move ps, and after Stop and join, ps
		// must stay the same for another half second.
		Thread.sleep(1000);
		Gui.click(stop);
		viz.thread.join(5000);
		ProcessState paused = viz.ps;
		assertNotSame(before, paused);
		Thread.sleep(500);
		assertSame(paused, viz.ps);
		assertTrue(any(VisualUniverse.isCovered));

		// Stop and Play again while the first thread sleeps after a step: it ends, the second plays.
		Gui.click(play);
		// Waiting until ps changes makes sure the first thread has taken a step before Stop and
		// Play are pressed in a single event-thread task.
		Thread first = viz.thread;
		while (viz.ps == paused)
			Thread.yield();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				stop.doClick(0);
				play.doClick(0);
			}
		});
		first.join(5000);
		assertFalse(first.isAlive());
		assertTrue(viz.thread.isAlive());
		Gui.click(stop);
		viz.thread.join(5000);

		// Stop while already stopped resets everything: ps is null, both grids are clear and no
		// highlight is left in the code display.
		Gui.click(stop);
		assertNull(viz.ps);
		assertFalse(any(VisualUniverse.isCovered));
		assertFalse(any(ChessBoard.isQueen));
		assertEquals(0, Viz.codeDisplay.area.getHighlighter().getHighlights().length);
	}

	@Test
	public void quizzesAreAskedOnceAndTurnOff() throws Exception
	{
		start(true);
		// "c." is the right choice of the only question that dataInput.xml gives "solve".
		gui.quizChoice = "c.";
		Gui.click(forward);
		assertEquals(1, gui.count("JDLX Quiz"));
		assertEquals(1, gui.count("Correct!"));
		// chooseCol has a quiz too; stepping back and forward again does not ask it twice.
		Gui.click(forward);
		Gui.click(back);
		Gui.click(forward);
		assertEquals(2, gui.count("JDLX Quiz"));

		// Stop resets the walk, so the first step asks the solve quiz again; choice a. is wrong
		// and must bring Incorrect Answer.
		Gui.click(stop);
		gui.quizChoice = "a.";
		Gui.click(forward);
		assertEquals(3, gui.count("JDLX Quiz"));
		assertEquals("Incorrect Answer", gui.titles.get(gui.titles.size() - 1));

		// Off is chosen on the Visualization's own menu after a visit to Timing.
		Gui.click(Gui.menu(viz, "Navigate", "Timing"));
		Gui.click(Gui.menu(Gui.shown(), "Navigate", "Visualization"));
		AbstractButton off = Gui.menu(viz, "Preferences", "Quizzes", "Off");
		// Clicking Off twice must still leave quizzes off, with Off disabled and On enabled.
		Gui.click(off);
		Gui.click(off);
		assertFalse(Quizzes.getQuizzesOn());
		assertFalse(off.isEnabled());
		assertTrue(Gui.menu(viz, "Preferences", "Quizzes", "On").isEnabled());
		// With quizzes off, three steps from a reset ask nothing, so the count stays at 3.
		Gui.click(stop);
		press(forward, 3);
		assertEquals(3, gui.count("JDLX Quiz"));
	}

	@Test
	public void quizTextSplitAtAnEntityKeepsItsTextAndChoices() throws Exception
	{
		// The question text holds the entity &lt;, and the quiz is taken through a QuizManager on
		// this file alone. The choices must still be exactly a. and b., and the message must show
		// the decoded <.
		File data = File.createTempFile("quiz", ".xml");
		data.deleteOnExit();
		Writer w = new FileWriter(data);
		w.write("<dlxInput>\n<quiz state=\"solve\">\n<question answer=\"b\">Which is true of 3 &lt; 4?\n"
				+ "a. It is false\nb. It is true\n</question>\n</quiz>\n</dlxInput>\n");
		w.close();
		gui.quizChoice = "b.";
		new QuizManager(data.getPath()).getQuizzes("solve").takeQuiz();
		assertArrayEquals(new Object[] {"a.", "b."}, gui.quizChoices);
		assertTrue(gui.messages.get(0).contains("Which is true of 3 < 4?"));
		assertEquals(1, gui.count("Correct!"));
	}

	@Test
	public void changeOfNRebuildsTheFrameOnlyOnYes() throws Exception
	{
		start(true);
		// Answering NO to the Warning keeps the same frame, N at 4 and quizzes on.
		gui.warningAnswer = "NO";
		Gui.click(Gui.menu(viz, "Preferences", "Change value of N", "5"));
		assertEquals(1, gui.count("Warning"));
		assertSame(viz, Gui.shown());
		assertEquals(4, ProcessState.totalQueens);
		assertTrue(Quizzes.getQuizzesOn());

		gui.warningAnswer = "YES";
		// YES disposes the old frame, shows a new Viz for N 5, turns quizzes off and disables
		// their menu.
		Gui.click(Gui.menu(viz, "Preferences", "Change value of N", "5"));
		Viz viz5 = (Viz) Gui.shown();
		assertNotSame(viz, viz5);
		assertFalse(viz.isDisplayable());
		assertFalse(Quizzes.getQuizzesOn());
		assertFalse(Gui.menu(viz5, "Preferences", "Quizzes").isEnabled());

		// The new frame is kept: Timing and back shows it with its walk.
		viz = viz5;
		forward = Gui.button(viz, "Forward");
		press(forward, 5);
		ProcessState ps = viz.ps;
		Gui.click(Gui.menu(viz, "Navigate", "Timing"));
		Gui.click(Gui.menu(Gui.shown(), "Navigate", "Visualization"));
		assertSame(viz, Gui.shown());
		assertSame(ps, viz.ps);
		walkToEnd();
		// Five queens have ten solutions; the walk reports all of them and asks no quiz.
		assertEquals(10, gui.count("Solution Found"));
		assertEquals("Total Number of Solutions for N= 5 is 10", gui.lastMessage());
		assertEquals(0, gui.count("JDLX Quiz"));
	}

	@Test
	public void navigateSwitchesViewsAndCloses() throws Exception
	{
		start(false);
		press(forward, 3);
		ProcessState ps = viz.ps;
		// Timing's Preferences menu is disabled, and going back shows the same Viz with its walk
		// state ps kept.
		Gui.click(Gui.menu(viz, "Navigate", "Timing"));
		JFrame timing = Gui.shown();
		assertTrue(timing instanceof Timing);
		assertFalse(Gui.menu(timing, "Preferences").isEnabled());
		Gui.click(Gui.menu(timing, "Navigate", "Visualization"));
		assertSame(viz, Gui.shown());
		assertSame(ps, viz.ps);
		// Close disposes the frame and leaves no frame shown.
		Gui.click(Gui.menu(viz, "Navigate", "Close"));
		assertFalse(viz.isDisplayable());
		assertNull(Gui.shown());
	}
}
