package pl.evnovel.alkyrecovery.utils;

import com.parse.ParseACL;
import com.parse.ParseUser;

import java.util.List;

import javax.annotation.Nonnull;

public class AclHelper {

    /**
     * Every given user can read, and all of them get the same writePermission. With no users the
     * ACL is empty.
     */
    public static ParseACL getAcl(boolean writePermission, ParseUser... users) {
        ParseACL acl = new ParseACL();
        for (ParseUser user : users) {
            acl.setReadAccess(user, true);
            acl.setWriteAccess(user, writePermission);
        }
        return acl;
    }

    public static ParseACL getAclPrivateWriteTherapistReadable(ParseUser user) {
        return getTherapistReadableAcl(getAcl(true, user));
    }

    public static ParseACL getPassiveDataAcl() {
        ParseACL acl = new ParseACL();
        acl.setPublicReadAccess(false);
        acl.setPublicWriteAccess(false);
        return acl;
    }

    /**
     * The current user, if any, can read and write, and the listed users can only read. If the
     * current user is also in the list, the loop removes that user's write access.
     */
    public static ParseACL getPrivateMessageAcl(@Nonnull List<ParseUser> users) {
        ParseACL acl = new ParseACL();
        final ParseUser currentUser = ParseUser.getCurrentUser();
        if (currentUser != null) {
            acl.setReadAccess(currentUser, true);
            acl.setWriteAccess(currentUser, true);
        }

        for (ParseUser user : users) {
            acl.setReadAccess(user, true);
            acl.setWriteAccess(user, false);
        }
        return acl;
    }

    /**
     * Anyone can read and only the current user can write. With no current user, nobody can write.
     */
    public static ParseACL getPublicMessageAcl() {
        ParseACL acl = new ParseACL();
        final ParseUser currentUser = ParseUser.getCurrentUser();
        acl.setPublicReadAccess(true);
        acl.setPublicWriteAccess(false);
        if (currentUser != null) {
            acl.setWriteAccess(currentUser, true);
        }
        return acl;
    }

    public static ParseACL getTherapistOpinionAcl(String therapistId) {
        ParseACL acl = getPublicMessageAcl();
        // therapistId is used as a user id for write access.
        acl.setWriteAccess(therapistId, true);
        return acl;
    }

    /**
     * Changes the given ACL in place and returns that same object.
     */
    public static ParseACL getTherapistReadableAcl(ParseACL acl) {
        acl.setRoleReadAccess("Therapist", true);
        return acl;
    }

    /**
     * If the user already has an ACL, that object is changed in place and its public read is
     * turned off. Otherwise a new ACL gives the user read and write.
     */
    public static ParseACL getTherapistReadableAcl(ParseUser user) {
        if (user.getACL() != null) {
            ParseACL acl = user.getACL();
            acl.setRoleReadAccess("Therapist", true);
            acl.setReadAccess(user, true);
            acl.setWriteAccess(user, true);
            acl.setPublicReadAccess(false);
            return acl;
        } else {
            ParseACL acl = getAcl(true, user);
            acl.setRoleReadAccess("Therapist", true);
            return acl;
        }
    }
}
