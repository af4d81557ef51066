/*
 * Holds the meta-data key names and the base URL that encoded request data is appended to.
 */
package org.jalvevo.j8sdk;

interface J8Constant {
    String META_DATA_SDK = "J8_SDK";
    String META_DATA_GAME_ID = "J8_GAME_ID";
    String META_DATA_CHANNEL_ID = "J8_CHANNEL_ID";
 
    String SERVER_URL = "http://api.server.example/apis?data=";
}
