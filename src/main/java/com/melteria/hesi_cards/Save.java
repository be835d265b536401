/*
 * Static session and card numbers shared by the list and card screens.
 */
package com.melteria.hesi_cards;

public class Save {
	
	public static int card = 1;
	public static int session;
	
	public Save(){
	
	}

}
