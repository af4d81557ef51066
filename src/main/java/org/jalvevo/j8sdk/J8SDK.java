/*
 * Abstract base for a platform SDK bridge. getInstance builds, by reflection, the concrete
 * subclass named by the J8_SDK manifest meta-data and caches it in a static field. Subclasses
 * implement the login, payment, account and activity-lifecycle hooks, and reach the server through
 * executeProtocol. On a background thread, executeProtocol adds the game and channel ids to a
 * protocol, encrypts it, sends it as a GET query value, decrypts the reply and hands it to a
 * listener. parseJ8Token turns such a reply into a J8Token and shows the server message as a toast
 * on failure.
 */
package org.jalvevo.j8sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.jalvevo.j8sdk.model.J8Token;
import org.jalvevo.j8sdk.model.PayParams;
import org.jalvevo.j8sdk.model.UserExtraData;
import org.jalvevo.j8sdk.util.DataTranslator;
import org.jalvevo.j8sdk.util.PackageMetaData;
import org.jalvevo.j8sdk.util.StreamTool;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class J8SDK {

    private static J8SDK instance;

    public static J8SDK getInstance(Context context){
        // This check has no synchronization, and the first caller's context decides the class. If
        // reflection fails, the field stays null, null is returned and the next call tries again.
        if(instance == null) {
            try {
                String cls = getClassName(context);
                // The named class needs an accessible no-argument constructor and must extend
                // J8SDK; otherwise the cast throws and the catch below swallows it.
                instance = (J8SDK) Class.forName(cls).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    private static String getClassName(Context context) throws PackageManager.NameNotFoundException {
        return PackageMetaData.getString(context, J8Constant.META_DATA_SDK);
    }

    public abstract void onActivityCreate(J8UnityContext unityContext);

    /**
     * genReqData and parseJ8Token both call this, so it must return a usable context before any
     * protocol is executed.
     */
    protected abstract J8UnityContext getJ8UnityContext();

    public abstract void init();

    public abstract void login();

    public abstract void loginCustom(String customData);

    public abstract void pay(PayParams payParams);

    public abstract void submitExtraData(UserExtraData userExtraData);

    public abstract boolean isSupportLogout();

    public abstract void logout();

    public abstract void switchLogin();

    public abstract boolean isSupportAccountCenter();

    public abstract void showAccountCenter();

    public abstract boolean isSupportExit();

    public abstract void exit();

    public abstract void onBackPressed();

    public abstract void onActivityRestart(J8UnityContext unityContext);

    public abstract void onActivityStart(J8UnityContext unityContext);

    public abstract void onActivityResume(J8UnityContext unityContext);

    public abstract void onActivityPause(J8UnityContext unityContext);

    public abstract void onActivityStop(J8UnityContext unityContext);

    public abstract void onActivityDestroy(J8UnityContext unityContext);

    public abstract void onActivityNewIntent(Intent intent);

    public abstract void onActivityConfigurationChanged(Configuration newConfig);

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * The listener runs on the worker thread, not the caller's thread. Any failure while building,
     * sending, reading or decrypting is printed and reported as onFinish(null), never thrown.
     */
    protected final void executeProtocol(final J8Protocol protocol, final ProtocolExecutionListener listener){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String reqData = genReqData(protocol);
                    String data = getResData(reqData);
                    if(listener != null) {
                        listener.onFinish(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(listener != null) {
                        listener.onFinish(null);
                    }
                }
            }
        }).start();

    }

    /**
     * Only a connect timeout is set, not a read timeout. The whole body is read, turned into a
     * String with the platform default charset, and then decrypted.
     */
    private String getResData(String reqData) throws IOException {
        URL url = new URL(J8Constant.SERVER_URL + reqData);
        Log.e("TAG", url.toString());
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(5000);
        InputStream inStream = conn.getInputStream();
        String content = new String(StreamTool.readInputStream(inStream));
        Log.e("TAG", content);
        return DataTranslator.decrypt(content);
    }

    /**
     * Writes gameId and channelId into the passed protocol object itself, then encrypts that
     * object's string form.
     */
    private String genReqData(J8Protocol protocol) throws JSONException {
        String gameId = J8Package.getGameId(getJ8UnityContext());
        String channelId = J8Package.getChannelId(getJ8UnityContext());
        protocol.put("gameId", gameId);
        protocol.put("channelId", channelId);
        return DataTranslator.encrypt(protocol.toString());
    }

    public interface ProtocolExecutionListener{
        void onFinish(String data);
    }

    /**
     * Expects a JSON object with an int "result" where 1 means success; in that case all six
     * string fields must be present, or getString throws JSONException. Any other value, for
     * example 0, leaves the token's user fields unset and shows "msg" as a toast.
     */
    protected final J8Token parseJ8Token(String content) throws JSONException {
        J8Token token = new J8Token();
        JSONObject jsonObject = new JSONObject(content);
        boolean isSuc = jsonObject.getInt("result") == 1;
        token.setSuc(isSuc);
        if(isSuc){
            token.setUserID(jsonObject.getString("userId"));
            token.setSdkUserID(jsonObject.getString("sdkUserId"));
            token.setUsername(jsonObject.getString("userName"));
            token.setSdkUsername(jsonObject.getString("sdkUserName"));
            token.setToken(jsonObject.getString("token"));
            token.setExtension(jsonObject.getString("extension"));
        } else {
            getJ8UnityContext().showToast(jsonObject.getString("msg"));
        }
        return token;
    }
}
