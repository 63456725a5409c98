package net.welvitia.textutilitiespro;

import c.c.c.p.p;

import com.google.firebase.messaging.FirebaseMessagingService;

//------------------------------------------------------------------------------------------------
//Firebase Cloud Messaging

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    /**
     * The override does nothing with the message it receives.
     */
    @Override
    public void e(p remoteMessage)
    {
    }
}
