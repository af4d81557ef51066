/*
 * Stand-in for the Unity engine's player activity: a plain Activity for the game's activity to
 * extend. The engine itself is not part of this project.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
