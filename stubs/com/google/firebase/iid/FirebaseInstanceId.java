// Stand-in for Firebase's instance id (no Firebase server here): the token is made once, at random.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
