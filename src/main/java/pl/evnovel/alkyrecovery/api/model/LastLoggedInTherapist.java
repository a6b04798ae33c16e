/*
 * Parse record pointing to a therapist user under the user key, which getTherapist casts to
 * ParseUser.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.parse.ParseUser;

@ParseClassName("LastLoggedInTherapist")
public class LastLoggedInTherapist extends ParseObject {
    public LastLoggedInTherapist() {
    }

    public ParseUser getTherapist() {
        return (ParseUser) get("user");
    }
}
