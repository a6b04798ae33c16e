/*
 * Parse-backed conversation with a title, a list of author user ids, a type, an avatar and a
 * last-message pointer. The stored field holds only ids. fetchAuthors turns them into User objects
 * in an in-memory list, which the author helpers and getDisplayName read, so those return empty
 * results until it has run. Static builders create a two-person dialog and return paged queries of
 * dialogs updated before a given date, newest first, with smaller page limits for non-pro users.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

import pl.evnovel.alkyrecovery.utils.AclHelper;

@ParseClassName("Dialog")
public class Dialog extends ParseObject {
    /**
     * Codes stored in the type field. getType reads a missing value as 0, which is
     * TYPE_PRIVATE_DIALOG.
     */
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_THERAPISTS = 2;
    public static final int TYPE_PRIVATE_DIALOG = 0;
    /**
     * Page limits for users without pro. Pro users get 30 per page in each of the three list
     * queries.
     */
    public static final int NOT_PRO_PRIVATE_MESSAGES_LIMIT = 5;
    public static final int NOT_PRO_OTHER_MESSAGES_LIMIT = 0;

    public Dialog() {
    }

    public Dialog(String title) {
        put("title", title);
    }

    public String getTitle() {
        return getString("title");
    }

    public void setTitle(String title) {
        put("title", title);
    }

    /**
     * Filled only by fetchAuthors and never saved. It is separate from the authors id list stored
     * on the Parse object.
     */
    public List<User> authors = new ArrayList<>();

    public void setAuthors(List<String> authors) {
        put("authors", authors);
    }

    public void addAuthor(String author) {
        add("authors", author);
    }

    /**
     * Compares object ids with the current Parse user, so it needs a signed-in user and fetched
     * authors. For a two-person dialog it returns just the other participant.
     */
    public List<User> getAuthorsWithoutCurrentUser() {
        return Stream.of(authors)
                .filter(user -> !user.getParseUser().getObjectId().equals(ParseUser.getCurrentUser().getObjectId()))
                .toList();
    }

    public List<ParseUser> getParseAuthorsWithoutCurrentUser() {
        return Stream.of(authors)
                .filter(user -> !user.getParseUser().getObjectId().equals(ParseUser.getCurrentUser().getObjectId()))
                .map(User::getParseUser)
                .toList();
    }

    /**
     * A stored title takes precedence. Otherwise the other fetched participants' full names are
     * joined, so users X and Y plus the current user give "X, Y".
     */
    public String getDisplayName() {
        String title = getTitle();
        if (title != null) {
            return title;
        } else {
            return Stream.of(getParseAuthorsWithoutCurrentUser())
                    .map(author -> new User(author).getFullName())
                    .collect(Collectors.joining(", "));
        }
    }

    public List<User> getAuthors() {
        return authors;
    }

    @Nullable
    public DialogMessage getLastMessage() {
        // The pointer is returned only when loaded, which the list queries arrange with
        // include("lastMessage"); otherwise the result is null.
        if (isDataAvailable("lastMessage")) {
            return (DialogMessage) getParseObject("lastMessage");
        }
        return null;
    }

    public ParseUser getAdmin() {
        return (ParseUser) getParseObject("admin");
    }

    public Integer getType() {
        return isDataAvailable("type") ? getInt("type") : 0;
    }

    public void setType(int type) {
        put("type", type);
    }

    public void setAvatar(ParseFile file) {
        put("avatar", file);
    }

    /**
     * An empty string, not null, means no avatar.
     */
    public String getAvatar() {
        if (isDataAvailable("avatar") && getParseFile("avatar") != null)
            return getParseFile("avatar").getUrl();
        return "";
    }

    /**
     * Matches users whose objectId is in the stored authors list, including userData and
     * therapistData so the User wrappers built from the results have their profile objects.
     */
    private ParseQuery<ParseUser> getAuthorsQuery() {
        return ParseUser.getQuery().whereContainedIn("objectId", getList("authors"))
                .include("userData")
                .include("therapistData");
    }

    /**
     * Runs a blocking find(). The list is cleared first, so repeated calls replace rather than
     * append, and a failing query throws ParseException with the list left empty.
     */
    public void fetchAuthors() throws com.parse.ParseException {
        authors.clear();
        getList("authors");
        for (ParseUser author : getAuthorsQuery().find()) {
            authors.add(new User(author));
        }
    }

    public static ParseQuery<Dialog> getQueryByType(List<String> authorIds, Integer type, Date from, boolean isPro) {
        switch (type) {
            case TYPE_GROUP:
                return getPrivateDialogsQuery(authorIds, from, isPro);
            case TYPE_THERAPISTS:
                return getGroupsQuery(authorIds, from, isPro);
            default:
                return getTherapistsQuery(authorIds, from, isPro);
        }
    }

    /**
     * Lists the current user and the other user as authors and applies an ACL that AclHelper
     * builds for both. The dialog is typed as therapist when the other user is a therapist.
     * Nothing is saved here.
     */
    public static Dialog createPrivateDialog(ParseUser parseAuthor) {
        Dialog dialog = new Dialog();
        dialog.addAuthor(ParseUser.getCurrentUser().getObjectId());
        dialog.addAuthor(parseAuthor.getObjectId());
        dialog.setACL(AclHelper.getAcl(true, ParseUser.getCurrentUser(), parseAuthor));
        if (new User(parseAuthor).isTherapist()) {
            dialog.setType(TYPE_THERAPISTS);
        } else {
            dialog.setType(TYPE_PRIVATE_DIALOG);
        }
        return dialog;
    }

    /**
     * Filters authors by the current user's id, drops authorIds and the group and therapist types,
     * and keeps dialogs updated before from. Passing the oldest updatedAt of one page as from
     * loads the next page.
     */
    public static ParseQuery<Dialog> getPrivateDialogsQuery(List<String> authorIds, Date from, boolean isPro) {
        return ParseQuery.getQuery(Dialog.class).whereContains("authors", ParseUser.getCurrentUser().getObjectId())
                .whereNotContainedIn("authors", authorIds)
                .whereLessThan("updatedAt", from)
                .include("lastMessage")
                .whereNotContainedIn("type", Arrays.asList(TYPE_GROUP, TYPE_THERAPISTS))
                .setLimit(isPro ? 30 : NOT_PRO_PRIVATE_MESSAGES_LIMIT)
                .orderByDescending("updatedAt");
    }

    /**
     * Selects group-typed dialogs updated before from, with the last message included.
     */
    public static ParseQuery<Dialog> getGroupsQuery(List<String> authorIds, Date from, boolean isPro) {
        return ParseQuery.getQuery(Dialog.class)
                .whereLessThan("updatedAt", from)
                .include("lastMessage")
                .whereEqualTo("type", TYPE_GROUP)
                .setLimit(isPro ? 30 : NOT_PRO_OTHER_MESSAGES_LIMIT)
                .orderByDescending("updatedAt");
    }

    /**
     * Same filters and paging as the private query, but keeps only the therapist type.
     */
    public static ParseQuery<Dialog> getTherapistsQuery(List<String> authorIds, Date from, boolean isPro) {
        return ParseQuery.getQuery(Dialog.class).whereContains("authors", ParseUser.getCurrentUser().getObjectId())
                .whereNotContainedIn("authors", authorIds)
                .whereLessThan("updatedAt", from)
                .include("lastMessage")
                .whereEqualTo("type", TYPE_THERAPISTS)
                .setLimit(isPro ? 30 : NOT_PRO_OTHER_MESSAGES_LIMIT)
                .orderByDescending("updatedAt");
    }
}
