/*
 * Robolectric tests of login end to end against J8Server, which each test starts and stops. The
 * channel stub signs in the account the test sets, and the SDK then deals with the server. Unity
 * must always receive OnLoginSuc with a JSON body: with the token when the server accepts, and
 * with isSuc false when the server refuses or can't be reached. A refusal also shows the server's
 * message as a toast.
 */
package org.jalvevo.j8sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galbevia.game.GALBEVIA;
import com.unity3d.player.UnityPlayer;

import org.jalvevo.j8server.J8Server;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private J8Server server;
    private J8UnityContext game;

    @Before
    public void setUp() throws Exception {
        server = J8Server.start();
        game = Robolectric.buildActivity(J8UnityContext.class).setup().get();
        UnityPlayer.messages.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Plays Unity's login call and waits for the answer that the protocol's thread sends. */
    private JSONObject login(String account) throws Exception {
        GALBEVIA.getInstance().setAccount(account);
        J8SDK.getInstance(game).login();
        // The answer arrives from another thread, so the test polls up to 100 times at 100 ms,
        // which is 10 s in all. If nothing has arrived by then, get(0) below throws.
        for (int i = 0; i < 100 && UnityPlayer.messages.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // Runs the tasks queued on the main looper, such as a toast that showToast posts with
        // runOnUiThread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("OnLoginSuc", UnityPlayer.messages.get(0)[1]);
        return new JSONObject(UnityPlayer.messages.get(0)[2]);
    }

    @Test
    public void unityGetsTheServersToken() throws Exception {
        JSONObject info = login("player-1");

        assertTrue(info.getBoolean("isSuc"));
        assertEquals("player-1", info.getString("sdkUserID"));
        // The test expects the server to build username as "j8_" followed by its own userID.
        assertEquals("j8_" + info.getString("userID"), info.getString("username"));
        assertFalse(info.getString("token").isEmpty());
    }

    @Test
    public void refusedLoginShowsTheServersMessage() throws Exception {
        // An empty account makes the server refuse the login with the message "sdkUserId is
        // missing".
        JSONObject info = login("");

        assertFalse(info.getBoolean("isSuc"));
        assertEquals("sdkUserId is missing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerStillAnswersUnity() throws Exception {
        // With the server stopped first, the request can't get through. Unity must still get
        // OnLoginSuc, and optBoolean reads an absent or false isSuc as false.
        server.stop();
        JSONObject info = login("player-1");

        assertFalse(info.optBoolean("isSuc"));
    }
}
