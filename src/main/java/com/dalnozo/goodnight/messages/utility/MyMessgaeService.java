/*
 * Firebase messaging service whose receive callback is empty, so incoming messages are ignored.
 */
package com.dalnozo.goodnight.messages.utility;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyMessgaeService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
