package GALVOLIN;

/**
 * This class is used to set the pseudocode highlighting for each code state.
 *
 */
class ID
{
    int highlightNum;
    String[] displayText;
    int[] tabs;
    Pseudo window;
    
    /**
     * 
     * @param vizID A string used to identify which state's text we should be using.
     * @param window The Pseudo screen in the viz
     */
    public ID(String vizID, Pseudo window)
    {
        // Text, tabs and the highlighted line are read once here, and every highlight() call
        // reuses them.
        this.window = window;
        displayText = window.getDisplayText(vizID);
        tabs = window.getTabs(vizID);
        highlightNum = window.getHighlightNum(vizID);
    }
    
    /**
     * This method calls the highlight() function from the pseudo class with the
     * highlighted line, text and tabs of this state
     */
    public void highlight()
    {
        window.highlight(highlightNum, displayText, tabs);
    }
}
