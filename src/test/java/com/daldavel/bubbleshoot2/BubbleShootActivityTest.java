/*
 * Runs the game screen under Robolectric and checks that each sound index plays its raw resource
 * at the expected volume, then that the Sound menu item stops and restores playback; the private
 * soundPool is read by reflection so its shadow can record each playback.
 */
package com.daldavel.bubbleshoot2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.SoundPool;
import android.view.Menu;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BubbleShootActivityTest {

	@Test
	public void soundsPlayUntilTurnedOff() {
		BubbleShootActivity activity = Robolectric.setupActivity(BubbleShootActivity.class);
		activity.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
		SoundManager sounds = activity.soundManager;
		ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(sounds, "soundPool"));
		// Index i of this array is the resource that playSound(i) must play.
		int[] raws = {R.raw.applause, R.raw.lose, R.raw.launch, R.raw.destroy_group, R.raw.rebound,
				R.raw.stick, R.raw.hurry, R.raw.newroot_solo, R.raw.noh};
		for (int i = 0; i < raws.length; i++) {
			sounds.playSound(i);
			assertEquals(0.4f, pool.getResourcePlaybacks(raws[i]).get(0).leftVolume, 0.001f);
		}
		// Cleared so the checks below see only playbacks made after the toggle.
		pool.clearPlayed();
		Window window = activity.getWindow();
		window.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, Menu.NONE, 0);
		sounds.playSound(0);
		assertFalse(pool.wasResourcePlayed(R.raw.applause));
		// A second toggle turns the static flag back on, so it is left true.
		window.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, Menu.NONE, 0);
		sounds.playSound(0);
		assertTrue(pool.wasResourcePlayed(R.raw.applause));
	}
}
