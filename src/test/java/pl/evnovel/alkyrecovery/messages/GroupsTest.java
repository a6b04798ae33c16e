package pl.evnovel.alkyrecovery.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.evnovel.alkyrecovery.AppLauncher.waitUntil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.CreateGroupActivity;
import pl.evnovel.alkyrecovery.GroupSettingsActivity;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.databinding.FragmentDialogListNewBinding;
import pl.evnovel.alkyrecovery.fragment.messages.DialogSettingsFragment;
import pl.evnovel.alkyrecovery.fragment.messages.GroupCreatingStep1Fragment;
import pl.evnovel.alkyrecovery.fragment.messaging.DialogFragment;
import pl.evnovel.alkyrecovery.utils.items.DialogItem;
import pl.evnovel.alkyrecovery.utils.items.messaging.GroupMemberItem;

/** Job 18: creating a group, its settings, the admin change, leaving and deleting. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest extends AppTestBase {

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static <T extends Activity> ActivityController<T> startFor(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller;
    }

    private static JSONObject group(String id) throws Exception {
        JSONArray rows = Backend.find("Dialog", new JSONObject().put("objectId", id));
        return rows.length() == 0 ? null : rows.getJSONObject(0);
    }

    private static boolean serverSays(Check check) {
        try {
            return waitUntil(() -> { try { return check.holds(); } catch (Exception e) { return false; } }, 10_000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    interface Check { boolean holds() throws Exception; }

    private static List<String> authors(String id) throws Exception {
        List<String> ids = new ArrayList<>();
        JSONArray list = group(id).getJSONArray("authors");
        for (int i = 0; i < list.length(); i++) ids.add(list.getString(i));
        return ids;
    }

    /** Step 1 of CreateGroupActivity: finds the user by name and selects them, then "next". */
    private static void pickUser(CreateGroupActivity screen, String username) throws Exception {
        Fragment step1 = shown(screen);
        EditText search = step1.getView().findViewById(R.id.searchInput);
        RecyclerView users = step1.getView().findViewById(R.id.usersRecyclerView);
        // typed once the screen's own lists (recent chat users) are in, which would otherwise replace the results
        waitUntil(() -> Boolean.TRUE.equals(((GroupCreatingStep1Fragment) step1).getViewModel().getInitUserLoaded().getValue()), 10_000);
        search.setText(username);
        assertTrue("found " + username, waitUntil(() -> users.getAdapter().getItemCount() == 1
                && users.findViewHolderForAdapterPosition(0) != null, 10_000));
        users.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> false, 200);
        step1.getView().findViewById(R.id.next).performClick();
        waitUntil(() -> false, 200);
    }

    private static List<String> memberIds(DialogSettingsFragment settings) {
        List<String> ids = new ArrayList<>();
        RecyclerView list = settings.getView().findViewById(R.id.usersRecyclerView);
        FastAdapter<?> adapter = (FastAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) ids.add(((GroupMemberItem) adapter.getItem(i)).getModel().getId());
        return ids;
    }

    @Test
    public void createGroupWithB_renameAddAndRemoveAMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] a = MessagesTestSupport.newUser("grpA");
        String[] b = MessagesTestSupport.newUser("grpB");
        String[] c = MessagesTestSupport.newUser("grpC");
        MessagesTestSupport.logIn(a[1]);
        MainActivity main = MessagesTestSupport.openMessagesTab();
        waitUntil(() -> MessagesTestSupport.child(main, "DialogsListFragmentNew", "MessagesFragment") != null, 10_000);
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("DialogsListFragmentNew");
        ((FragmentDialogListNewBinding) DataBindingUtil.getBinding(list.getView())).tabGroups.performClick();
        waitUntil(() -> list.getChildFragmentManager().findFragmentByTag("TAG_GROUPS") != null, 10_000);

        // the "add group" menu item -> two steps: members, then name and avatar
        assertTrue(shadowOf(main).clickMenuItem(R.id.addGroup));
        Intent create = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateGroupActivity.class.getName(), create.getComponent().getClassName());
        ActivityController<CreateGroupActivity> creating = startFor(CreateGroupActivity.class, create);
        pickUser(creating.get(), b[1]);
        Fragment step2 = shown(creating.get());
        String title = Backend.uniqueName("Wsparcie ");
        ((EditText) step2.getView().findViewById(R.id.nameInput)).setText(title);
        ((ViewPager) step2.getView().findViewById(R.id.viewpager)).setCurrentItem(2, false);
        step2.getView().findViewById(R.id.saveGroup).performClick();
        boolean done = waitUntil(() -> creating.get().isFinishing(), 15_000);
        assertTrue("created", done);
        Intent result = shadowOf(creating.get()).getResultIntent();
        String groupId = result.getStringExtra("EXTRA_DIALOG");
        JSONObject stored = group(groupId);
        assertEquals(title, stored.getString("title"));
        assertEquals(1, stored.getInt("type"));
        assertEquals(a[0], stored.getJSONObject("admin").getString("objectId"));
        assertTrue(stored.has("avatar"));
        assertEquals(2, authors(groupId).size());
        assertTrue(authors(groupId).contains(b[0]));

        // back in the list, the new group opens
        shadowOf(main).receiveResult(create, Activity.RESULT_OK, result);
        assertTrue(waitUntil(() -> {
            Fragment opened = list.getChildFragmentManager().findFragmentById(R.id.frameLayout);
            return opened instanceof DialogFragment && ((DialogFragment) opened).getViewModel().getDialog() != null;
        }, 10_000));

        // its settings: rename, add C, remove C
        assertTrue(shadowOf(main).clickMenuItem(R.id.dialogSettings));
        Intent settingsIntent = shadowOf(main).getNextStartedActivity();
        ActivityController<GroupSettingsActivity> settingsScreen = startFor(GroupSettingsActivity.class, settingsIntent);
        DialogSettingsFragment settings = (DialogSettingsFragment) shown(settingsScreen.get());
        assertTrue(waitUntil(() -> memberIds(settings).size() == 2, 10_000));
        settings.getView().findViewById(R.id.editLabel).performClick();
        waitUntil(() -> false, 200);
        String renamed = Backend.uniqueName("Nowa nazwa ");
        ((EditText) settings.getView().findViewById(R.id.groupName)).setText(renamed);
        settings.getView().findViewById(R.id.editLabel).performClick();
        assertTrue("renamed", serverSays(() -> renamed.equals(group(groupId).getString("title"))));

        shadowOf(settingsScreen.get()).clickMenuItem(R.id.addUsers);
        Intent adding = shadowOf(settingsScreen.get()).getNextStartedActivity();
        ActivityController<CreateGroupActivity> addScreen = startFor(CreateGroupActivity.class, adding);
        pickUser(addScreen.get(), c[1]);
        assertTrue(addScreen.get().isFinishing());
        shadowOf(settingsScreen.get()).receiveResult(adding, Activity.RESULT_OK, shadowOf(addScreen.get()).getResultIntent());
        assertTrue("C added", serverSays(() -> authors(groupId).contains(c[0])));
        assertTrue(waitUntil(() -> memberIds(settings).contains(c[0]), 10_000));

        settings.itemSwiped(memberIds(settings).indexOf(c[0]), ItemTouchHelper.LEFT);
        assertTrue("C removed", serverSays(() -> !authors(groupId).contains(c[0])));
        assertTrue(waitUntil(() -> !memberIds(settings).contains(c[0]) && memberIds(settings).size() == 2, 10_000));
    }

    @Test
    public void adminGoesToB_aLeaves_bSeesAndDeletesTheGroup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] a = MessagesTestSupport.newUser("grpD");
        String[] b = MessagesTestSupport.newUser("grpE");
        JSONObject acl = new JSONObject().put(a[0], new JSONObject().put("read", true).put("write", true))
                .put(b[0], new JSONObject().put("read", true));
        String title = Backend.uniqueName("Grupa ");
        String groupId = Backend.create("Dialog", new JSONObject().put("title", title).put("type", 1)
                .put("authors", new JSONArray().put(a[0]).put(b[0])).put("admin", Backend.pointer("_User", a[0])).put("ACL", acl));
        MessagesTestSupport.logIn(a[1]);

        ActivityController<GroupSettingsActivity> screen = startFor(GroupSettingsActivity.class, GroupSettingsActivity.Companion.instance(app, groupId));
        DialogSettingsFragment settings = (DialogSettingsFragment) shown(screen.get());
        assertTrue(waitUntil(() -> memberIds(settings).size() == 2, 10_000));
        settings.getView().findViewById(R.id.changeAdmin).performClick();
        waitUntil(() -> false, 200);
        Fragment change = shown(screen.get());
        RecyclerView candidates = change.getView().findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> candidates.findViewHolderForAdapterPosition(0) != null, 5_000));
        assertEquals(1, candidates.getAdapter().getItemCount());
        candidates.findViewHolderForAdapterPosition(0).itemView.performClick();
        change.getView().findViewById(R.id.saveButton).performClick();
        assertTrue("B is admin", serverSays(() -> b[0].equals(group(groupId).getJSONObject("admin").getString("objectId"))));
        assertTrue("back in the settings", waitUntil(() -> shown(screen.get()) == settings, 10_000));
        assertEquals(2, memberIds(settings).size());

        settings.getView().findViewById(R.id.leaveGroup).performClick();
        waitUntil(() -> false, 200);
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment)
                screen.get().getSupportFragmentManager().findFragmentByTag("ConfirmationDialogFragment");
        confirm.getView().findViewById(R.id.confirm).performClick();
        assertTrue("A left", serverSays(() -> !authors(groupId).contains(a[0])));
        assertTrue(waitUntil(() -> screen.get().isFinishing(), 10_000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());

        // B's app: the group is in B's list; B, now its admin, deletes it
        MessagesTestSupport.logIn(b[1]);
        MainActivity main = MessagesTestSupport.openMessagesTab();
        waitUntil(() -> MessagesTestSupport.child(main, "DialogsListFragmentNew", "MessagesFragment") != null, 10_000);
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("DialogsListFragmentNew");
        ((FragmentDialogListNewBinding) DataBindingUtil.getBinding(list.getView())).tabGroups.performClick();
        Fragment[] groups = {null};
        assertTrue(waitUntil(() -> (groups[0] = list.getChildFragmentManager().findFragmentByTag("TAG_GROUPS")) != null
                && groups[0].getView() != null, 10_000));
        RecyclerView bGroups = GeneralChatTest.findRecycler(groups[0].getView());
        assertTrue("in B's list", waitUntil(() -> {
            FastAdapter<?> adapter = (FastAdapter<?>) bGroups.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i) instanceof DialogItem && groupId.equals(((DialogItem) adapter.getItem(i)).getModel().getObjectId())) return true;
            }
            return false;
        }, 10_000));

        ActivityController<GroupSettingsActivity> bScreen = startFor(GroupSettingsActivity.class, GroupSettingsActivity.Companion.instance(app, groupId));
        DialogSettingsFragment bSettings = (DialogSettingsFragment) shown(bScreen.get());
        assertTrue(waitUntil(() -> memberIds(bSettings).size() == 1, 10_000));
        bSettings.getView().findViewById(R.id.deleteGroup).performClick();
        waitUntil(() -> false, 200);
        ((androidx.fragment.app.DialogFragment) bScreen.get().getSupportFragmentManager().findFragmentByTag("ConfirmationDialogFragment"))
                .getView().findViewById(R.id.confirm).performClick();
        assertTrue("deleted", serverSays(() -> group(groupId) == null));
        assertTrue(waitUntil(() -> bScreen.get().isFinishing(), 10_000));
    }
}
