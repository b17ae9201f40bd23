// Stand-in for the maker's apponly_lib, which no registry serves.
package com.daldavel.apponly_lib;

import android.content.Context;

/**
 * Stands in for the store's update check: no store is reachable here,<br>
 * so it offers no update and the start screen goes on<br>
 * 
 */

public class APOUpdate {
	
	public APOUpdate(Context context) {
	}
	
	public void runUpdate() {
	}
}
