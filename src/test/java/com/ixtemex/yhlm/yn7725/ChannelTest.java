/*
 * Robolectric tests of the J8SDK created for a J8UnityContext, run against the GALBEVIA channel
 * stub. They cover pay, role reports, logout, exit, the back key and lifecycle events. Each test
 * checks which channel calls the SDK makes, how it converts fields for the channel, and which
 * results it relays to Unity. To do this, each test reads the stub's call log and
 * UnityPlayer.messages.
 */
package com.ixtemex.yhlm.yn7725;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.galbevia.game.GALBEVIA;
import com.galbevia.game.bean.GALBEVIAPayInfo;
import com.galbevia.game.bean.GALBEVIARoleInfo;
import com.unity3d.player.UnityPlayer;

import org.jalvevo.j8sdk.J8SDK;
import org.jalvevo.j8sdk.J8UnityContext;
import org.jalvevo.j8sdk.model.PayParams;
import org.jalvevo.j8sdk.model.UserExtraData;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    private ActivityController<J8UnityContext> controller;
    private J8SDK sdk;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so start-up calls may
        // already be in the shared log before the test body runs.
        controller = Robolectric.buildActivity(J8UnityContext.class).setup();
        sdk = J8SDK.getInstance(controller.get());
        // The GALBEVIA singleton and UnityPlayer.messages are static and shared by every test in
        // the JVM. Both are cleared here so that each test sees only its own calls.
        GALBEVIA.getInstance().calls.clear();
        UnityPlayer.messages.clear();
    }

    @After
    public void tearDown() {
        // paying lives in the shared singleton. Resetting it stops a test that set it from making
        // later pays succeed.
        GALBEVIA.getInstance().setPaying(false);
    }

    /**
     * Names of the stub's recorded calls, in call order, taken from element 0 of each entry.
     */
    private List<String> channelCalls() {
        List<String> names = new ArrayList<>();
        for (Object[] call : GALBEVIA.getInstance().calls) {
            names.add((String) call[0]);
        }
        return names;
    }

    /**
     * Returns what the latest call with this name received, since lastIndexOf picks the last one.
     * A name that was never called gives index -1, and get then throws IndexOutOfBoundsException.
     */
    private Object infoOf(String name) {
        return GALBEVIA.getInstance().calls.get(channelCalls().lastIndexOf(name))[1];
    }

    /**
     * Builds a role report with fixed values. serverName, roleType, guild and vip stay null, so
     * the tests can see how the SDK fills them in.
     */
    private UserExtraData role(String dataType, String level) {
        UserExtraData data = new UserExtraData();
        data.setDataType(dataType);
        data.setServerID(3);
        data.setRoleID("r-9");
        data.setRoleName("Hero");
        data.setRoleLevel(level);
        data.setMoneyNum(50);
        data.setRoleCTime(1700000000L);
        return data;
    }

    @Test
    public void payReachesTheChannelAndOnlyAPaidOrderReachesUnity() {
        PayParams order = new PayParams();
        order.setOrderID("o-1");
        order.setPrice(600);
        order.setProductName("Gems");
        order.setProductDesc("");
        order.setBalance(20);

        // The stub's paying is false at this point, so the channel reports a failed pay, and Unity
        // must receive nothing.
        sdk.pay(order);
        assertTrue(UnityPlayer.messages.isEmpty());

        GALBEVIA.getInstance().setPaying(true);
        sdk.pay(order);
        // Element 1 of each Unity message is the method name that Unity is asked to call.
        assertEquals("OnPaySuc", UnityPlayer.messages.get(0)[1]);
        GALBEVIAPayInfo payInfo = (GALBEVIAPayInfo) infoOf("pay");
        assertEquals("o-1", payInfo.orderId);
        assertEquals(600, payInfo.amount);
        assertEquals("Gems", payInfo.productName);
        // Both the empty productDesc and the unset roleId reach the channel as "无".
        assertEquals("无", payInfo.productDesc);
        assertEquals("无", payInfo.roleId);
        assertEquals("20", payInfo.balance);
    }

    @Test
    public void roleDataReportsTheThreeTypesOnly() {
        // Four reports are sent, but only the first three dataType values map to channel calls.
        // otherType must add nothing to the log.
        sdk.submitExtraData(role("creatRoleInfo", ""));
        sdk.submitExtraData(role("postRoleLevel", "12"));
        sdk.submitExtraData(role("entryGameView", "12"));
        sdk.submitExtraData(role("otherType", "12"));

        assertEquals(Arrays.asList("createRole", "levelChange", "enterGame"), channelCalls());
        GALBEVIARoleInfo created = (GALBEVIARoleInfo) infoOf("createRole");
        // The empty roleLevel becomes 0 and "12" becomes 12. ServerID 3 arrives as "3", the null
        // serverName as "无" and moneyNum 50 as balance "50".
        assertEquals(0, created.roleLevel);
        assertEquals("3", created.serverId);
        assertEquals("r-9", created.roleId);
        assertEquals("无", created.serverName);
        assertEquals("50", created.balance);
        assertEquals(1700000000L, created.roleCTime);
        assertEquals(12, ((GALBEVIARoleInfo) infoOf("levelChange")).roleLevel);
    }

    @Test
    public void logoutReachesUnity() {
        // The SDK's logout maps to the channel's changeAccount, whose stub answers with logout
        // success at once, so Unity must get OnLogout.
        sdk.logout();

        assertEquals(Arrays.asList("changeAccount"), channelCalls());
        assertEquals("OnLogout", UnityPlayer.messages.get(0)[1]);
    }

    @Test
    @SuppressWarnings("removal")
    public void exitReportsTheRoleAndClosesTheGame() {
        // A role enters the game first, so that exit has a role to report through roleExit.
        sdk.submitExtraData(role("entryGameView", "5"));
        SecurityManager before = System.getSecurityManager();
        // The test expects the SDK's exit to end in System.exit(0), which would stop the test JVM.
        // This manager allows every other permission and turns exit into a SecurityException that
        // carries the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String stopped = null;
        try {
            sdk.exit();
        } catch (SecurityException e) {
            stopped = e.getMessage();
        } finally {
            // The previous manager is restored in finally, so later tests run without the exit
            // trap even if exit throws something else.
            System.setSecurityManager(before);
        }

        assertEquals("exit 0", stopped);
        // roleExit must receive the role from the entryGameView report above, and the activity
        // must be finishing.
        assertEquals("r-9", ((GALBEVIARoleInfo) infoOf("roleExit")).roleId);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void backKeyAndLifecycleReachTheChannel() {
        Activity game = controller.get();
        // pause().resume() produces onPause then onResume. Later, restart() after stop produces
        // onRestart then onStart, the order the expected list below relies on.
        controller.pause().resume();
        controller.newIntent(new Intent("push"));
        controller.configurationChange(new Configuration());
        // Request code 7, RESULT_OK and null data must reach the channel as the list [7,
        // RESULT_OK, null].
        shadowOf(game).callOnActivityResult(7, Activity.RESULT_OK, null);
        game.onBackPressed();
        controller.pause().stop().restart();

        assertEquals(Arrays.asList("onPause", "onResume", "onNewIntent", "onConfigurationChanged",
                "onActivityResult", "onBackPressed", "onPause", "onStop", "onRestart", "onStart"), channelCalls());
        assertEquals("push", ((Intent) infoOf("onNewIntent")).getAction());
        assertEquals(Arrays.asList(7, Activity.RESULT_OK, null), infoOf("onActivityResult"));
        // The back press reached the channel, but because J8UnityContext skips
        // super.onBackPressed, the activity must not be finishing.
        assertFalse(game.isFinishing());
    }
}
