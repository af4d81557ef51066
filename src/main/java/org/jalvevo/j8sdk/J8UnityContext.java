/*
 * Runs the game's Unity activity and passes each lifecycle callback to the J8SDK instance for this
 * activity, after the superclass handler in every case but the back key. It also gives Unity's
 * side four helpers: sendCallback posts a message to the callback object, getGameID and
 * getChannelID read the manifest ids, and showToast shows text from any thread.
 */
package org.jalvevo.j8sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's activity: creates the SDK, hands it each lifecycle event and relays its results to Unity.
 */
public class J8UnityContext extends UnityPlayerActivity {

    /** The Unity object that receives the SDK's callbacks. */
    public static final String CALLBACK_GAMEOBJECT_NAME = "J8SDK_Callback";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SdkStartTest checks that once this has run, Unity's first message is OnInitSuc to the
        // callback object.
        J8SDK.getInstance(this).onActivityCreate(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        J8SDK.getInstance(this).onActivityRestart(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        J8SDK.getInstance(this).onActivityStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        J8SDK.getInstance(this).onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        J8SDK.getInstance(this).onActivityPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        J8SDK.getInstance(this).onActivityStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        J8SDK.getInstance(this).onActivityDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        J8SDK.getInstance(this).onActivityNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        J8SDK.getInstance(this).onActivityConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        J8SDK.getInstance(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        J8SDK.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }

    /** The channel SDK decides what the back key does. */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so neither Activity's nor UnityPlayerActivity's back
        // handling runs. ChannelTest checks that the activity is not finishing after a back press.
        J8SDK.getInstance(this).onBackPressed();
    }

    public void sendCallback(String name, String data) {
        // Unity receives name as the method on the callback object. Null data is sent as an empty
        // string.
        UnityPlayer.UnitySendMessage(CALLBACK_GAMEOBJECT_NAME, name, data == null ? "" : data);
    }

    public String getGameID() {
        return J8Package.getGameId(this);
    }

    public String getChannelID() {
        return J8Package.getChannelId(this);
    }

    public void showToast(final String msg) {
        // A toast has to be shown on the UI thread. runOnUiThread lets callers on worker threads
        // use this, such as the login answer that LoginTest waits for.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(J8UnityContext.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
