/*
 * Holds an item's number, -1 until assigned, and two flags.
 */
package test.pro.apli;

public class ItemClass {
	int num=-1;
	boolean burned=false;
	boolean end=false;
	
	ItemClass(){
		super();
	}
}
