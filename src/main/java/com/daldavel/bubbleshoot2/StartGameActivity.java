/*
 * Start screen of the game. On the first creation in a process it plays a logo animation; when
 * that ends, or when the logo layout is tapped, the logo is hidden and the start and rate buttons
 * animate in. The static isShowLogo flag is cleared at that point, so later creations in the same
 * process skip straight to the buttons. The buttons open the game, a help dialog, a rating view or
 * a share chooser, and Back asks before exiting.
 */
package com.daldavel.bubbleshoot2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daldavel.apponly_lib.APORate;
import com.daldavel.apponly_lib.APOUpdate;

/**
 * Start Game Activity<br>
 * 
 */

public class StartGameActivity extends Activity {
	
	/**
	 * isShowLogo to check whether show logo image or not
	 */
	private static boolean isShowLogo = true;
	
	/**
	 * Kept as fields so showStartActivity can reach them from the listeners below.
	 */
	private Button startBtn, rateBtn;
	private RelativeLayout logoShowLayout;
	private Animation buttonStartShow, buttonRateShow;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        APOUpdate update = new APOUpdate(this);
        update.runUpdate();
        
        Animation logoShow = AnimationUtils.loadAnimation(this, R.anim.logo_show);
        buttonStartShow = AnimationUtils.loadAnimation(this, R.anim.button_start_show);
        buttonRateShow = AnimationUtils.loadAnimation(this, R.anim.button_rate_show);
        ImageView logoImg = findViewById(R.id.logo);
        startBtn = findViewById(R.id.start_btn);
        Button helpBtn = findViewById(R.id.help_btn);
        Button shareBtn = findViewById(R.id.share_btn);
        rateBtn = findViewById(R.id.rate_btn);
        
        logoShowLayout = findViewById(R.id.logo_show_layout);
        
        // Tapping the logo area shows the buttons without waiting for the animation to finish.
        logoShowLayout.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				showStartActivity();				
			}
		});
        
        if (isShowLogo) {
        	logoImg.startAnimation(logoShow);
        	logoShow.setAnimationListener(new Animation.AnimationListener() {
        		
        		public void onAnimationStart(Animation animation) {
        		}
        		
        		public void onAnimationRepeat(Animation animation) {
        		}
        		
        		// The buttons appear only once the logo animation has run to its end.
        		public void onAnimationEnd(Animation animation) {	
        			showStartActivity();
        		}
        	});
		} else {
			// The logo was already shown in this process, so the buttons appear at once.
			showStartActivity();
		}
        
        startBtn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// The game is started on top, so this screen stays in the back stack and returns
				// when the game activity finishes.
				Intent intent = new Intent(StartGameActivity.this, BubbleShootActivity.class);
				startActivity(intent);
			}
		});
        
        helpBtn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				showHelpDialog();
			}
		});
        
        rateBtn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				APORate rate = new APORate(StartGameActivity.this);
				rate.openRateView();
			}
		});
        
        shareBtn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				showShareDialog();
			}
		});
    }
	
	/**
     * Hide the logo layout and animate the buttons in
     */
    private void showStartActivity() {
    	// The flag is static, so it outlives this instance and stops a recreated start screen from
    	// replaying the logo.
    	isShowLogo = false;
        logoShowLayout.setVisibility(View.GONE);
        startBtn.startAnimation(buttonStartShow);
		rateBtn.startAnimation(buttonRateShow);
    }
	
	/**
     * Show Help Dialog
     */
    private void showHelpDialog() {
    	// The OK button has no listener, so it only dismisses the dialog.
    	new AlertDialog.Builder(this)
        .setTitle(R.string.help)
        .setMessage(R.string.help_msg)
        .setPositiveButton(R.string.help_ok, null)
        .show();
    }
    
    /**
     * Show Share Dialog
     */
    private void showShareDialog() {
    	// Any exception from building or starting the chooser is ignored, so a failed share leaves
    	// the screen as it was.
    	try {
	      	Intent share = new Intent(Intent.ACTION_SEND);
	      	share.setType("text/plain");
	      	share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share));
	      	share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg));
	      	// A new task flag is set on the share intent, which is then wrapped in a chooser
	      	// titled with this activity's title.
	      	share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	      	startActivity(Intent.createChooser(share, getTitle()));
      	} catch (Exception e) {}
    }
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// For Back, super is not called, so the default handling is skipped and only the dialog's
		// choice decides whether the app closes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
        	new AlertDialog.Builder(StartGameActivity.this)
        	.setTitle(getString(R.string.dialog_title))
        	.setMessage(getString(R.string.dialog_msg))
        	.setPositiveButton(getString(R.string.dialog_btn_exit), new DialogInterface.OnClickListener() {
   				
   				public void onClick(DialogInterface dialog, int whichButton) {
   					//Stop the activity
   					StartGameActivity.this.finish();
	    			// System.exit ends the whole process, which also resets the static isShowLogo,
	    			// so the next launch plays the logo again.
	    			System.exit(0);
   					}
   				})
   			.setNegativeButton(getString(R.string.dialog_btn_cancel),  null)
   			.show();
        	return false;
		} else {
			// Every other key gets the normal Activity handling.
			return super.onKeyDown(keyCode, event);
		}
	}
}
