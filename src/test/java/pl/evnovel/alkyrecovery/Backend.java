package pl.evnovel.alkyrecovery;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Test fixtures on the local back end (stubs/server), through Parse's REST API with the master
 * key: creates the users and rows a test starts from, and reads back what the app stored.
 */
public final class Backend {
    public static final String PASSWORD = "Haslo123";
    private static final String MASTER_KEY = System.getProperty("backend.masterKey", "alkyrecovery-local-master");

    private Backend() {}

    public static JSONObject request(String method, String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.PARSE_SERVER_URL + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-Parse-Application-Id", BuildConfig.PARSE_APPLICATION_ID);
        c.setRequestProperty("X-Parse-Master-Key", MASTER_KEY);
        c.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        if (in != null) in.transferTo(text);
        String response = text.toString(StandardCharsets.UTF_8.name());
        if (code >= 400) throw new IllegalStateException(method + " " + path + ": " + code + " " + response);
        return response.isEmpty() ? new JSONObject() : new JSONObject(response);
    }

    /** Creates a row of a class; returns its objectId. */
    public static String create(String className, JSONObject fields) throws Exception {
        return request("POST", "classes/" + className, fields).getString("objectId");
    }

    public static void update(String className, String objectId, JSONObject fields) throws Exception {
        request("PUT", "classes/" + className + "/" + objectId, fields);
    }

    public static JSONObject get(String className, String objectId) throws Exception {
        return request("GET", "classes/" + className + "/" + objectId, null);
    }

    /** The rows of a class matching a where clause (JSON), newest first. */
    public static JSONArray find(String className, JSONObject where) throws Exception {
        String query = "?order=-createdAt&where=" + URLEncoder.encode(where.toString(), "UTF-8");
        return request("GET", "classes/" + className + query, null).getJSONArray("results");
    }

    public static JSONObject pointer(String className, String objectId) throws Exception {
        return new JSONObject().put("__type", "Pointer").put("className", className).put("objectId", objectId);
    }

    public static JSONObject date(java.util.Date date) throws Exception {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US);
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return new JSONObject().put("__type", "Date").put("iso", f.format(date));
    }

    public static String uniqueName(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }

    /** The rows of a user made by {@link #createOnboardedUser}. */
    public static final class Onboarded {
        public final String id;
        public final String userDataId;
        public final String privateDataId;

        Onboarded(String id, String userDataId, String privateDataId) {
            this.id = id;
            this.userDataId = userDataId;
            this.privateDataId = privateDataId;
        }
    }

    /**
     * A user past the first-run screens: the _User with the given fields, its UserData and PrivateData rows
     * with theirs (readable and writable by the user alone when ownerOnly) and a UserPhoneNumber with a fresh
     * number, all linked as the app links them.
     */
    public static Onboarded createOnboardedUser(JSONObject user, JSONObject userData, JSONObject privateData,
                                                boolean ownerOnly) throws Exception {
        String id = createUser(user);
        JSONObject phone = new JSONObject().put("user", pointer("_User", id))
                .put("phoneNumber", "+485" + (10_000_000 + (int) (Math.random() * 89_999_999)));
        if (ownerOnly) {
            JSONObject acl = new JSONObject().put(id, new JSONObject().put("read", true).put("write", true));
            userData.put("ACL", acl);
            privateData.put("ACL", acl);
            phone.put("ACL", new JSONObject().put(id, new JSONObject().put("read", true)));
        }
        String userDataId = create("UserData", userData);
        String privateDataId = create("PrivateData", privateData.put("user", pointer("_User", id)));
        create("UserPhoneNumber", phone);
        request("PUT", "users/" + id, new JSONObject()
                .put("userData", pointer("UserData", userDataId))
                .put("privateData", pointer("PrivateData", privateDataId)));
        return new Onboarded(id, userDataId, privateDataId);
    }

    /**
     * A new user with the given _User fields and password {@link #PASSWORD}; returns its objectId.
     * The name is in {@code fields} ("username") or made unique here.
     */
    public static String createUser(JSONObject fields) throws Exception {
        if (!fields.has("username")) fields.put("username", uniqueName("test"));
        if (!fields.has("email")) fields.put("email", fields.getString("username") + "@example.test");
        fields.put("password", PASSWORD);
        return request("POST", "users", fields).getString("objectId");
    }
}
