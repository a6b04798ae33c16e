// Stand-in for Firebase Auth (phone sign-in only): checks the SMS code against PhoneAuthProvider's local sessions; no sign-in service is called.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile String languageCode;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Kept for the SMS text; no SMS is sent here. */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /** Fails with FirebaseAuthInvalidCredentialsException for an unknown verification id or a wrong code. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String phoneNumber = PhoneAuthProvider.verifiedPhoneNumber(credential);
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE", "The SMS verification code is invalid."));
        }
        final FirebaseUser user = new FirebaseUser(phoneNumber);
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }
}
