package pl.evnovel.alkyrecovery.newsfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.parse.ParseUser;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.NewsfeedDetailsActivity;
import pl.evnovel.alkyrecovery.PushReceiverService;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SplashScreenActivity;
import pl.evnovel.alkyrecovery.api.model.Newsfeed;
import pl.evnovel.alkyrecovery.api.model.NewsfeedComment;
import pl.evnovel.alkyrecovery.onboarding.OnboardingUsers;
import pl.evnovel.alkyrecovery.utils.items.newsfeed.NewNewsfeedCommentItem;
import pl.evnovel.alkyrecovery.utils.items.newsfeed.NewsfeedDetailsItem;

/**
 * Job 10: a newsfeed opened from its comment notification (Splash -> MainActivity -> details), its
 * comments, reactions, share, and a comment push while it is open. Each test makes its own newsfeed
 * (lowest priority, so it does not reach the dashboard) and removes it afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsfeedDetailsTest extends AppTestBase {
    private static final String LINK = "https://app.example/aktualnosci/test";
    private final Application app = RuntimeEnvironment.getApplication();
    private String newsfeedId;
    private String authorId;
    private NewsfeedDetailsActivity screen;
    private RecyclerView list;

    @Before
    public void createNewsfeed() throws Exception {
        newsfeedId = Backend.create("Newsfeed", new JSONObject()
                .put("ACL", new JSONObject().put("*", new JSONObject().put("read", true).put("write", true)))
                .put("priority", 1).put("title", "Test aktualności").put("content", "Treść testowej aktualności.")
                .put("link", LINK));
        authorId = Backend.find("_User", new JSONObject().put("username", "ewa")).getJSONObject(0).getString("objectId");
    }

    @After
    public void removeNewsfeed() throws Exception {
        for (Object row : rows("NewsfeedComment", new JSONObject().put("newsfeed", Backend.pointer("Newsfeed", newsfeedId))))
            Backend.request("DELETE", "classes/NewsfeedComment/" + ((JSONObject) row).getString("objectId"), null);
        Backend.request("DELETE", "classes/Newsfeed/" + newsfeedId, null);
    }

    private static java.util.List<Object> rows(String className, JSONObject where) throws Exception {
        JSONArray found = Backend.request("GET", "classes/" + className + "?limit=1000&where="
                + java.net.URLEncoder.encode(where.toString(), "UTF-8"), null).getJSONArray("results");
        java.util.List<Object> result = new java.util.ArrayList<>();
        for (int i = 0; i < found.length(); i++) result.add(found.get(i));
        return result;
    }

    private String addComment(String content) throws Exception {
        return Backend.create("NewsfeedComment", new JSONObject()
                .put("ACL", new JSONObject().put("*", new JSONObject().put("read", true)))
                .put("newsfeed", Backend.pointer("Newsfeed", newsfeedId))
                .put("author", Backend.pointer("_User", authorId)).put("content", content));
    }

    private int serverComments() throws Exception {
        return rows("NewsfeedComment", new JSONObject().put("newsfeed", Backend.pointer("Newsfeed", newsfeedId))).size();
    }

    private java.util.List<Object> serverReactions() throws Exception {
        return rows("NewsfeedReaction", new JSONObject().put("$relatedTo", new JSONObject()
                .put("object", Backend.pointer("Newsfeed", newsfeedId)).put("key", "reactions")));
    }

    /** A fresh user taps the notification of a comment on the test newsfeed. */
    private void openFromCommentNotification() throws Exception {
        ParseUser.logIn(OnboardingUsers.create(new Date(), true, 40, 1), Backend.PASSWORD);
        AppLauncher launcher = new AppLauncher();
        launcher.start(new Intent(app, SplashScreenActivity.class)
                .putExtra(MainActivity.EXTRA_REQUEST_CODE, 233).putExtra(MainActivity.EXTRA_NEWSFEED_ID, newsfeedId));
        for (int hop = 0; hop < 10 && screen == null; hop++) {
            Intent next = AppLauncher.waitForNextActivity(app, 10_000);
            if (next == null) break;
            Activity started = launcher.start(next);
            if (started instanceof NewsfeedDetailsActivity) screen = (NewsfeedDetailsActivity) started;
        }
        assertNotNull("the notification opens the newsfeed", screen);
        list = screen.findViewById(R.id.commentsList);
    }

    private java.util.List<String> shownComments() {
        java.util.List<String> shown = new java.util.ArrayList<>();
        com.mikepenz.fastadapter.FastAdapter<?> adapter = (com.mikepenz.fastadapter.FastAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof NewNewsfeedCommentItem)
                shown.add(((NewsfeedComment) ReflectionHelpers.getField(item, "comment")).getContent());
        }
        return shown;
    }

    /** The newsfeed itself, the first row of the list. */
    private pl.evnovel.alkyrecovery.databinding.ViewNewsfeedDetailsItemBinding header() {
        list.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        assertNotNull("the newsfeed is shown", holder);
        return ((NewsfeedDetailsItem.ViewHolder) holder).getBinding();
    }

    private String reactionCount() {
        return header().reactions.getBinding().count.getText().toString();
    }

    @Test
    public void commentsArePagedANewCommentIsSavedAndAnEmptyOneIsNot() throws Exception {
        for (int i = 1; i <= 31; i++) addComment("Komentarz " + i);
        openFromCommentNotification();
        assertTrue(header().content.getText().toString().contains("Treść testowej aktualności."));

        assertTrue("first page of 30", AppLauncher.waitUntil(() -> shownComments().size() == 30, 10_000));
        assertEquals("Komentarz 31", shownComments().get(0));
        for (int i = 0; i < 20 && shownComments().size() < 31; i++) {
            list.scrollBy(0, 5_000);
            AppLauncher.waitUntil(() -> shownComments().size() == 31, 500);
        }
        assertEquals("the next page on scrolling", 31, shownComments().size());
        assertEquals("Komentarz 1", shownComments().get(30));

        TextView input = screen.findViewById(R.id.commentInput);
        assertTrue("the comment box shows", input.isShown() && screen.findViewById(R.id.sendIcon).isShown());
        input.setText("   ");
        screen.findViewById(R.id.sendIcon).performClick();
        AppLauncher.waitUntil(() -> false, 1_000);
        assertEquals(31, serverComments());

        input.setText("Mój nowy komentarz");
        screen.findViewById(R.id.sendIcon).performClick();
        assertTrue(AppLauncher.waitUntil(() -> shownComments().contains("Mój nowy komentarz"), 10_000));
        assertEquals(32, serverComments());
        assertEquals("", input.getText().toString());
        // the comment's save leaves the open newsfeed whole
        Newsfeed open = ((NewsfeedDetailsItem) ((com.mikepenz.fastadapter.FastAdapter<?>) list.getAdapter()).getItem(0)).getModel();
        assertEquals("Test aktualności", open.getTitle());
        assertEquals(LINK, open.getLink());
        assertTrue(header().content.getText().toString().contains("Treść testowej aktualności."));
    }

    @Test
    public void reactionsToggleOnTheServerShareOffersTheLinkAndACommentPushAppears() throws Exception {
        openFromCommentNotification();
        String me = ParseUser.getCurrentUser().getObjectId();
        assertTrue(AppLauncher.waitUntil(() -> "0".equals(reactionCount()), 5_000));
        assertEquals("the reactions are shown", android.view.View.VISIBLE, header().reactions.getVisibility());

        header().reactions.getBinding().add.performClick();
        header().reactions.getBinding().joy.performClick();
        assertTrue(AppLauncher.waitUntil(() -> "1".equals(reactionCount()), 10_000));
        java.util.List<Object> reactions = serverReactions();
        assertEquals(1, reactions.size());
        assertEquals(me, ((JSONObject) reactions.get(0)).getJSONObject("user").getString("objectId"));

        // the same reaction again removes it
        header().reactions.getBinding().add.performClick();
        header().reactions.getBinding().joy.performClick();
        assertTrue(AppLauncher.waitUntil(() -> "0".equals(reactionCount()), 10_000));
        assertEquals(0, serverReactions().size());

        header().share.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(LINK, send.getStringExtra(Intent.EXTRA_TEXT));

        // someone comments the open newsfeed: the push adds it here
        String commentId = addComment("Komentarz z powiadomienia");
        Intent push = new Intent("com.parse.push.intent.RECEIVE").putExtra("com.parse.Data", new JSONObject()
                .put("pushType", "new_newsfeed_comment").put("newsfeedId", newsfeedId).put("commentId", commentId)
                .put("commentContent", "Komentarz z powiadomienia").toString());
        Robolectric.buildService(PushReceiverService.class).create().get().onHandleWork(push);
        assertTrue(AppLauncher.waitUntil(() -> shownComments().contains("Komentarz z powiadomienia"), 10_000));
        assertNull("no other screen", shadowOf(app).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
