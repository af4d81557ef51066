package org.jalvevo.j8sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to the J8 server: a JSON object that carries its protocol id and the fields put into it.
 */
public class J8Protocol extends JSONObject {

    public J8Protocol(String protocolId) throws JSONException {
        put("protocolId", protocolId);
    }
}
