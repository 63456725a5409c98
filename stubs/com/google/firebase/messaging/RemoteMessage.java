// Stand-in for Firebase Cloud Messaging's message (it needs Google Play services and Google's
// servers): holds the extras of the intent that brought it.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage
{
    /**
     * The library exposes a message's data through getData() as a Map instead of a field.
     */
    public final Bundle data;

    public RemoteMessage(Bundle data)
    {
        this.data = data;
    }
}
