/*
 * Stand-in for the GALBEVIA channel SDK's callback: what the channel answers the game.
 */
package com.galbevia.game.lib.callback;

public interface GALBEVIAListener {
    void onInitSuccess();

    void onInitFail(String msg);

    void onLoginSuccess(String msg);

    void onLoginFail();

    void onLoginCancel();

    void onLogoutSuccess();

    void onPaySuccess();

    void onPayFail();

    void onPayCancel();

    void onExitGame();
}
