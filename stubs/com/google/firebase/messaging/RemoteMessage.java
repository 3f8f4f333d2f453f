// Stand-in for Firebase Cloud Messaging's RemoteMessage (no push server here): one message's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras;
    }
}
