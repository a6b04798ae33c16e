package pl.evnovel.alkyrecovery.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.evnovel.alkyrecovery.AppLauncher.waitUntil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mikepenz.fastadapter.FastAdapter;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.DialogActivity;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.ProfileUserActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.databinding.FragmentDialogListNewBinding;
import pl.evnovel.alkyrecovery.databinding.FragmentSomebodyProfileBinding;
import pl.evnovel.alkyrecovery.fragment.messaging.DialogFragment;
import pl.evnovel.alkyrecovery.utils.UnreadMessagesHelper;
import pl.evnovel.alkyrecovery.utils.items.DialogItem;
import pl.evnovel.alkyrecovery.utils.items.messaging.DialogMessageItem;
import pl.evnovel.alkyrecovery.utils.items.messaging.DialogMyMessageItem;

/** Job 17: private dialogs between two users, and the therapist chat rule. */
@RunWith(RobolectricTestRunner.class)
public class PrivateDialogTest extends AppTestBase {

    static ActivityController<DialogActivity> lastDialogScreen;

    static DialogFragment dialogFragment(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
        }
        return null;
    }

    static List<String> dialogContents(DialogFragment dialog) {
        List<String> texts = new ArrayList<>();
        FastAdapter<?> adapter = (FastAdapter<?>) dialog.getBinding().recyclerView.getAdapter();
        if (adapter == null) return texts;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof DialogMessageItem) texts.add(((DialogMessageItem) item).getModel().getContent());
            if (item instanceof DialogMyMessageItem) texts.add(((DialogMyMessageItem) item).getModel().getContent());
        }
        return texts;
    }

    /** Opens the dialog screen as the app does and waits until the dialog is loaded. */
    static DialogFragment openDialog(Intent intent) throws Exception {
        lastDialogScreen = Robolectric.buildActivity(DialogActivity.class, intent).setup();
        Activity screen = lastDialogScreen.get();
        DialogFragment[] dialog = {null};
        assertTrue("dialog loaded", waitUntil(() -> {
            dialog[0] = dialogFragment((FragmentActivity) screen);
            return dialog[0] != null && dialog[0].getViewModel().getDialog() != null && !dialog[0].getAdapterIsPopulating();
        }, 10_000));
        return dialog[0];
    }

    private static JSONArray dialogsOf(String a, String b) throws Exception {
        return Backend.find("Dialog", new JSONObject().put("authors", new JSONObject().put("$all", new JSONArray().put(a).put(b))));
    }

    /** The dialog id the profile's "write a message" opens. */
    private static String writeFromProfile(Application app, String userId) throws Exception {
        Activity profile = new AppLauncher().start(ProfileUserActivity.instance(app, userId, false));
        Fragment fragment = ((FragmentActivity) profile).getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentSomebodyProfileBinding binding = DataBindingUtil.getBinding(fragment.getView());
        waitUntil(() -> binding.name.getText().length() > 0, 10_000);
        binding.writeMessageLayout.container.performClick();
        Intent next = AppLauncher.waitForNextActivity(app, 10_000);
        assertEquals(DialogActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra(DialogActivity.EXTRA_DIALOG_ID);
    }

    @Test
    public void dialogFromProfile_messageReachesTheOtherUser_unreadUntilOpened() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] a = MessagesTestSupport.newUser("dlgA");
        String[] b = MessagesTestSupport.newUser("dlgB");

        // B's app: the private conversations of the messages tab
        MessagesTestSupport.logIn(b[1]);
        MainActivity bMain = MessagesTestSupport.openMessagesTab();
        waitUntil(() -> MessagesTestSupport.child(bMain, "DialogsListFragmentNew", "MessagesFragment") != null, 10_000);
        Fragment list = bMain.getSupportFragmentManager().findFragmentByTag("DialogsListFragmentNew");
        FragmentDialogListNewBinding tabs = DataBindingUtil.getBinding(list.getView());
        tabs.tabPrivateMessages.performClick();
        Fragment[] privates = {null};
        assertTrue(waitUntil(() -> (privates[0] = list.getChildFragmentManager().findFragmentByTag("TAG_PRIVATE_MESSAGES")) != null
                && privates[0].getView() != null, 10_000));
        RecyclerView bDialogs = GeneralChatTest.findRecycler(privates[0].getView());
        waitUntil(() -> false, 1_000); // B's live subscription to its dialogs settles

        // A's app: B's profile -> write a message; a second tap reuses the dialog
        ParseUser.logIn(a[1], Backend.PASSWORD);
        String dialogId = writeFromProfile(app, b[0]);
        JSONArray stored = dialogsOf(a[0], b[0]);
        assertEquals(1, stored.length());
        assertEquals(dialogId, stored.getJSONObject(0).getString("objectId"));
        assertEquals(0, stored.getJSONObject(0).getInt("type"));
        assertEquals(dialogId, writeFromProfile(app, b[0]));
        assertEquals(1, dialogsOf(a[0], b[0]).length());

        DialogFragment aDialog = openDialog(DialogActivity.instance(app, dialogId, null));
        String text = "Cześć, jak się masz? " + Backend.uniqueName("");
        aDialog.getBinding().messageInput.setText(text);
        aDialog.getBinding().sendButton.performClick();
        // the save runs off the main thread; B's screen takes the live update as B
        long end = System.currentTimeMillis() + 10_000;
        JSONArray dialog = null;
        while (System.currentTimeMillis() < end) {
            dialog = Backend.find("Dialog", new JSONObject().put("objectId", dialogId));
            if (dialog.getJSONObject(0).has("lastMessage")) break;
            Thread.sleep(50);
        }
        String messageId = dialog.getJSONObject(0).getJSONObject("lastMessage").getString("objectId");
        assertEquals(text, Backend.get("DialogMessage", messageId).getString("content"));
        // both "devices" share this process's preferences: A's screen, which marks its own
        // dialog read, is closed before B's app takes over
        lastDialogScreen.pause().stop().destroy();
        ParseUser.logIn(b[1], Backend.PASSWORD);

        assertTrue("B's list shows the dialog", waitUntil(() -> bDialogs.getAdapter().getItemCount() > 0
                && ((FastAdapter<?>) bDialogs.getAdapter()).getItem(0) instanceof DialogItem, 10_000));
        DialogItem item = (DialogItem) ((FastAdapter<?>) bDialogs.getAdapter()).getItem(0);
        assertEquals(dialogId, item.getModel().getObjectId());
        assertTrue("unread", UnreadMessagesHelper.isUnreadMessages(app, dialogId));

        waitUntil(() -> bDialogs.findViewHolderForAdapterPosition(0) != null, 5_000);
        View row = bDialogs.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("titled with A's name", a[1], ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.performClick();
        DialogFragment[] bDialog = {null};
        assertTrue("B reads it", waitUntil(() -> {
            Fragment shown = list.getChildFragmentManager().findFragmentById(R.id.frameLayout);
            bDialog[0] = shown instanceof DialogFragment ? (DialogFragment) shown : null;
            return bDialog[0] != null && dialogContents(bDialog[0]).contains(text);
        }, 10_000));
        assertFalse("read once opened", UnreadMessagesHelper.isUnreadMessages(app, dialogId));
    }

    @Test
    public void writingToATherapistWithoutARunningSessionIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] a = MessagesTestSupport.newUser("dlgP");
        String tName = Backend.uniqueName("terapeuta");
        String therapistData = Backend.create("TherapistData", new JSONObject().put("name", "Ola").put("surname", "Nowak")
                .put("activationStatus", "accepted").put("isOnboarded", true)
                .put("ACL", new JSONObject().put("*", new JSONObject().put("read", true))));
        String t = Backend.createUser(new JSONObject().put("username", tName).put("userType", "therapist")
                .put("therapistData", Backend.pointer("TherapistData", therapistData)));
        JSONObject acl = new JSONObject().put(a[0], new JSONObject().put("read", true).put("write", true))
                .put(t, new JSONObject().put("read", true).put("write", true));
        String dialogId = Backend.create("Dialog", new JSONObject().put("authors", new JSONArray().put(a[0]).put(t))
                .put("type", 2).put("ACL", acl));
        MessagesTestSupport.logIn(a[1]);

        DialogFragment dialog = openDialog(DialogActivity.instance(app, dialogId, null));
        waitUntil(() -> false, 1_500); // the sessions check answers
        dialog.getBinding().messageInput.setText("Dzień dobry, czy możemy porozmawiać?");
        dialog.getBinding().sendButton.performClick();

        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing(), 5_000));
        String content = ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
        assertTrue(content, content.contains("w trakcie umówionej sesji"));
        Thread.sleep(500);
        assertEquals(0, Backend.find("DialogMessage", new JSONObject().put("dialog", Backend.pointer("Dialog", dialogId))).length());
    }

    private static String privateDialog(String a, String other) throws Exception {
        JSONObject acl = new JSONObject().put(a, new JSONObject().put("read", true).put("write", true))
                .put(other, new JSONObject().put("read", true).put("write", true));
        return Backend.create("Dialog", new JSONObject().put("authors", new JSONArray().put(a).put(other))
                .put("type", 0).put("ACL", acl));
    }

    @Test
    public void aBlockedUsersDialogStaysOutOfTheListWhenItIsUpdated() throws Exception {
        String[] a = MessagesTestSupport.newUser("dlgX");
        String[] blocked = MessagesTestSupport.newUser("dlgY");
        String[] friend = MessagesTestSupport.newUser("dlgZ");
        String blockedDialog = privateDialog(a[0], blocked[0]);
        String friendDialog = privateDialog(a[0], friend[0]);
        Backend.create("IgnoredMessages", new JSONObject().put("ignored", Backend.pointer("_User", blocked[0]))
                .put("ignoredBy", Backend.pointer("_User", a[0]))
                .put("ACL", new JSONObject().put(a[0], new JSONObject().put("read", true).put("write", true))));
        MessagesTestSupport.logIn(a[1]);
        MainActivity main = MessagesTestSupport.openMessagesTab();
        waitUntil(() -> MessagesTestSupport.child(main, "DialogsListFragmentNew", "MessagesFragment") != null, 10_000);
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("DialogsListFragmentNew");
        ((FragmentDialogListNewBinding) DataBindingUtil.getBinding(list.getView())).tabPrivateMessages.performClick();
        Fragment[] privates = {null};
        assertTrue(waitUntil(() -> (privates[0] = list.getChildFragmentManager().findFragmentByTag("TAG_PRIVATE_MESSAGES")) != null
                && privates[0].getView() != null, 10_000));
        RecyclerView dialogs = GeneralChatTest.findRecycler(privates[0].getView());
        assertTrue("the friend's dialog is listed", waitUntil(() -> shownDialogs(dialogs).contains(friendDialog), 10_000));
        assertFalse(shownDialogs(dialogs).contains(blockedDialog));

        // both write; only the friend's dialog moves up through the live update
        for (String[] pair : new String[][] {{blockedDialog, blocked[0]}, {friendDialog, friend[0]}}) {
            Backend.create("DialogMessage", new JSONObject().put("content", "Hej " + Backend.uniqueName(""))
                    .put("dialog", Backend.pointer("Dialog", pair[0])).put("author", Backend.pointer("_User", pair[1])));
        }
        assertTrue(waitUntil(() -> UnreadMessagesHelper.isUnreadMessages(main, friendDialog), 10_000));
        waitUntil(() -> false, 500);
        assertFalse("the blocked user's dialog stays hidden", shownDialogs(dialogs).contains(blockedDialog));
    }

    private static List<String> shownDialogs(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        FastAdapter<?> adapter = (FastAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof DialogItem) ids.add(((DialogItem) adapter.getItem(i)).getModel().getObjectId());
        }
        return ids;
    }
}
