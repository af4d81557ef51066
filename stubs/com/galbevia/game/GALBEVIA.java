/*
 * Stand-in for the GALBEVIA channel SDK (sign-in and billing), which is not part of this project.
 * initSDK, login, changeAccount and exitGame answer the listener at once; pay answers unpaid unless a
 * test has called setPaying(true). Every call is recorded by name with what it got, for tests.
 */
package com.galbevia.game;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.galbevia.game.bean.GALBEVIAPayInfo;
import com.galbevia.game.bean.GALBEVIARoleInfo;
import com.galbevia.game.lib.callback.GALBEVIAListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class GALBEVIA {
    private static GALBEVIA instance;

    /** Each call: {name, what it got besides the activity}. */
    public final List<Object[]> calls = new ArrayList<>();

    private GALBEVIAListener listener;
    private String account = "guest-" + UUID.randomUUID().toString().substring(0, 8);
    private boolean paying;

    public static synchronized GALBEVIA getInstance() {
        if (instance == null) {
            instance = new GALBEVIA();
        }
        return instance;
    }

    /** The account that login signs in. */
    public void setAccount(String account) {
        this.account = account;
    }

    /** Whether pay takes the money; only a test sets it. */
    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    private void record(String name, Object info) {
        calls.add(new Object[] {name, info});
    }

    public void setYNGameListener(GALBEVIAListener listener) {
        this.listener = listener;
    }

    public void initSDK(Activity activity) {
        record("initSDK", null);
        listener.onInitSuccess();
    }

    public void login(Activity activity) {
        record("login", account);
        JSONObject user = new JSONObject();
        try {
            user.put("userid", account);
            user.put("sessionid", UUID.randomUUID().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onLoginSuccess(user.toString());
    }

    public void pay(Activity activity, GALBEVIAPayInfo payInfo) {
        record("pay", payInfo);
        if (paying) {
            listener.onPaySuccess();
        } else {
            listener.onPayFail();
        }
    }

    public void changeAccount(Activity activity) {
        record("changeAccount", null);
        listener.onLogoutSuccess();
    }

    public void exitGame(Activity activity) {
        record("exitGame", null);
        listener.onExitGame();
    }

    public void createRole(Activity activity, GALBEVIARoleInfo info) {
        record("createRole", info);
    }

    public void levelChange(Activity activity, GALBEVIARoleInfo info) {
        record("levelChange", info);
    }

    public void enterGame(Activity activity, GALBEVIARoleInfo info) {
        record("enterGame", info);
    }

    public void roleExit(Activity activity, GALBEVIARoleInfo info) {
        record("roleExit", info);
    }

    public void onBackPressed(Activity activity) {
        record("onBackPressed", null);
    }

    public void onRestart(Activity activity) {
        record("onRestart", null);
    }

    public void onStart(Activity activity) {
        record("onStart", null);
    }

    public void onResume(Activity activity) {
        record("onResume", null);
    }

    public void onPause(Activity activity) {
        record("onPause", null);
    }

    public void onStop(Activity activity) {
        record("onStop", null);
    }

    public void onDestroy(Activity activity) {
        record("onDestroy", null);
    }

    public void onNewIntent(Intent intent, Activity activity) {
        record("onNewIntent", intent);
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        record("onConfigurationChanged", newConfig);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        record("onActivityResult", Arrays.asList(requestCode, resultCode, data));
    }
}
