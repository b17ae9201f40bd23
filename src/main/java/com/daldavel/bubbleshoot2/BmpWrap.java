package com.daldavel.bubbleshoot2;

import android.graphics.Bitmap;

/**
 * BmpWrap is a wrapper for Bitmap<br>
 * It holds a id and Bitmap bmp<br>
 * 
 */

class BmpWrap {
	
	public Bitmap bmp;
	public int id;

	/**
	 * Only the id is set here; bmp stays null until assigned.
	 */
	BmpWrap(int id) {
		this.id = id;
	}
}
