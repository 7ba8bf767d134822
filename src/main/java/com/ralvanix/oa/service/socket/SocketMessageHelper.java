/*
 * Turns raw socket text into a BaseSocket: extractCode reads only the "code" field, and
 * parseMessage runs full Gson deserialization only for the codes it knows.
 */
package com.ralvanix.oa.service.socket;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralvanix.oa.model.socket.BaseSocket;
import com.ralvanix.oa.model.socket.request.WebLoginMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketMessageHelper {

    private Gson gson = null;

    public SocketMessageHelper() {
        gson = new Gson();
    }

    /**
     * Returns "" when the text is not a JSON object or has no code field.
     */
    private String extractCode(String message) {
        String code = "";
        JSONObject json;
        try {
            json = new JSONObject(message);
            code = json.optString("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Returns null for an empty or unknown code. Both known codes deserialize into
     * WebLoginMessage, and the caller tells them apart by getCode.
     */
    public BaseSocket parseMessage(String json) {
        BaseSocket baseSocket = null;
        String code = extractCode(json);
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "5101":
                case "5102":
                    return gson.fromJson(json, WebLoginMessage.class);
                default:
                    break;
            }
        }
        return baseSocket;
    }
}
