package pl.evnovel.alkyrecovery.therapy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.BuildConfig;

/**
 * The local REST server (stubs/server/rest.js) as a person or a second client would use it: bearer
 * tokens for a Parse session, the sessions API, and the checkout page's buttons.
 */
final class Rest {
    private Rest() {}

    /** A new patient account; returns its Parse session token. */
    static String newPatientSession() throws Exception {
        String name = Backend.uniqueName("pacjent");
        // like a registered account: its UserData exists from the sign-up on
        String data = Backend.create("UserData", new JSONObject().put("gender", "MALE").put("town", "Warszawa"));
        Backend.createUser(new JSONObject().put("username", name).put("userType", "user")
                .put("avatar", "avatar3").put("userData", Backend.pointer("UserData", data)));
        return Backend.request("GET", "login?username=" + name + "&password=" + Backend.PASSWORD, null)
                .getString("sessionToken");
    }

    static String bearer(String parseSession) throws Exception {
        return call("POST", "api/auth/session", null, new JSONObject().put("session", parseSession).toString(), 200);
    }

    static String call(String method, String path, String bearer, String body, int expected) throws Exception {
        // OkHttp, since HttpURLConnection knows no PATCH
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(BuildConfig.REST_API_URL + path)
                .method(method, body == null && method.equals("GET") ? null
                        : okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body == null ? "" : body));
        if (bearer != null) request.header("Authorization", "Bearer " + bearer);
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (response.code() != expected) throw new AssertionError(method + " " + path + ": " + response.code() + " " + text);
            return text;
        }
    }

    /** Opens a checkout page (the URL the payment web view loaded) and returns its HTML. */
    static String page(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        return read(c.getInputStream());
    }

    /** Presses the "Zapłać" button of the checkout page: a form POST; returns the redirect's target. */
    static String pay(String checkoutUrl) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(checkoutUrl + "/confirm").openConnection();
        c.setRequestMethod("POST");
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(new byte[0]);
        }
        if (c.getResponseCode() != 303) throw new AssertionError("checkout answered " + c.getResponseCode());
        return c.getHeaderField("Location");
    }

    /**
     * Books one of the therapist's free hours for the patient, as another client would (the last
     * free hour of the coming week, away from the one the booking screen picks first), and
     * pays it on the checkout page when asked; returns the session as the API gives it.
     */
    static JSONObject book(String bearer, String therapistId, boolean pay) throws Exception {
        org.json.JSONArray view = new org.json.JSONArray(call("GET",
                "api/therapist/availability/view?therapistsIds=" + therapistId, bearer, null, 200));
        org.json.JSONArray days = view.getJSONObject(0).getJSONArray("available");
        JSONObject day = days.getJSONObject(days.length() - 1);
        org.json.JSONArray hours = day.getJSONArray("availability");
        JSONObject hour = hours.getJSONObject(hours.length() - 1);
        JSONObject session = new JSONObject(call("POST", "api/sessions", bearer, new JSONObject()
                .put("from", day.getString("date") + "T" + hour.getString("from") + "Z")
                .put("to", day.getString("date") + "T" + hour.getString("to") + "Z")
                .put("therapistId", therapistId)
                .put("sessionType", "Individual" + hour.getString("type")).toString(), 201));
        if (pay) {
            JSONObject link = new JSONObject(call("POST", "api/payments/sessions/" + session.getString("id") + "/link",
                    bearer, null, 200));
            pay(link.getString("redirectUrl"));
        }
        return session;
    }

    static String annaId() throws Exception {
        return Backend.find("_User", new JSONObject().put("username", "anna.terapeutka")).getJSONObject(0).getString("objectId");
    }

    static void cancel(String bearer, String sessionId) throws Exception {
        call("PATCH", "api/sessions/" + URLEncoder.encode(sessionId, "UTF-8") + "/Cancelled", bearer, "{}", 204);
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        if (in != null) in.transferTo(text);
        return text.toString(StandardCharsets.UTF_8.name());
    }

    /** Taps the row at this adapter position, once the list has laid it out. */
    static void clickRow(RecyclerView recycler, int position, int childId) throws Exception {
        recycler.scrollToPosition(position);
        AppLauncher.waitUntil(() -> recycler.findViewHolderForAdapterPosition(position) != null, 3_000);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " not laid out");
        View target = childId == 0 ? holder.itemView : holder.itemView.findViewById(childId);
        target.performClick();
    }
}
