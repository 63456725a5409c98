/*
 * Receives Firebase Cloud Messaging messages for the app; onMessageReceived has an empty body, so
 * a delivered message runs no code here.
 */
package net.welvitia.textutilitiespro;

import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.messaging.FirebaseMessagingService;

//------------------------------------------------------------------------------------------------
//Firebase Cloud Messaging

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
    }
}
