package GALVOLIN;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: presses buttons and menu items on the event thread as a user would, and answers
 * the modal option pane dialogs from a thread of its own, recording each one's title and message.
 */
class Gui extends Thread
{
	final List<String> titles = Collections.synchronizedList(new ArrayList<String>());
	final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
	// The choice picked in a "JDLX Quiz" dialog, and the answer to the "Warning" before N changes.
	volatile String quizChoice = "a.";
	volatile String warningAnswer = "YES";
	// The choices the last "JDLX Quiz" dialog offered.
	volatile Object[] quizChoices;
	private final Map<Window, Boolean> answered = new IdentityHashMap<Window, Boolean>();

	Gui()
	{
		setDaemon(true);
		start();
	}

	public void run()
	{
		while (!isInterrupted())
		{
			for (final Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && answered.put(w, true) == null)
					SwingUtilities.invokeLater(new Runnable() {
						public void run() { answer((JDialog) w); }
					});
			try
			{
				sleep(5);
			}
			catch (InterruptedException e)
			{
				return;
			}
		}
	}

	private void answer(JDialog d)
	{
		JOptionPane pane = (JOptionPane) d.getContentPane().getComponent(0);
		titles.add(d.getTitle());
		messages.add(String.valueOf(pane.getMessage()));
		if (d.getTitle().equals("JDLX Quiz"))
		{
			quizChoices = pane.getSelectionValues();
			pane.setInputValue(quizChoice);
		}
		pane.setValue(d.getTitle().equals("Warning") ? warningAnswer : (Object) JOptionPane.OK_OPTION);
	}

	int count(String title)
	{
		return Collections.frequency(titles, title);
	}

	String lastMessage()
	{
		return messages.get(messages.size() - 1);
	}

	/**
	 * Stops answering and disposes every window, so the next test starts as the program does.
	 */
	void close()
	{
		interrupt();
		for (Window w : Window.getWindows())
			w.dispose();
		Quizzes.QuizzesOn();
	}

	static JFrame shown()
	{
		JFrame found = null;
		for (Frame f : Frame.getFrames())
			if (f.isShowing())
			{
				if (found != null)
					throw new AssertionError("more than one frame shown");
				found = (JFrame) f;
			}
		return found;
	}

	/**
	 * Presses b on the event thread; a dialog it opens is answered before this returns.
	 */
	static void click(final AbstractButton b) throws Exception
	{
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() { b.doClick(0); }
		});
	}

	/**
	 * The menu item of f at a path of texts, such as "Preferences", "Quizzes", "Off".
	 */
	static AbstractButton menu(JFrame f, String... path)
	{
		Component[] items = f.getJMenuBar().getComponents();
		AbstractButton found = null;
		for (String text : path)
		{
			found = null;
			for (Component c : items)
				if (c instanceof AbstractButton && ((AbstractButton) c).getText().equals(text))
					found = (AbstractButton) c;
			if (found instanceof JMenu)
				items = ((JMenu) found).getMenuComponents();
		}
		return found;
	}

	/**
	 * The button under c whose action command is command, or null.
	 */
	static AbstractButton button(Container c, String command)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof AbstractButton && command.equals(((AbstractButton) child).getActionCommand()))
				return (AbstractButton) child;
			if (child instanceof Container)
			{
				AbstractButton b = button((Container) child, command);
				if (b != null)
					return b;
			}
		}
		return null;
	}
}
