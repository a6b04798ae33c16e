package pl.evnovel.alkyrecovery.wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.parse.ParseUser;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SurveyActivity;
import pl.evnovel.alkyrecovery.DiaryHowtoFragment;
import pl.evnovel.alkyrecovery.fragment.WikiFragment;
import pl.evnovel.alkyrecovery.fragment.wiki.AboutHungerFragment;
import pl.evnovel.alkyrecovery.fragment.wiki.AlertsFragment;
import pl.evnovel.alkyrecovery.fragment.wiki.BadgesInfoFragment;
import pl.evnovel.alkyrecovery.fragment.wiki.FacilityFragment;
import pl.evnovel.alkyrecovery.fragment.wiki.PrayerFragment;
import pl.evnovel.alkyrecovery.fragment.wiki.RecommendedFacilitiesFragment;
import pl.evnovel.alkyrecovery.utils.items.FacilityItem;

/** The wiki (job 28): MainActivity's fifth tab, its pages and the facility lists. */
@RunWith(RobolectricTestRunner.class)
public class WikiTest extends AppTestBase {

    private static MainActivity openWiki() throws Exception {
        ParseUser.logIn("jan", Backend.PASSWORD);
        AppLauncher launcher = new AppLauncher();
        launcher.launch();
        MainActivity main = (MainActivity) launcher.visited.get(1);
        main.selectTab(MainActivity.TAB_WIKI);
        AppLauncher.waitUntil(() -> false, 300);
        assertTrue(current(main) instanceof WikiFragment);
        return main;
    }

    private static Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Fragment open(MainActivity main, int entry) throws Exception {
        current(main).requireView().findViewById(entry).performClick();
        AppLauncher.waitUntil(() -> false, 300);
        Fragment page = current(main);
        main.getSupportFragmentManager().popBackStackImmediate();
        AppLauncher.waitUntil(() -> false, 100);
        return page;
    }

    @Test
    public void eachEntryOpensItsPage() throws Exception {
        MainActivity main = openWiki();
        assertTrue(open(main, R.id.about_hunger) instanceof AboutHungerFragment);
        assertTrue(open(main, R.id.alerts) instanceof AlertsFragment);
        assertTrue(open(main, R.id.prayer) instanceof PrayerFragment);
        assertTrue(open(main, R.id.badges_info) instanceof BadgesInfoFragment);
        assertTrue(open(main, R.id.about_feelings) instanceof DiaryHowtoFragment);
        assertTrue(current(main) instanceof WikiFragment);
        current(main).requireView().findViewById(R.id.survey).performClick();
        assertEquals(SurveyActivity.class.getName(),
                AppLauncher.waitForNextActivity(main.getApplication(), 2_000).getComponent().getClassName());
    }

    @Test
    public void theFacilityListsComeFromFacilityByTypeAndOpenTheirPage() throws Exception {
        MainActivity main = openWiki();
        for (String type : new String[] {"public", "private"}) {
            JSONArray rows = Backend.find("Facility", new JSONObject().put("type", type));
            Set<String> expected = new HashSet<>();
            for (int i = 0; i < rows.length(); i++) expected.add(rows.getJSONObject(i).getString("name"));

            current(main).requireView().findViewById("public".equals(type) ? R.id.public_facilities : R.id.private_facilities).performClick();
            AppLauncher.waitUntil(() -> false, 200);
            Fragment list = current(main);
            assertTrue(list instanceof RecommendedFacilitiesFragment);
            RecyclerView recycler = list.requireView().findViewById(R.id.recycler_view);
            assertTrue(type, AppLauncher.waitUntil(() -> recycler.getAdapter().getItemCount() == expected.size(), 10_000));
            Set<String> shown = new HashSet<>();
            com.mikepenz.fastadapter.FastAdapter<?> adapter = (com.mikepenz.fastadapter.FastAdapter<?>) recycler.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) shown.add(((FacilityItem) adapter.getItem(i)).facility.getName());
            assertEquals(expected, shown);

            AppLauncher.waitUntil(() -> recycler.findViewHolderForAdapterPosition(0) != null, 5_000);
            recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
            AppLauncher.waitUntil(() -> false, 200);
            assertTrue(current(main) instanceof FacilityFragment);
            main.getSupportFragmentManager().popBackStackImmediate();
            main.getSupportFragmentManager().popBackStackImmediate();
            AppLauncher.waitUntil(() -> false, 100);
        }
    }

    /**
     * The device location comes from Play services, which cannot run here: the lookup is given
     * the location directly, as the location provider would.
     */
    @Test
    public void nearestMeetingIsAFacilityWithin50KmOrNone() throws Exception {
        MainActivity main = openWiki();
        Fragment wiki = current(main);
        Method find = WikiFragment.class.getDeclaredMethod("findNearestFacility", Location.class);
        find.setAccessible(true);

        Location warsaw = new Location("test");
        warsaw.setLatitude(52.23);
        warsaw.setLongitude(21.01);
        find.invoke(wiki, warsaw);
        View card = wiki.requireView().findViewById(R.id.nearest_meeting);
        TextView title = wiki.requireView().findViewById(R.id.nearest_meeting_title);
        assertTrue(AppLauncher.waitUntil(() -> card.getVisibility() == View.VISIBLE && title.getText().length() > 0, 10_000));

        Location atlantic = new Location("test");
        atlantic.setLatitude(40.0);
        atlantic.setLongitude(-30.0);
        find.invoke(wiki, atlantic);
        assertTrue(AppLauncher.waitUntil(() -> card.getVisibility() == View.GONE, 10_000));
        assertEquals("Nie znaleziono żadnej placówki w promieniu 50km", ShadowToast.getTextOfLatestToast());
    }
}
