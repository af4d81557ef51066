package com.ixtemex.yhlm.aligames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.jalvevo.j8sdk.J8SDK;
import org.jalvevo.j8server.J8Server;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): plays Android and Unity. Sends the launcher intent, opens each activity that
 * the last one starts until none is left, then makes Unity's first call, login, against the J8 server
 * stand-in. What Unity receives is printed by the Unity stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        J8Server server = J8Server.start();
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        while (intent != null) {
            String name = intent.resolveActivity(packageManager).getClassName();
            System.out.println("Android opens " + name);
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Unity calls login");
        J8SDK.getInstance(activity).login();
        for (int i = 0; i < 100 && UnityPlayer.messages.size() < 2; i++) {
            Thread.sleep(100);
        }
        server.stop();
    }
}
