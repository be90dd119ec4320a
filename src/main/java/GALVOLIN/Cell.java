package GALVOLIN;

/**
 * Value wrapper for cells in the 2D matrix of which the board is represented.
 * Also contains meta data regarding it's status and location within the board.
 * 
 */
class Cell
{
    
    private Cell left;
    private Cell right;
    private Cell up;
    private Cell down;
    private Cell head = null;
    /**
     * Only meaningful on column heads. CovSizeChange adjusts the size of a cell's head, and Choose
     * compares the sizes of the cells on the root row.
     */
    private int size;
    private int row;
    private int col;
    private int boardID;
    private String name;
    private int number;
    private int number2;

    /*
     * Constructor method. Sets all contained values to their default unused form.
     */
    
    Cell()
    {
        down = null;
        up = null;
        right = null;
        left = null;
        number2 = 0;
        number = 0;
        size = 0;
        // -1 marks a cell with no board position. Row and col index the highlight grid, so a cell
        // still at -1 must never be highlighted.
        boardID = -1;
        col = -1;
        row = -1;
        // An empty name is what getFullName treats as the root.
        name = "";
    }
    
    /*
     * Basic Getters and Setters for all values contained within the cell.
     */
    
    public Cell getLeft()
    {
        return left;
    }

    public void setLeft(Cell c)
    {
        this.left = c;
    }

    public Cell getRight()
    {
        return right;
    }

    public void setRight(Cell c)
    {
        this.right = c;
    }

    public Cell getUp()
    {
        return up;
    }

    public void setUp(Cell c)
    {
        this.up = c;
    }

    public Cell getDown()
    {
        return down;
    }

    public void setDown(Cell c)
    {
        this.down = c;
    }

    public Cell getHead()
    {
        return head;
    }

    public void setHead(Cell c)
    {
        this.head = c;
    }

    public int getSize()
    {
        return size;
    }

    public void setSize(int n)
    {
        this.size = n;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String s)
    {
        this.name = s;
    }

    public int getNumber()
    {
        return number;
    }

    public void setNumber(int n)
    {
        this.number = n;
    }

    public int getNumber2()
    {
        return number2;
    }

    public void setNumber2(int n)
    {
        this.number2 = n;
    }

    /**
     * Combines the name attribute with the number and number2 attributes.
     * @return "Root" for a cell without a name, otherwise name + number + "-" + number2
     */
    public String getFullName()
    {
        // A name set to null would make this equals call throw a NullPointerException.
        if(name.equals(""))
        {
            return "Root";
        }
        else
        {
            // For example, name "R", number 2 and number2 5 give "R2-5".
            return name + number + "-" + number2;
        }
    }

    public int getRow()
    {
        return row;
    }

    public void setRow(int n)
    {
        this.row = n;
    }

    public int getCol()
    {
        return col;
    }

    public void setCol(int n)
    {
        this.col = n;
    }

    public int getBoardID()
    {
        return boardID;
    }

    public void setBoardID(int n)
    {
        this.boardID = n;
    }
}
