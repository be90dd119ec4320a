package GALVOLIN;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

/**
 * A class for the maintenance of pseudocode in the program
 */
public class Pseudo
{
	// Constants 
	
	// pseudocode strings for all the Dlx methods
	private static final String[] SOLVE = {"solve(QueenCounter)", "if (QueenCounter == numQueens)\n\t\tSolution Found!\n\t\treturn", "Choose column object c",
		"Cover(c)", "for ( r=Down<c>; r != c; r=Down<r>)", "for ( j=Right<r>; j!= r; j=Right<j>)", "cover(Parent<j>)", "solve(k+1)",
		"for ( j=Left<r>; j!= r; j=Left<j>)", "uncover(Parent<j>)", "Uncover(c)"};
	/**
	 * Each entry is the indent depth of the SOLVE line at the same index. Both arrays must stay
	 * the same length, as must the COVER and UNCOVER pairs.
	 */
	private static final int[] SOLVE_TABS = {0, 1, 1, 1, 1, 2, 3, 2, 2, 3, 1};
	
	private static final String[] COVER = {"cover (c)", "Left<Right<c>>=Left<c>", "Right<Left<c>>=Right<c>", "for ( i=Down<c>; i != c; i=Down<i>)",
		"for ( j=Right<i>;  j != i; j=Right<j>)", "Up<Down<j>>=Up<j>", "Down<Up<j>>=Down<j>", "Parent<j>.size--"};
	private static final int[] COVER_TABS = {0, 1, 1, 1, 2, 3, 3, 3};
	
	private static final String[] UNCOVER = {"Uncover(c)", "for( i=Up<c>; i != c; i=Up<i>)", "for(j=Left<i>;  j != i; j=Left<j>)", "parent<j>.size++",
		"Up<Down<j>>=j", "Down<up<j>>=j", "Left<Right<c>>=c", "Right<Left<c>>=c"};
	private static final int[] UNCOVER_TABS = {0, 1, 2, 3, 3, 3, 1, 1};
	
	// Instance Variables	
	JTextArea area;
	JScrollPane jsp;
	String[] currentText;
	
	public Pseudo()
	{
		// Create the scrollpane and text area
		Font font = new Font("Palermo", Font.BOLD, 14);
		area = new JTextArea(30, 60);
		
		jsp = new JScrollPane( area );
		
		// format text area
		area.setBackground(Color.darkGray);
		area.setFont(font);
		area.setForeground(Color.green);
		
		// fill in the initial text
		updateText(SOLVE, SOLVE_TABS);
			
		// formatting
		area.setEditable(false);
		// Disabled as well as read-only, so the user cannot select text or place a caret.
		area.setEnabled(false);
		area.setLineWrap(false);
	}
	
	/**
	 * equals on arrays compares identity, so the early return only happens when the same constant
	 * array is passed again.
	 */
	protected void updateText(String[] newText, int[] tabs)
	{
		// don't update text if it doesn't need to be updated
		if (newText.equals(currentText))
			return;
		
		// first set the text to a blank line
		area.setText("");
		
		// Now add text to the area
		for (int i = 0; i < newText.length; i++)
		{
			// first add tabs
			for (int j = 0; j < tabs[i]; j++)
				area.append("\t");
			
			// now add the new text
			area.append(newText[i] + "\n");
		}
		
		// store current text
		currentText = newText;
	}
	
	// return the scroll pane
	public JScrollPane getPanel()
	{
		return jsp;
	}
	
	// clear any highlighting
	public void clear()
	{
		Highlighter h = area.getHighlighter();
		h.removeAllHighlights();
	}
	
	public void highlight(int highlightNum, String[] dText, int[] dTabs)
	{
		// Prepare the highlighter
		Highlighter h = area.getHighlighter();
		h.removeAllHighlights();
		updateText(dText, dTabs);
		
		// Extract strings from the text area fields
		String text = area.getText().toUpperCase();
		// Matching is case-insensitive and takes the first occurrence, so a line's text must not
		// also appear earlier in the same listing.
		String hText = dText[highlightNum].toUpperCase();
		
		// From the string in the text area, determine the proper highlight location
		int highlightText = text.indexOf(hText);
		
		// highlight
		try 
		{
			// A BadLocationException is ignored, which leaves the line unhighlighted.
			h.addHighlight(highlightText, highlightText + dText[highlightNum].length(), new DefaultHighlighter.DefaultHighlightPainter(Color.black));	
		}
		catch (BadLocationException ble) {}
		
		// reset back to top, on SOLVE text
		if (highlightNum < 2)
		{
			// The first two SOLVE lines sit at the top, so the view scrolls back there.
			JScrollBar js = jsp.getVerticalScrollBar();
			js.setValue(0);
		}
	
	}
	
	/**
	 * STATE_NAMES is grouped by listing: SOLVE below METHOD_STATES[0], COVER below
	 * METHOD_STATES[1], UNCOVER after that. The index minus its group's start is the line, so an
	 * index two past METHOD_STATES[0] gives COVER line 2.
	 */
	int getHighlightNum(String vizID)
	{
		for (int i = 0; i < Viz.STATE_NAMES.length; i++)
		{
			if (vizID.equals(Viz.STATE_NAMES[i]))
			{
				if (i < Viz.METHOD_STATES[0])
					return i;
				else if (i < Viz.METHOD_STATES[1])
					return (i - Viz.METHOD_STATES[0]);
				else
					return (i - Viz.METHOD_STATES[1]);
			}
		}
		// An unknown vizID falls back to line 0, while getDisplayText and getTabs return null.
		System.out.println("DEBUGGING ERROR!");
		return 0;
	}
	
	// this method will return the correct text for the passed vizID
	String[] getDisplayText(String vizID)
	{
		for (int i = 0; i < Viz.STATE_NAMES.length; i++)
		{
			if (vizID.equals(Viz.STATE_NAMES[i]))
			{
				if (i < Viz.METHOD_STATES[0])
					return SOLVE;
				else if (i < Viz.METHOD_STATES[1])
					return COVER;
				else
					return UNCOVER;
			}
		}
		System.out.println("DEBUGGING ERROR!");
		return null;
	}
	
	int[] getTabs(String vizID)
	{
		for (int i = 0; i < Viz.STATE_NAMES.length; i++)
		{
			if (vizID.equals(Viz.STATE_NAMES[i]))
			{
				if (i < Viz.METHOD_STATES[0])
					return SOLVE_TABS;
				else if (i < Viz.METHOD_STATES[1])
					return COVER_TABS;
				else
					return UNCOVER_TABS;
			}
		}
		System.out.println("DEBUGGING ERROR!");
		return null;
	}
}
