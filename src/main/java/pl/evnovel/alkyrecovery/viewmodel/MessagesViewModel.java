/*
 * Loads the newest message whose author is not ignored by the current user and publishes it as
 * lastMessage. fetch runs the blocking query on a background task and skips it when a message is
 * already cached, unless forceRefresh is set. fetchLastMessage posts null when nothing matches and
 * rethrows any other Parse error. fetch then logs that error and posts null again.
 */
package pl.evnovel.alkyrecovery.viewmodel;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.List;

import pl.evnovel.alkyrecovery.api.model.IgnoredMessages;
import pl.evnovel.alkyrecovery.api.model.Messages;
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger;

public class MessagesViewModel extends ViewModel {
    public MutableLiveData<Messages> lastMessage = new MutableLiveData<>();
    private MutableLiveData<List<Messages>> allMessages = new MutableLiveData<>();

    @SuppressLint("StaticFieldLeak")
    public void fetch(boolean forceRefresh) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... params) {
                try {
                    // A cached non-null message prevents a new query unless forceRefresh is set; a
                    // null value always triggers one.
                    if (forceRefresh || lastMessage.getValue() == null) {
                        fetchLastMessage();
                    }
                } catch (ParseException e) {
                    lastMessage.postValue(null);
                    CrashlyticsLogger.log(e, "MessagesViewModel: fetch data error");
                }
                return null;
            }
        }.execute();
    }

    public void fetch() {
        fetch(false);
    }

    public void fetchLastMessage() throws ParseException {
        try {
            // Newest by createdAt, skipping authors matched by the "ignored" key of the
            // IgnoredMessages.getIgnoredByMe query. The author and their data objects are
            // included. getFirst throws OBJECT_NOT_FOUND when no message matches.
            Messages messages = ParseQuery.getQuery(Messages.class).whereDoesNotMatchKeyInQuery("author", "ignored", IgnoredMessages.getIgnoredByMe()).orderByDescending("createdAt").include("author").include("author.userData").include("author.therapistData").getFirst();
            lastMessage.postValue(messages);
        } catch (ParseException e) {
            lastMessage.postValue(null);
            // An empty result is a normal outcome: null is posted and no error is thrown.
            if (e.getCode() != ParseException.OBJECT_NOT_FOUND) {
                throw e;
            }
        }
    }

    public MutableLiveData<Messages> getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Messages lastMessage) {
        // setValue must be called on the main thread, unlike the postValue calls on the fetch
        // path.
        this.lastMessage.setValue(lastMessage);
    }
}
