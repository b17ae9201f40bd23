/*
 * Checks the start screen under Robolectric: the logo shows on first creation and gives way to the
 * buttons, each button starts the expected activity or dialog, and Back asks before leaving. The
 * helpers build a fresh activity for each test and keep it in the activity field so assertions can
 * read its strings.
 */
package com.daldavel.bubbleshoot2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartGameActivityTest {

	private StartGameActivity activity;

	@Before
	public void showLogoAgain() {
		// isShowLogo is static and outlives each test's activity.
		ReflectionHelpers.setStaticField(StartGameActivity.class, "isShowLogo", true);
	}

	/**
	 * Builds a fully resumed activity, clicks the view with the given id and returns the intent
	 * that click started, or null if it started none.
	 */
	private Intent press(int id) {
		activity = Robolectric.setupActivity(StartGameActivity.class);
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Only creates the activity, without start or resume, so the logo layout can be checked as
	 * onCreate left it.
	 */
	private View logoLayout() {
		activity = Robolectric.buildActivity(StartGameActivity.class).create().get();
		return activity.findViewById(R.id.logo_show_layout);
	}

	@Test
	public void logoShowsThenButtons() {
		ActivityController<StartGameActivity> controller = Robolectric.buildActivity(StartGameActivity.class).create();
		View logoLayout = controller.get().findViewById(R.id.logo_show_layout);
		assertEquals(View.VISIBLE, logoLayout.getVisibility());
		// The logo is expected to be gone once the activity is started, resumed and made visible.
		controller.start().resume().visible();
		assertEquals(View.GONE, logoLayout.getVisibility());
		assertTrue(controller.get().findViewById(R.id.start_btn).isShown());
		// A second creation skips the logo.
		assertEquals(View.GONE, logoLayout().getVisibility());
	}

	@Test
	public void tappingLogoSkipsToButtons() {
		View logoLayout = logoLayout();
		logoLayout.performClick();
		assertEquals(View.GONE, logoLayout.getVisibility());
	}

	@Test
	public void startOpensGameScreen() {
		assertEquals(BubbleShootActivity.class.getName(), press(R.id.start_btn).getComponent().getClassName());
	}

	@Test
	public void shareStartsChooser() {
		// Share goes through a chooser, so the send intent sits inside the started intent's
		// EXTRA_INTENT.
		Intent share = press(R.id.share_btn).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(activity.getString(R.string.share), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.share_msg), share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensStorePage() {
		Intent rate = press(R.id.rate_btn);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The store link is built from the app's package name.
		assertEquals("market://details?id=com.daldavel.bubbleshoot2", rate.getDataString());
	}

	private void assertDialog(AlertDialog dialog, int title, int message) {
		assertEquals(activity.getString(title), shadowOf(dialog).getTitle());
		assertEquals(activity.getString(message), shadowOf(dialog).getMessage());
	}

	@Test
	public void helpShowsDialog() {
		press(R.id.help_btn);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertDialog(dialog, R.string.help, R.string.help_msg);
		assertEquals(activity.getString(R.string.help_ok), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
	}

	@Test
	public void backAsksAndCancelStays() {
		activity = Robolectric.setupActivity(StartGameActivity.class);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertDialog(dialog, R.string.dialog_title, R.string.dialog_msg);
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs pending main-looper work so the dismissal has taken effect before isShowing is
		// read.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		// Cancel must leave the activity open.
		assertFalse(activity.isFinishing());
	}
}
