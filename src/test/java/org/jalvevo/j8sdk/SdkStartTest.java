/*
 * Checks what building the game activity leaves behind. J8SDK.getInstance must return the channel
 * adapter SDK, and Unity's first message must be OnInitSuc to the callback object. The ids must
 * come from the manifest meta-data (game 12, channel 7725), and logout, account center and exit
 * must all be reported as supported.
 */
package org.jalvevo.j8sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtemex.yhlm.yn7725.SDK;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    @Test
    public void gameActivityStartsTheAdapterAndUnityHearsOnInitSuc() {
        // Cleared before the activity is built, because init sends its message during setup.
        UnityPlayer.messages.clear();
        J8UnityContext game = Robolectric.buildActivity(J8UnityContext.class).setup().get();

        J8SDK sdk = J8SDK.getInstance(game);
        assertTrue(sdk instanceof SDK);
        assertEquals(J8UnityContext.CALLBACK_GAMEOBJECT_NAME, UnityPlayer.messages.get(0)[0]);
        assertEquals("OnInitSuc", UnityPlayer.messages.get(0)[1]);
        assertEquals("12", game.getGameID());
        assertEquals("7725", game.getChannelID());
        assertTrue(sdk.isSupportLogout() && sdk.isSupportAccountCenter() && sdk.isSupportExit());
    }
}
