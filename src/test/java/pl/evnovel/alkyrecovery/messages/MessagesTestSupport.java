package pl.evnovel.alkyrecovery.messages;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.livequery.OkHttp3SocketClientFactory;
import com.parse.livequery.ParseLiveQueryClient;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.BuildConfig;
import pl.evnovel.alkyrecovery.MainActivity;

/** Fresh onboarded users and the main screen on its messages tab, for the messaging tests. */
final class MessagesTestSupport {
    private MessagesTestSupport() {}

    /**
     * A new onboarded user whose _User and UserData rows get the ACL the app's registration gives them
     * (the user and the Therapist role); returns {objectId, username}.
     */
    static String[] newUser(String prefix) throws Exception {
        String name = Backend.uniqueName(prefix);
        JSONObject fields = new JSONObject().put("username", name).put("userType", "user").put("avatar", "avatar3")
                .put("userAccountWithPassword", true).put("dataProcessingAgreement", true)
                .put("communicationAgreement", true).put("soberDate", Backend.date(new java.util.Date(System.currentTimeMillis() - 86_400_000L * 20)));
        String id = Backend.createUser(fields);
        JSONObject acl = new JSONObject().put(id, new JSONObject().put("read", true).put("write", true))
                .put("role:Therapist", new JSONObject().put("read", true));
        String data = Backend.create("UserData", new JSONObject().put("gender", "FEMALE").put("town", "Opole")
                .put("description", "").put("ACL", acl));
        Backend.request("PUT", "users/" + id, new JSONObject().put("userData", Backend.pointer("UserData", data)).put("ACL", acl));
        return new String[] {id, name};
    }

    static void logIn(String name) throws Exception {
        ParseUser.logIn(name, Backend.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
                .putBoolean(MainActivity.PREF_NEW_FEATURES_SHOWN, true).commit();
    }

    /** The main screen (as the app opens it after the start) with its messages tab selected. */
    static MainActivity openMessagesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(MainActivity.TAB_MESSAGES);
        return main;
    }

    static Fragment child(FragmentActivity activity, String parentTag, String tag) {
        Fragment parent = activity.getSupportFragmentManager().findFragmentByTag(parentTag);
        return parent == null ? null : parent.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * A second app instance's live connection: subscribes as the given user (logged in for the
     * subscription only) and collects the objects of every event, until the test ends.
     */
    static <T extends ParseObject> List<T> subscribeAs(String name, ParseQuery<T> query) throws Exception {
        ParseUser.logIn(name, Backend.PASSWORD);
        ParseLiveQueryClient client = ParseLiveQueryClient.Factory.getClient(URI.create(BuildConfig.LIVE_QUERY_URL),
                new OkHttp3SocketClientFactory(new OkHttpClient()));
        List<T> received = new CopyOnWriteArrayList<>();
        boolean[] subscribed = {false};
        client.subscribe(query).handleSubscribe(q -> subscribed[0] = true)
                .handleEvents((q, event, object) -> received.add(object));
        if (!AppLauncher.waitUntil(() -> subscribed[0], 10_000)) throw new AssertionError("no LiveQuery subscription");
        return received;
    }

    static int count(RecyclerView view) {
        return view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }
}
