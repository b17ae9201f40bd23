// Stand-in for the maker's apponly_lib, which no registry serves.
package com.daldavel.apponly_lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's own page in the store<br>
 * 
 */

public class APORate {
	
	private Context context;
	
	public APORate(Context context) {
		this.context = context;
	}
	
	public void openRateView() {
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + context.getPackageName())));
	}
}
