/*
 * Handles Firebase instance ID token refreshes by fetching the current token, whose value is
 * discarded.
 */
package com.dalnozo.goodnight.messages.utility;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        FirebaseInstanceId.getInstance().getToken();
    }
}
