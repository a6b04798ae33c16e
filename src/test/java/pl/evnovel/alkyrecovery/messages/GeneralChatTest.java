package pl.evnovel.alkyrecovery.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.evnovel.alkyrecovery.AppLauncher.waitUntil;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mikepenz.fastadapter.FastAdapter;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.api.model.Messages;
import pl.evnovel.alkyrecovery.fragment.messaging.MessagesFragment;
import pl.evnovel.alkyrecovery.utils.items.UserItem;
import pl.evnovel.alkyrecovery.utils.items.messaging.MessageItem;
import pl.evnovel.alkyrecovery.utils.items.messaging.MyMessageItem;

/** Job 16: the general chat of the messages tab (MessagesFragment). */
@RunWith(RobolectricTestRunner.class)
public class GeneralChatTest extends AppTestBase {

    static MessagesFragment openGeneralChat() throws Exception {
        MainActivity main = MessagesTestSupport.openMessagesTab();
        MessagesFragment[] chat = {null};
        assertTrue("general chat shown", waitUntil(() -> {
            chat[0] = (MessagesFragment) MessagesTestSupport.child(main, "DialogsListFragmentNew", "MessagesFragment");
            return chat[0] != null && chat[0].getView() != null && !chat[0].getAdapterIsPopulating()
                    && contents(chat[0]).size() > 0;
        }, 15_000));
        return chat[0];
    }

    /** The texts of the listed messages, newest first. */
    static List<String> contents(MessagesFragment chat) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = chat.getBinding().recyclerView;
        FastAdapter<?> adapter = (FastAdapter<?>) list.getAdapter();
        if (adapter == null) return texts;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof MessageItem) texts.add(((MessageItem) item).getModel().getContent());
            if (item instanceof MyMessageItem) texts.add(((MyMessageItem) item).getModel().getContent());
        }
        return texts;
    }

    private static JSONArray messagesOf(String userId) throws Exception {
        return Backend.find("Messages", new JSONObject().put("author", Backend.pointer("_User", userId)));
    }

    @Test
    public void messageIsSavedAndArrivesLiveInAnotherUsersChat_blankIsNotSent() throws Exception {
        String[] a = MessagesTestSupport.newUser("chatA");
        String[] b = MessagesTestSupport.newUser("chatB");
        List<Messages> seenByB = MessagesTestSupport.subscribeAs(b[1], ParseQuery.getQuery(Messages.class));
        MessagesTestSupport.logIn(a[1]);
        MessagesFragment chat = openGeneralChat();
        EditText input = chat.getBinding().messageInput;

        input.setText("   ");
        chat.getBinding().sendButton.performClick();
        String text = "Dzień dobry wszystkim " + Backend.uniqueName("");
        input.setText(text);
        chat.getBinding().sendButton.performClick();

        assertTrue("saved on the server", waitUntil(() -> {
            try { return messagesOf(a[0]).length() > 0; } catch (Exception e) { return false; }
        }, 10_000));
        JSONArray saved = messagesOf(a[0]);
        assertEquals("the blank message was not sent", 1, saved.length());
        assertEquals(text, saved.getJSONObject(0).getString("content"));
        // the sender's list gets it through the live query, as every open chat does
        assertTrue("shown in the open chat", waitUntil(() -> contents(chat).contains(text), 10_000));
        // the input is cleared when the save is reported, which may come after the live event
        assertTrue("the input is cleared", waitUntil(() -> input.getText().toString().isEmpty(), 10_000));
        assertTrue("B's live connection got it", waitUntil(() -> {
            for (Messages m : seenByB) if (text.equals(m.getContent())) return true;
            return false;
        }, 10_000));
    }

    @Test
    public void olderMessagesLoadByPage_likeIsStoredAndListsTheLiker() throws Exception {
        int total = Backend.request("GET", "classes/Messages?count=1&limit=0", null).getInt("count");
        String[] writer = MessagesTestSupport.newUser("chatW");
        for (int i = total; i < 2 * 30 + 5; i++) {
            Backend.create("Messages", new JSONObject().put("content", "Wiadomość " + i)
                    .put("author", Backend.pointer("_User", writer[0])));
        }
        String liked = "Polub mnie " + Backend.uniqueName("");
        String messageId = Backend.create("Messages", new JSONObject().put("content", liked)
                .put("author", Backend.pointer("_User", writer[0])));
        String[] a = MessagesTestSupport.newUser("chatL");
        MessagesTestSupport.logIn(a[1]);
        MessagesFragment chat = openGeneralChat();

        assertEquals("the first page", 30, contents(chat).size());
        RecyclerView list = chat.getBinding().recyclerView;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue("the next page", waitUntil(() -> contents(chat).size() == 60, 10_000));

        list.scrollToPosition(0);
        waitUntil(() -> list.findViewHolderForAdapterPosition(contents(chat).indexOf(liked)) != null, 5_000);
        MessageItem.ViewHolder holder = (MessageItem.ViewHolder) list.findViewHolderForAdapterPosition(contents(chat).indexOf(liked));
        holder.getBinding().like.performClick();
        assertTrue("likeMessage stored the like", waitUntil(() -> {
            try { return Backend.get("Messages", messageId).optString("likes").contains(a[0]); } catch (Exception e) { return false; }
        }, 10_000));

        // the like rebinds the item: its holder is looked up again
        holder = (MessageItem.ViewHolder) list.findViewHolderForAdapterPosition(contents(chat).indexOf(liked));
        holder.getBinding().likesCount.performClick();
        // (the main screen's daily questionnaire may be open too, in its hours)
        assertTrue("the likers list", waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        Dialog likers = ShadowDialog.getLatestDialog();
        RecyclerView users = findRecycler(likers.getWindow().getDecorView());
        assertEquals(1, users.getAdapter().getItemCount());
        UserItem item = (UserItem) ((FastAdapter<?>) users.getAdapter()).getItem(0);
        assertEquals(a[0], item.user.getParseUser().getObjectId());
    }

    static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
