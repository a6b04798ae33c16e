/*
 * Parse record saying that the ignoredBy user ignores messages from the ignored user.
 * getIgnoredByMe returns up to 1000 records for the current user, and NewsfeedComment uses it as a
 * subquery to hide comments by those authors.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import pl.evnovel.alkyrecovery.utils.AclHelper;

/**
 * List of users, which messages, should be ignored by loggedin user
 */

@ParseClassName("IgnoredMessages")
public class IgnoredMessages extends ParseObject {
    public IgnoredMessages() {
    }

    public IgnoredMessages(ParseUser ignored, ParseUser ignoredBy) {
        put("ignored", ignored);
        put("ignoredBy", ignoredBy);
    }

    public static ParseQuery<IgnoredMessages> getIgnoredByMe() {
        return ParseQuery.getQuery(IgnoredMessages.class).whereEqualTo("ignoredBy", ParseUser.getCurrentUser()).setLimit(1000);
    }

    /**
     * Use this rather than the bare constructor, which leaves the ACL unset; here AclHelper builds
     * it from the ignoring user.
     */
    public static IgnoredMessages instance(ParseUser ignored, ParseUser ignoredBy) {
        IgnoredMessages ignoredMessages = new IgnoredMessages(ignored, ignoredBy);
        ignoredMessages.setACL(AclHelper.getAclPrivateWriteTherapistReadable(ignoredBy));
        return ignoredMessages;
    }

    public ParseUser getIgnored() {
        return (ParseUser) getParseObject("ignored");
    }

    public ParseUser getIgnoredBy() {
        return (ParseUser) getParseObject("ignoredBy");
    }
}
