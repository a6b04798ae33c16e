// Stand-in for Firebase Auth's FirebaseUser: a user signed in locally by phone; its ID token is "local-phone-token:" + the E.164 number.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    public static final String TOKEN_PREFIX = "local-phone-token:";

    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** The token never expires locally, so forceRefresh makes no difference. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(TOKEN_PREFIX + phoneNumber));
    }
}
