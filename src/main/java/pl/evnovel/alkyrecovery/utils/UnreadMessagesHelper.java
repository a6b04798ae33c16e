package pl.evnovel.alkyrecovery.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which dialogs have unread messages: a set of dialog ids in SharedPreferences. The
 * public chat uses the id "public".
 */
public class UnreadMessagesHelper {

    private static final String PREFS_NAME = "unread_messages";
    private static final String KEY_DIALOGS = "dialogs_with_unread_messages";

    public static boolean isUnreadMessages(@Nullable Context context, @Nullable String dialogId) {
        if (context == null || dialogId == null) return false;
        return prefs(context).getStringSet(KEY_DIALOGS, new HashSet<>()).contains(dialogId);
    }

    public static void markAsRead(@Nullable Context context, @Nullable String dialogId) {
        if (context == null || dialogId == null) return;
        Set<String> ids = new HashSet<>(prefs(context).getStringSet(KEY_DIALOGS, new HashSet<>()));
        if (ids.remove(dialogId)) {
            prefs(context).edit().putStringSet(KEY_DIALOGS, ids).apply();
        }
    }

    public static void addDialogWithUnreadMessage(Context context, String dialogId) {
        if (context == null || dialogId == null) return;
        // The stored set must not be changed in place, so a copy is written back.
        Set<String> ids = new HashSet<>(prefs(context).getStringSet(KEY_DIALOGS, new HashSet<>()));
        if (ids.add(dialogId)) {
            prefs(context).edit().putStringSet(KEY_DIALOGS, ids).apply();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
