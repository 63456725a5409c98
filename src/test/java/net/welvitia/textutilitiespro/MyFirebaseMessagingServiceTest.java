/*
 * Confirms through the package manager that an intent with the action
 * com.google.firebase.MESSAGING_EVENT, limited to this app's package, resolves to exactly one
 * service, MyFirebaseMessagingService, so the manifest routes push messages to it.
 */
package net.welvitia.textutilitiespro;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest
{
    @Test
    public void pushMessagesGoToTheService()
    {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps services of other installed packages out of the query, so the count
        // reflects only this app's manifest.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, services.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);
    }
}
