/*
 * Loads nine sound effects into one SoundPool when constructed and plays them by index, at a level
 * scaled to the current music-stream volume, only while BubbleShootActivity reports sound as on.
 * cleanUp releases the pool and clears the fields, so it must be the last call on an instance.
 */
package com.daldavel.bubbleshoot2;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Sound manager backed by<br>
 * class SoundPool<br>
 * 
 */

public class SoundManager {
	
	private SoundPool soundPool;
	private int[] soundIds;
	Context context;
	
	public SoundManager(Context context) {	
		this.context = context;
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		// Slots 0 to 8 are the indexes callers pass to playSound; any other index throws.
		soundIds = new int[9];
		soundIds[0] = soundPool.load(context, R.raw.applause, 1);
		soundIds[1] = soundPool.load(context, R.raw.lose, 1);
		soundIds[2] = soundPool.load(context, R.raw.launch, 1);
		soundIds[3] = soundPool.load(context, R.raw.destroy_group, 1);
		soundIds[4] = soundPool.load(context, R.raw.rebound, 1);
		soundIds[5] = soundPool.load(context, R.raw.stick, 1);
		soundIds[6] = soundPool.load(context, R.raw.hurry, 1);
		soundIds[7] = soundPool.load(context, R.raw.newroot_solo, 1);
		soundIds[8] = soundPool.load(context, R.raw.noh, 1);
	}
	
	public final void playSound(int indx) {
		if (BubbleShootActivity.getSoundOn()) {
			AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
			float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Both operands are floats, so this is a fraction from 0 to 1; for example, current 5
			// of max 15 gives about 0.33 for both channels.
			float volume = streamVolumeCurrent/streamVolumeMax;
			// Priority 1, loop 0 (play once) and rate 1f (normal speed).
			soundPool.play(soundIds[indx], volume, volume, 1, 0, 1f);
		}
	}
	
	public final void cleanUp() {
		soundIds = null;
		context = null;
		soundPool.release();
		soundPool = null;
	}
}
