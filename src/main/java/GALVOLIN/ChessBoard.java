package GALVOLIN;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.JPanel;

/**
 * Panel that draws an n by n board. isQueen is static, so all boards share one queen matrix and
 * the newest constructor replaces it.
 */
class ChessBoard extends JPanel
{
    
    int n;
    int squareSize; //Integer division is used to make sure both sides of the 2D arrays are equal
    int boardSize;
    int paneHeight;
    int paneWidth;
    /**
     * Indexed as row * n + col, so it needs at least n * n entries. For example, n = 4 needs 16.
     */
    Color[] squareColor;
    //true means there is a queen, false means there is nothing
    static boolean[][] isQueen;

    /**
     * Constructor method. Will store the passed in nQuantity
     * and pane size, as well as get the squareColors array
     * ready for drawing. The isQueen matrix is initially filled with all false.
     * The ProcessState board variable is also set to the current ChessBoard.
     *
     * @param nVal The number of Vertical and Horizontal Squares
     * @param ph The height of the pane
     * @param pw The width of the pane
     * @param color The array of colors used to color the squares.
     */
    public ChessBoard(int nVal, int ph, int pw, Color[] color)
    {
        n = nVal;
        paneHeight = ph;
        paneWidth = pw;
        // Replaces the shared matrix, so queens from an earlier board are dropped and the size now
        // follows n.
        isQueen = new boolean[n][n];
        this.squareColor = color;
        // The most recently built board becomes the one the process states draw on.
        ProcessState.board = this;
    }

    /*specifies the spot at row and col as having a queen or not having a queen
     * 
     */
    public void changeQueen(int row, int col)
    {
        // Toggles rather than sets, so two calls on the same spot restore the previous value.
        isQueen[row][col] = !isQueen[row][col];
    }

    /*
     * Clear the board of any queens that may have been created.
     */
    public void clear()
    {
        for (int i = 0; i < n; ++i)
        {
            for (int j = 0; j < n; ++j)
            {
                isQueen[i][j] = false;
            }
        }
    }

    /*
     * Draws the board taking into account the color and size as well as drawing
     * a queen on any square that has been set to have a queen. Will wipe clear
     * the area to ensure redrawing the board colors correctly. Also uses integer
     * division to make sure that both sides of the imaginary 2D array are the same length.
     * When a queen is drawn, the image is loaded from /images/Queen.gif.
     * Each space that is not a queen is drawn with the number index of what spot it is
     * on the board. 
     */
    @Override
    public void paintComponent(Graphics graphics)
    {
        super.paintComponent(graphics);
        
        if (paneHeight < paneWidth)
        {
            // The smaller pane side sets the square size so the board fits. For example, 600 by
            // 800 with n = 4 gives 150-pixel squares.
            squareSize = paneHeight / n;
        } else
        {
            squareSize = paneWidth / n;
        }
        
        // Can fall up to n - 1 pixels short of the pane side because of the integer division.
        boardSize = squareSize * n;
        
        for (int row = 0; row < n; ++row)
        {
            for (int col = 0; col < n; ++col)
            {
                graphics.setColor(squareColor[row * n + col]);
                
                // if there is queen at spot row col draw q
                // the color determines the color of the background of the queen
                if (isQueen[row][col])
                {
                    URL image = getClass().getResource("/images/Queen.gif");
                    
                    // The square's color is passed as the image background, so this square is not
                    // filled separately.
                    graphics.drawImage(Toolkit.getDefaultToolkit().getImage(image),  // Draws the image
                            col * squareSize, row * squareSize,
                            squareSize, squareSize,
                            squareColor[row * n + col], this);
                }
                else // if there is no queen then draw the space number
                {
                // Same index as the color lookup. For example, row 1, col 2 on a board of 4 gives
                // 6.
                int square = row * n + col;
                graphics.fillRect(col * squareSize, row * squareSize,
                        squareSize, squareSize);
                
                graphics.setColor(Color.black);
                
                // The text starts at the square's center point, with its baseline there.
                graphics.drawString("" + square,
                        col * squareSize + squareSize / 2,
                        row * squareSize + squareSize / 2);
                }
            }
        }
    }
}
