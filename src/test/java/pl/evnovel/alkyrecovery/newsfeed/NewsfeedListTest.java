package pl.evnovel.alkyrecovery.newsfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.NewsfeedDetailsActivity;
import pl.evnovel.alkyrecovery.NewsfeedListActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.newsfeed.NewsfeedDetailsItem;

/** Job 10: the newsfeed list, as the dashboard rotator's "more" opens it. */
@RunWith(RobolectricTestRunner.class)
public class NewsfeedListTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> created = new ArrayList<>();

    @After
    public void removeNewsfeeds() throws Exception {
        for (String id : created) Backend.request("DELETE", "classes/Newsfeed/" + id, null);
    }

    private static List<String> shownTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        FastAdapter<?> adapter = (FastAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (adapter.getItem(i) instanceof NewsfeedDetailsItem)
                titles.add(((NewsfeedDetailsItem) adapter.getItem(i)).getModel().getTitle());
        return titles;
    }

    @Test
    public void theListShowsTheServersNewsfeedsNewestFirstAndLoadsTheNextPageOnScrolling() throws Exception {
        // enough rows for a second page, at the lowest priority so they come last
        String tag = Backend.uniqueName("Lista ");
        for (int i = 1; i <= 10; i++) {
            created.add(Backend.create("Newsfeed", new JSONObject()
                    .put("ACL", new JSONObject().put("*", new JSONObject().put("read", true)))
                    .put("priority", 0).put("title", tag + " " + i).put("content", "Treść " + i)));
        }
        ParseUser.logIn("jan", Backend.PASSWORD);
        NewsfeedListActivity screen = (NewsfeedListActivity) new AppLauncher().start(NewsfeedListActivity.Companion.intent(app));
        RecyclerView list = screen.findViewById(R.id.list);
        assertTrue(AppLauncher.waitUntil(() -> shownTitles(list).size() >= 10, 10_000));
        // the seed's highest priority rows lead; one page is ten
        assertEquals(10, shownTitles(list).size());
        assertTrue(shownTitles(list).contains("Witamy w AlkyRecovery"));
        for (int i = 0; i < 30 && !shownTitles(list).contains(tag + " 1"); i++) {
            list.scrollBy(0, 5_000);
            AppLauncher.waitUntil(() -> shownTitles(list).contains(tag + " 1"), 500);
        }
        List<String> titles = shownTitles(list);
        assertTrue("the next page on scrolling", titles.contains(tag + " 1"));
        // newest first within a priority
        assertTrue(titles.indexOf(tag + " 10") < titles.indexOf(tag + " 9"));
        assertTrue(titles.indexOf(tag + " 2") < titles.indexOf(tag + " 1"));
        assertEquals(View.GONE, screen.findViewById(R.id.retryLayout).getVisibility());

        // a newsfeed of the list opens its details
        list.scrollToPosition(0);
        AppLauncher.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 2_000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.content.Intent details = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(NewsfeedDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(titles.get(0), ((pl.evnovel.alkyrecovery.api.model.Newsfeed) details.getParcelableExtra("newsfeed")).getTitle());
    }

    @Test
    public void aFeedThatCannotBeLoadedShowsTheRetryState() throws Exception {
        // nobody logged in: the server refuses getNewsfeed
        NewsfeedListActivity screen = (NewsfeedListActivity) new AppLauncher().start(NewsfeedListActivity.Companion.intent(app));
        assertTrue(AppLauncher.waitUntil(() -> screen.findViewById(R.id.retryLayout).getVisibility() == View.VISIBLE, 10_000));
        assertTrue(shownTitles(screen.findViewById(R.id.list)).isEmpty());
    }
}
