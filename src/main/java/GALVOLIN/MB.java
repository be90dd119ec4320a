/*
 * Builds the application's menu bar of three menus, Navigate, Preferences and Help, and every item
 * reports to the JDLX object passed in, told apart by its action command string. Which items start
 * enabled depends on j.mode, j.n and j.quizOn as read during construction. After that, only the
 * two quiz items change state, through changeQuiz.
 */
package GALVOLIN;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

// menu bar
class MB extends JMenuBar {
	
	// instance variables
	JMenuItem quizOn, quizOff;
	
	public MB(JDLX j)
	{
		// FIRST low level menu - navigate
		JMenu navigate = new JMenu("Navigate");
		this.add(navigate);			

		JMenuItem time = new JMenuItem("Timing");
		time.addActionListener(j);
		// The listener receives this command string rather than the item's label, so the label can
		// change without touching the handler.
		time.setActionCommand("time");

		JMenuItem viz = new JMenuItem("Visualization");
		viz.addActionListener(j);
		viz.setActionCommand("viz");

		JMenuItem close = new JMenuItem("Close");
		close.addActionListener(j);
		close.setActionCommand("close");

		navigate.add(time);
		navigate.add(viz);
		navigate.add(close);

		// SECOND low level menu - preferences
		JMenu pref = new JMenu("Preferences");
		// preferences are only enabled in mode 1
		if (j.mode != 1)
			pref.setEnabled(false);
		// With mode other than 1 the whole menu is disabled, so neither submenu can be opened,
		// whatever their own enabled state.
		this.add(pref);
		// second level menu item -quizzes enable
		JMenu quiz = new JMenu("Quizzes");
		
		// if N does not equal 4, quizzes are disabled
		if (j.n != 4)
			quiz.setEnabled(false);
		// Only the item that would change the current setting is enabled. Both items send the same
		// command "quiz", so the command alone does not say which one was picked.
		quizOn = new JMenuItem("On");
		if (j.quizOn)
			quizOn.setEnabled(false);
		quizOn.addActionListener(j);
		quizOn.setActionCommand("quiz");
		quizOff = new JMenuItem("Off");
		if (!j.quizOn)
			quizOff.setEnabled(false);
		quizOff.addActionListener(j);
		quizOff.setActionCommand("quiz");
		quiz.add(quizOn); quiz.add(quizOff);
		// second level menu items - change value of N		
		JMenu changeN = new JMenu("Change value of N");
		// The item for the current N is disabled; with n = 5, only 3, 4, 6, 7 and 8 can be chosen.
		// Each item's command is its digit.
		JMenuItem three = new JMenuItem("3");
		if (j.n == 3)
			three.setEnabled(false);
		JMenuItem four = new JMenuItem("4");
		if (j.n == 4)
			four.setEnabled(false);
		JMenuItem five = new JMenuItem("5");
		if (j.n == 5)
			five.setEnabled(false);
		JMenuItem six = new JMenuItem("6");
		if (j.n == 6)
			six.setEnabled(false);
		JMenuItem seven = new JMenuItem("7");
		if (j.n == 7)
			seven.setEnabled(false);
		JMenuItem eight = new JMenuItem("8");
		if (j.n == 8)
			eight.setEnabled(false);
		changeN.add(three); changeN.add(four); changeN.add(five); changeN.add(six);
		changeN.add(seven); changeN.add(eight);
		three.addActionListener(j); three.setActionCommand("3");
		four.addActionListener(j); four.setActionCommand("4");
		five.addActionListener(j); five.setActionCommand("5");
		six.addActionListener(j); six.setActionCommand("6");
		seven.addActionListener(j); seven.setActionCommand("7");
		eight.addActionListener(j); eight.setActionCommand("8");
		// nested submenus for preferences
		pref.add(changeN);
		pref.add(quiz);
		
		// THIRD low level menu - help
		JMenu help = new JMenu("Help");
		this.add(help);

		//second level menu items
		JMenuItem how = new JMenuItem("How to Use JDLX");
		how.addActionListener(j);
		how.setActionCommand("how");
		// Both Help items are wired to the listener but disabled, so their commands are not sent.
		how.setEnabled(false); // disabled
		JMenuItem about = new JMenuItem("About Us");
		about.addActionListener(j);
		about.setActionCommand("about");
		about.setEnabled(false); // disabled

		help.add(how);
		help.add(about);
	}
	
	/**
	 * Keeps the quiz items in step after a toggle: true leaves Off enabled and On disabled,
	 * matching the rule the constructor applies to j.quizOn.
	 */
	public void changeQuiz(boolean value)
	{
		if (value)
		{
			quizOff.setEnabled(true);
			quizOn.setEnabled(false);
		}
		else
		{
			quizOff.setEnabled(false);
			quizOn.setEnabled(true);
		}
	}
}
