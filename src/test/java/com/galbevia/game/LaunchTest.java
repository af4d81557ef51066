/*
 * Robolectric tests of start-up. GALBEVIALaunchActivity must store the pull-up info from the
 * launch intent's data URI or from its "data" extra in a static field, lock the orientation the
 * screen has, start the splash and finish. The splash must show its layout and start nothing until
 * SPLASH_TIME has passed; then it must start the activity that resolves to J8UnityContext and
 * finish.
 */
package com.galbevia.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;

import com.galbevia.demo.R;
import com.galbevia.game.lib.util.GALBEVIASplashActivity;

import org.jalvevo.j8sdk.J8UnityContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void keepsPullUpInfoFromDataAndOpensSplash() {
        Intent launch = new Intent(Intent.ACTION_MAIN, Uri.parse("galbevia://pullup?room=7"));
        GALBEVIALaunchActivity activity = Robolectric.buildActivity(GALBEVIALaunchActivity.class, launch).setup().get();

        // Read from the class, since pullupInfo is a static field.
        assertEquals("galbevia://pullup?room=7", GALBEVIALaunchActivity.pullupInfo);
        // Robolectric's default configuration is portrait, so the locked orientation must be
        // PORTRAIT. The next test switches to landscape with the land qualifier.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(GALBEVIASplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "land")
    public void keepsPullUpInfoFromExtraAndLandscape() {
        Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("data", "{\"room\":7}");
        GALBEVIALaunchActivity activity = Robolectric.buildActivity(GALBEVIALaunchActivity.class, launch).setup().get();

        assertEquals("{\"room\":7}", GALBEVIALaunchActivity.pullupInfo);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void splashShowsItsLayoutThenOpensGame() {
        GALBEVIASplashActivity splash = Robolectric.buildActivity(GALBEVIASplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.uni_splash_layout));
        assertNotNull(splash.findViewById(R.id.image_view_splash));
        // Nothing may start before the delay has passed.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advances the main looper's clock by exactly SPLASH_TIME (2000 ms), which makes the
        // postDelayed runnable run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GALBEVIASplashActivity.SPLASH_TIME));

        Intent next = shadowOf(splash).getNextStartedActivity();
        // The splash starts an implicit ACTION_GAME intent limited to this package. Resolving it
        // through the package manager checks that the manifest maps that action to J8UnityContext.
        assertEquals(J8UnityContext.class.getName(),
                splash.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertTrue(splash.isFinishing());
    }
}
