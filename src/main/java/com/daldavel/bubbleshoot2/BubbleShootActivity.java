package com.daldavel.bubbleshoot2;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Bubble Shoot Activity, the game screen<br>
 * It owns the SoundManager and the sound setting<br>
 * 
 */

public class BubbleShootActivity extends Activity {
	
	/**
	 * soundOn is read by SoundManager; the Sound menu item turns it off and on
	 */
	private static boolean soundOn = true;
	
	SoundManager soundManager;
	
	public static boolean getSoundOn() {
		return soundOn;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		soundManager = new SoundManager(this);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.string.sound).setCheckable(true).setChecked(soundOn);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Sound is the only item.
		soundOn = !soundOn;
		item.setChecked(soundOn);
		return true;
	}
	
	@Override
	protected void onDestroy() {
		soundManager.cleanUp();
		super.onDestroy();
	}
}
