// Stand-in for Firebase Auth's PhoneAuthProvider: no SMS service here; "sending" makes a random 6-digit code, logs it and keeps it for lastSentCode().
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final String TAG = "PhoneAuthProvider";
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** verificationId -> session. */
    private static final Map<String, Session> SESSIONS = new HashMap<>();
    /** E.164 phone number -> last code sent to it. */
    private static final Map<String, String> LAST_CODES = new HashMap<>();

    static final class Session {
        final String phoneNumber;
        final String code;

        Session(String phoneNumber, String code) {
            this.phoneNumber = phoneNumber;
            this.code = code;
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Reports on the main thread, after this call returns, like the real service: onCodeSent for a
     * valid number, onVerificationFailed (invalid credentials) otherwise. No automatic retrieval
     * happens, so the timeout is not used.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks) {
        final String e164 = toE164(phoneNumber);
        Handler main = new Handler(Looper.getMainLooper());
        if (e164 == null) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER", "The phone number is not a valid E.164 number: " + phoneNumber)));
            return;
        }
        final String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        final String verificationId = UUID.randomUUID().toString();
        synchronized (SESSIONS) {
            SESSIONS.put(verificationId, new Session(e164, code));
            LAST_CODES.put(e164, code);
        }
        Log.i(TAG, "SMS code for " + e164 + ": " + code);
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The code last "sent" to this number (any formatting), or null if none was sent. */
    public static String lastSentCode(String phoneNumber) {
        String e164 = toE164(phoneNumber);
        synchronized (SESSIONS) {
            return e164 == null ? null : LAST_CODES.get(e164);
        }
    }

    /** The phone number whose code the credential carries, or null for an unknown id or a wrong code. */
    static String verifiedPhoneNumber(PhoneAuthCredential credential) {
        if (credential == null || credential.getVerificationId() == null) return null;
        Session session;
        synchronized (SESSIONS) {
            session = SESSIONS.get(credential.getVerificationId());
        }
        if (session == null || !session.code.equals(credential.getSmsCode())) return null;
        return session.phoneNumber;
    }

    /** "+48 123-456-789" becomes "+48123456789"; null unless it is "+" followed by 8 to 15 digits. */
    static String toE164(String phoneNumber) {
        if (phoneNumber == null) return null;
        String trimmed = phoneNumber.trim();
        if (!trimmed.startsWith("+")) return null;
        StringBuilder digits = new StringBuilder("+");
        for (int i = 1; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            } else if (c != ' ' && c != '-' && c != '(' && c != ')' && c != '.') {
                return null;
            }
        }
        int count = digits.length() - 1;
        return count >= 8 && count <= 15 && digits.charAt(1) != '0' ? digits.toString() : null;
    }
}
