package com.galbevia.game.lib.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.galbevia.demo.R;

/**
 * Shows the splash for a moment, then opens the game's activity: the one that the manifest gives
 * ACTION_GAME.
 */
public class GALBEVIASplashActivity extends Activity {
	public static final String ACTION_GAME = "com.galbevia.game.action.GAME";
	public static final long SPLASH_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.galbevia_layout_game_splash);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(ACTION_GAME);
				intent.setPackage(getPackageName());
				startActivity(intent);
				finish();
			}
		}, SPLASH_TIME);
	}
}
