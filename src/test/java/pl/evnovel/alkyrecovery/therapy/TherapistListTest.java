package pl.evnovel.alkyrecovery.therapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.mikepenz.fastadapter.FastAdapter;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.TherapistListActivity;
import pl.evnovel.alkyrecovery.fragment.profile.ProfileTherapistFragment;
import pl.evnovel.alkyrecovery.fragment.therapistlist.TherapistListFragment;
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistTileItem;

/** Job 20: the therapist list (accepted, onboarded therapists; search; sort) and a therapist's profile. */
@RunWith(RobolectricTestRunner.class)
public class TherapistListTest extends AppTestBase {

    private static final String ANNA = "Anna Kowalska";
    private static final String TOMASZ = "Tomasz Nowicki";

    @Test
    public void listSearchSortAndProfileWithOpinionAndAnswer() throws Exception {
        // a therapist still waiting for acceptance must not be listed
        String pendingName = Backend.uniqueName("Oczekujacy");
        String pendingData = Backend.create("TherapistData", new JSONObject().put("name", pendingName)
                .put("surname", "Testowy").put("activationStatus", "pending").put("isOnboarded", true));
        Backend.createUser(new JSONObject().put("userType", "therapist")
                .put("therapistData", Backend.pointer("TherapistData", pendingData)));
        // an answered opinion on the seeded therapist, removed afterwards
        String anna = Backend.find("_User", new JSONObject().put("username", "anna.terapeutka"))
                .getJSONObject(0).getString("objectId");
        String answerText = "Dziękuję, " + Backend.uniqueName("odp");
        String answer = Backend.create("TherapistOpinionAnswer", new JSONObject().put("answer", answerText));
        String opinionText = "Rzeczowa rozmowa " + Backend.uniqueName("op");
        String opinion = Backend.create("TherapistOpinion", new JSONObject()
                .put("therapist", Backend.pointer("_User", anna)).put("conversationRating", 4).put("therapistRating", 4)
                .put("opinion", opinionText).put("therapistAnswer", Backend.pointer("TherapistOpinionAnswer", answer)));
        try {
            ParseUser.logIn("jan", Backend.PASSWORD);
            FragmentActivity activity = (FragmentActivity) new AppLauncher()
                    .start(TherapistListActivity.instance(RuntimeEnvironment.getApplication()));
            TherapistListFragment list = Screens.find(activity, TherapistListFragment.class);
            RecyclerView recycler = list.requireView().findViewById(R.id.recyclerView);
            assertTrue("therapists listed", AppLauncher.waitUntil(() -> names(recycler).contains(ANNA), 10_000));
            List<String> names = names(recycler);
            assertTrue(names.toString(), names.contains(TOMASZ));
            assertFalse(names.toString(), names.stream().anyMatch(n -> n.startsWith(pendingName)));
            assertTrue("alphabetical by default", names.indexOf(ANNA) < names.indexOf(TOMASZ));

            // search: part of a surname, in other letter case
            EditText search = list.requireView().findViewById(R.id.searchInput);
            search.setText("NOWIC");
            assertTrue(AppLauncher.waitUntil(() -> !names(recycler).contains(ANNA), 5_000));
            assertEquals(List.of(TOMASZ), names(recycler));
            // a query that matches no one shows the empty state
            search.setText("xyzxyz");
            View emptyView = list.requireView().findViewById(R.id.emptyView);
            assertTrue("empty state", AppLauncher.waitUntil(() -> emptyView.getVisibility() == View.VISIBLE, 5_000));
            search.setText("");
            assertTrue(AppLauncher.waitUntil(() -> names(recycler).contains(ANNA), 5_000));

            // sort: the panel opens from the sort button; Z-A puts Tomasz first, rating puts Anna (4.8) first
            View sortGroup = list.requireView().findViewById(R.id.sortGroup);
            list.requireView().findViewById(R.id.sortButton).performClick();
            assertTrue(AppLauncher.waitUntil(() -> sortGroup.getVisibility() == View.VISIBLE, 2_000));
            ((RadioButton) list.requireView().findViewById(R.id.sortAlphabeticallyDesc)).setChecked(true);
            assertTrue(AppLauncher.waitUntil(() -> names(recycler).indexOf(TOMASZ) < names(recycler).indexOf(ANNA), 2_000));
            ((RadioButton) list.requireView().findViewById(R.id.sortRating)).setChecked(true);
            assertTrue(AppLauncher.waitUntil(() -> names(recycler).indexOf(ANNA) < names(recycler).indexOf(TOMASZ), 2_000));

            // Anna's tile opens her profile: data, the opinions and the answer
            int position = positionOf(recycler, ANNA);
            recycler.scrollToPosition(position);
            AppLauncher.waitUntil(() -> recycler.findViewHolderForAdapterPosition(position) != null, 2_000);
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
            assertNotNull(holder);
            holder.itemView.findViewById(R.id.moreButton).performClick();
            assertTrue(AppLauncher.waitUntil(() -> Screens.find(activity, ProfileTherapistFragment.class) != null, 2_000));
            View profile = Screens.find(activity, ProfileTherapistFragment.class).requireView();
            assertTrue(AppLauncher.waitUntil(() -> Screens.joined(profile).contains(answerText), 10_000));
            String shown = Screens.joined(profile);
            assertTrue(shown, shown.contains(ANNA));
            assertTrue(shown, shown.contains("Psychoterapia uzależnień"));
            assertTrue(shown, shown.contains("certyfikowaną specjalistką"));
            assertTrue(shown, shown.contains("Bardzo pomocna rozmowa"));
            assertTrue(shown, shown.contains(opinionText));
            // her own avatar, a file of the back end, is loaded into the profile's avatar view
            View avatar = profile.findViewById(R.id.avatar);
            assertTrue("avatar loaded", AppLauncher.waitUntil(() ->
                    ((Request) avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete(), 10_000));
        } finally {
            Backend.request("DELETE", "classes/TherapistOpinion/" + opinion, null);
            Backend.request("DELETE", "classes/TherapistOpinionAnswer/" + answer, null);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView recycler) {
        FastAdapter<?> adapter = (FastAdapter<?>) recycler.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof TherapistTileItem) out.add(((TherapistTileItem) item).getModel().getFullName());
        }
        return out;
    }

    private static int positionOf(RecyclerView recycler, String name) {
        FastAdapter<?> adapter = (FastAdapter<?>) recycler.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof TherapistTileItem && ((TherapistTileItem) item).getModel().getFullName().equals(name)) return i;
        }
        throw new AssertionError(name + " not listed");
    }
}
