/*
 * Base for the screen tests. Static helpers start MainActivity from the package's launch intent,
 * wait out its splash and tap list positions. Instance helpers type into, click and read views of
 * whatever activity the field activity holds. open chains these steps: it launches, taps, checks
 * the started class, then builds that class with the tapped intent and makes it the target of
 * later type, click, text and result calls. Subclasses may reassign activity to move those helpers
 * to another screen.
 */
package net.welvitia.textutilitiespro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Starts the app as its launcher does and drives a screen through its views. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest
{
    /**
     * The screen that type, click, text and result act on; it stays null until open or a subclass
     * assigns it, so those helpers throw a NullPointerException before that.
     */
    Activity activity;

    /** MainActivity as the manifest launches it, still in its 2-second splash. */
    static MainActivity startLauncher()
    {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives the intent of the manifest's launcher entry, so the
        // activity starts with the same action and categories a home-screen launch uses.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives create, start, post-create, resume and visible, so views are inflated and
        // listeners set by the time this returns.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** MainActivity as the manifest launches it, after its 2-second splash. */
    static MainActivity launch()
    {
        MainActivity main = startLauncher();
        // Runs the main-looper tasks that fall due within the next 2 seconds, long enough for the
        // splash to end.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return main;
    }

    /** What a tap on this position of MainActivity's list starts. */
    static Intent tap(MainActivity main, int position)
    {
        ((ListView) main.findViewById(R.id.mainList)).performItemClick(null, position, position);
        // performItemClick calls the list's item listener; the activity it starts is only
        // recorded, and this returns null if nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the tool at this position of the list and makes it the screen under test. */
    <T extends Activity> T open(int position, Class<T> type)
    {
        Intent intent = tap(launch(), position);
        // Fails early if this position starts a class other than the expected one, before the
        // wrong activity is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // Later type, click, text and result calls now go to this screen instead of MainActivity.
        activity = screen;
        return screen;
    }

    void type(int id, String text)
    {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    void click(int id)
    {
        // On a CheckBox or RadioButton, performClick also toggles or selects it, which is how the
        // tests switch options.
        activity.findViewById(id).performClick();
    }

    String text(int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    String result()
    {
        return text(R.id.et_result);
    }

    static String toast()
    {
        // Text of the latest toast shown during the test, or null if none was shown; a call that
        // shows no toast leaves the earlier text in place.
        return ShadowToast.getTextOfLatestToast();
    }
}
