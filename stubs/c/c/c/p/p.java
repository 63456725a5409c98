// Stand-in for Firebase Cloud Messaging's message (it needs Google Play services and Google's
// servers): holds the extras of the intent that brought it.
package c.c.c.p;

import android.os.Bundle;

public class p
{
    public final Bundle data;

    public p(Bundle data)
    {
        this.data = data;
    }
}
