// Part of the com.parse.livequery replacement (no registry here serves it): reaches the Parse SDK's package-private state.
package com.parse;

import org.json.JSONException;
import org.json.JSONObject;

/** What the LiveQuery client needs from the initialised Parse SDK. */
public final class LiveQueryAccess {

    private LiveQueryAccess() {
    }

    private static ParsePlugins plugins() {
        ParsePlugins plugins = ParsePlugins.get();
        if (plugins == null) {
            throw new IllegalStateException("Parse.initialize() has not been called");
        }
        return plugins;
    }

    public static String applicationId() {
        return plugins().applicationId();
    }

    public static String clientKey() {
        return plugins().clientKey();
    }

    /** The signed-in user's session token, or null. */
    public static String sessionToken() {
        ParseUser user = ParseUser.getCurrentUser();
        return user == null ? null : user.getSessionToken();
    }

    /** {"className": ..., "where": {...}} as the REST API would send the query's constraints. */
    public static JSONObject queryJSON(ParseQuery<?> query) throws JSONException {
        JSONObject state = query.getBuilder().build().toJSON(PointerEncoder.get());
        JSONObject result = new JSONObject();
        result.put("className", state.getString("className"));
        JSONObject where = state.optJSONObject("where");
        result.put("where", where != null ? where : new JSONObject());
        return result;
    }

    /** A ParseObject (of the registered subclass) from the JSON of a LiveQuery event. */
    public static <T extends ParseObject> T decodeObject(JSONObject json, String className) {
        return ParseObject.fromJSON(json, className, ParseDecoder.get());
    }
}
