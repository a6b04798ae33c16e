package pl.evnovel.alkyrecovery.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.evnovel.alkyrecovery.AppLauncher.waitUntil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.BlockedPersonsActivity;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.ProfileUserActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.databinding.FragmentSomebodyProfileBinding;
import pl.evnovel.alkyrecovery.fragment.messaging.MessagesFragment;
import pl.evnovel.alkyrecovery.utils.items.messaging.MessageItem;

/**
 * Job 19: another user's profile, blocking from it, and unblocking in BlockedPersonsActivity; the users' rows
 * are readable by the user and therapists alone, as the app's registration leaves them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileBlockingTest extends AppTestBase {

    private static JSONArray blocks(String by, String ignored) throws Exception {
        return Backend.find("IgnoredMessages", new JSONObject().put("ignoredBy", Backend.pointer("_User", by))
                .put("ignored", Backend.pointer("_User", ignored)));
    }

    private static void clickPositive() throws Exception {
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing(), 5_000));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void profileFromTheChatShowsDataAndBadges_blockHidesMessages_unblockBringsThemBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] c = MessagesTestSupport.newUser("profC");
        String badge = Backend.find("Badges", new JSONObject().put("name", "Pierwszy krok")).getJSONObject(0).getString("objectId");
        String dataId = Backend.get("_User", c[0]).getJSONObject("userData").getString("objectId");
        Backend.update("UserData", dataId, new JSONObject().put("town", "Kalisz").put("description", "Lubię góry.")
                .put("badges", new JSONArray().put(badge)));
        String text = "Mam dziś dobry dzień " + Backend.uniqueName("");
        Backend.create("Messages", new JSONObject().put("content", text).put("author", Backend.pointer("_User", c[0])));
        String[] a = MessagesTestSupport.newUser("profA");
        MessagesTestSupport.logIn(a[1]);

        // the author's avatar in the general chat opens the profile
        MessagesFragment chat = GeneralChatTest.openGeneralChat();
        RecyclerView list = chat.getBinding().recyclerView;
        int position = GeneralChatTest.contents(chat).indexOf(text);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5_000);
        MessageItem.ViewHolder message = (MessageItem.ViewHolder) list.findViewHolderForAdapterPosition(position);
        assertEquals("the author's name", c[1], message.getBinding().author.getText().toString());
        message.getBinding().avatarWithFeeling.performClick();
        Intent profileIntent = AppLauncher.waitForNextActivity(app, 5_000);
        assertEquals(ProfileUserActivity.class.getName(), profileIntent.getComponent().getClassName());
        Activity profile = new AppLauncher().start(profileIntent);

        android.widget.TextView city = profile.findViewById(R.id.city);
        RecyclerView badges = profile.findViewById(R.id.badgesRecyclerView);
        assertTrue("profile data", waitUntil(() -> "Kalisz".equals(city.getText().toString())
                && badges.getAdapter().getItemCount() == 1, 10_000));
        assertEquals("Lubię góry.", ((android.widget.TextView) profile.findViewById(R.id.description)).getText().toString());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.badgesLabel).getVisibility());

        // block, confirmed in the dialog: stored, and the profile gives way to the main screen
        androidx.fragment.app.Fragment fragment = ((androidx.fragment.app.FragmentActivity) profile)
                .getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentSomebodyProfileBinding binding = androidx.databinding.DataBindingUtil.getBinding(fragment.getView());
        View block = binding.blockUserLayout.container;
        block.performClick();
        clickPositive();
        assertTrue("block stored", waitUntil(() -> {
            try { return blocks(a[0], c[0]).length() == 1; } catch (Exception e) { return false; }
        }, 10_000));
        Intent next = AppLauncher.waitForNextActivity(app, 5_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse("hidden in the chat", GeneralChatTest.contents(GeneralChatTest.openGeneralChat()).contains(text));

        // the blocked persons list (from the settings) shows them; unblocking there brings the messages back
        Activity blocked = new AppLauncher().start(new Intent(app, BlockedPersonsActivity.class));
        RecyclerView people = GeneralChatTest.findRecycler(blocked.getWindow().getDecorView());
        assertTrue(waitUntil(() -> people.getAdapter().getItemCount() == 1, 10_000));
        waitUntil(() -> people.findViewHolderForAdapterPosition(0) != null, 5_000);
        people.findViewHolderForAdapterPosition(0).itemView.performClick();
        clickPositive();
        assertTrue("block removed", waitUntil(() -> {
            try { return blocks(a[0], c[0]).length() == 0 && people.getAdapter().getItemCount() == 0; } catch (Exception e) { return false; }
        }, 10_000));
        assertTrue("shown again", GeneralChatTest.contents(GeneralChatTest.openGeneralChat()).contains(text));
    }
}
