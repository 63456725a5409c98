// Stand-in for Firebase Cloud Messaging's service (it needs Google Play services and Google's
// servers): hands each intent with the action com.google.firebase.MESSAGING_EVENT to
// onMessageReceived, as a message that holds the intent's extras.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service
{
    public static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        if (intent != null && MESSAGING_EVENT.equals(intent.getAction()))
        {
            // Runs on the calling thread, while the library calls onMessageReceived on a
            // background thread.
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    /** Called with each message received; does nothing unless overridden. */
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
    }
}
