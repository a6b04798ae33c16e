package pl.evnovel.alkyrecovery.therapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.ProfileUserActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.profile.VideoFragment;
import pl.evnovel.alkyrecovery.fragment.profile.VideoSummaryFragment;

/**
 * Job 23: the call screen of an accepted session gets the room's token from api/video/accessToken
 * (Twilio itself has only Android's native libraries, so no room is joined here), and after the
 * call the rating is saved as a TherapistOpinion; saving without both ratings is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest extends AppTestBase {

    @Test
    public void tokenForTheRoomThenRatingSavedAsOpinion() throws Exception {
        String parseSession = Rest.newPatientSession();
        String bearer = Rest.bearer(parseSession);
        String anna = Rest.annaId();
        String sessionId = Rest.book(bearer, anna, true).getString("id");
        String opinionId = null;
        try {
            ParseUser me = ParseUser.become(parseSession);
            Application app = RuntimeEnvironment.getApplication();
            // what "join" on the session's tile opens (TherapiesFragment, HH24)
            FragmentActivity call = (FragmentActivity) new AppLauncher()
                    .start(ProfileUserActivity.instance(app, anna, true, true, sessionId));
            VideoFragment video = Screens.find(call, VideoFragment.class);
            // once the camera and microphone tracks exist, the fragment asks for the room's token
            video.getViewModel().loadTwilioToken(sessionId);
            assertTrue(AppLauncher.waitUntil(() -> video.getViewModel().getAccessToken().getValue() != null, 10_000));

            // ending the call opens the rating
            video.requireView().findViewById(R.id.dismiss).performClick();
            assertTrue(AppLauncher.waitUntil(() -> Screens.find(call, VideoSummaryFragment.class) != null, 3_000));
            View rating = Screens.find(call, VideoSummaryFragment.class).requireView();
            rating.findViewById(R.id.buttonSave).performClick();
            assertEquals(app.getString(R.string.error_please_rate), ShadowToast.getTextOfLatestToast());

            rating.findViewById(R.id.happyIcon4).performClick();
            rating.findViewById(R.id.rateIcon5).performClick();
            String review = "Dobra rozmowa " + Backend.uniqueName("");
            ((EditText) rating.findViewById(R.id.reviewInput)).setText(review);
            rating.findViewById(R.id.buttonSave).performClick();
            String saved = app.getString(R.string.opinion_saved);
            assertTrue(AppLauncher.waitUntil(() -> saved.equals(ShadowToast.getTextOfLatestToast()), 10_000));
            assertTrue(call.isFinishing());

            JSONArray opinions = Backend.find("TherapistOpinion", new JSONObject().put("user", Backend.pointer("_User", me.getObjectId())));
            assertEquals(1, opinions.length());
            JSONObject opinion = opinions.getJSONObject(0);
            opinionId = opinion.getString("objectId");
            assertEquals(anna, opinion.getJSONObject("therapist").getString("objectId"));
            assertEquals(4, opinion.getInt("conversationRating"));
            assertEquals(5, opinion.getInt("therapistRating"));
            assertEquals(review, opinion.getString("opinion"));
        } finally {
            Rest.cancel(bearer, sessionId);
            // the seeded therapist's profile keeps only its own opinions
            if (opinionId != null) Backend.request("DELETE", "classes/TherapistOpinion/" + opinionId, null);
        }
    }
}
