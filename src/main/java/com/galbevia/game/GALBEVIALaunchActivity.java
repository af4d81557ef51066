/*
 * Entry activity that locks the screen orientation and saves the launch URI string in a static
 * field, or the "data" extra when that URI is empty. It then starts the splash activity and
 * finishes itself.
 */
package com.galbevia.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galbevia.game.lib.util.GALBEVIASplashActivity;

/**
 * sdk 欢迎页 
 */
public class GALBEVIALaunchActivity extends Activity{
	public static String pullupInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenUtil.lockScreenOrientation(this);
		Intent intent = getIntent();
		pullupInfo=intent.getDataString();
		if (TextUtils.isEmpty(pullupInfo)){
			pullupInfo=intent.getStringExtra("data");
		}
		onChannelSplashFinish();
	}
	
	public  void onChannelSplashFinish(){
		Intent intent=new Intent(this,GALBEVIASplashActivity.class);
		startActivity(intent);
		finish();
	}

}
