/*
 * Holds a queen flag and an int counter, starting false and 0.
 */
package GALVOLIN;

class bCell{
	public boolean hasQueen;
	public int valid;
	bCell(){
		hasQueen = false;
		valid = 0;
	}
}
