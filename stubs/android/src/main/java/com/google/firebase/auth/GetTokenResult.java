// Stand-in for Firebase Auth's GetTokenResult: holds the local ID token ("local-phone-token:" + E.164 number).
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
