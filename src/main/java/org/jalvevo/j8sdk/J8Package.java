/*
 * Reads the game id and the channel id from the application's manifest meta-data through
 * PackageMetaData.
 */
package org.jalvevo.j8sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import org.jalvevo.j8sdk.util.PackageMetaData;

/** The game's and the channel's J8 ids, from the manifest's meta-data. */
public class J8Package {

    public static String getGameId(Context context) {
        return getMetaData(context, J8Constant.META_DATA_GAME_ID);
    }

    public static String getChannelId(Context context) {
        return getMetaData(context, J8Constant.META_DATA_CHANNEL_ID);
    }

    /**
     * A package the manager can't find is printed and gives null, the same result as a missing
     * key, so callers such as J8UnityContext.getGameID must handle null.
     */
    private static String getMetaData(Context context, String name) {
        try {
            return PackageMetaData.getString(context, name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
