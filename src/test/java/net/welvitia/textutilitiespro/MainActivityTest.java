/*
 * Checks MainActivity under Robolectric, started through ScreenTest's startLauncher or launch
 * helpers. The launcher intent opens it with mainLayout hidden for a 2-second splash. After that
 * the list shows the twelve tools in TOOLS order, and a tap starts the matching activity with the
 * tool's name as its "title" extra. The other tests cover Back closing the navigation drawer
 * before it finishes the activity, the drawer's About item opening About with the package's
 * version, and the floating button's snackbar. Started activities are read from Robolectric's
 * record of intents rather than run.
 */
package net.welvitia.textutilitiespro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class MainActivityTest extends ScreenTest
{
    /**
     * The order matters: the launcher test compares adapter item i with TOOLS[i], and taps
     * positions 0 and 11 to reach the first and the last tool.
     */
    static final String[] TOOLS = {"Multi Replace", "Reverse Text", "MD5", "Encryption",
            "Incremental Find Replace", "Base64", "URL Encoder", "URI Encoder", "Convert Case", "Trim",
            "Remove Empty Lines", "File Compare"};

    @Test
    public void launcherShowsTheToolsAfterTheSplashAndOpensTheTappedOne()
    {
        MainActivity main = startLauncher();
        assertEquals(View.GONE, main.findViewById(R.id.mainLayout).getVisibility());

        // Advancing the main looper's clock by 2 seconds lets the splash delay elapse, so
        // mainLayout turns VISIBLE only after this call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mainLayout).getVisibility());
        ListView list = main.findViewById(R.id.mainList);
        assertEquals(TOOLS.length, list.getAdapter().getCount());
        for (int i = 0; i < TOOLS.length; i++)
        {
            assertEquals(TOOLS[i], list.getAdapter().getItem(i));
        }

        // tap only records the started intent; position 0 resolves to MultyReplaceActivity and 11,
        // the last index of TOOLS, to FileCompareActivity.
        Intent first = tap(main, 0);
        assertEquals(MultyReplaceActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("Multi Replace", first.getStringExtra("title"));
        Intent last = tap(main, 11);
        assertEquals(FileCompareActivity.class.getName(), last.getComponent().getClassName());
        assertEquals("File Compare", last.getStringExtra("title"));
    }

    @Test
    public void backClosesAnOpenDrawerElseFinishes()
    {
        MainActivity main = launch();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer at once without animating, so the first Back press finds
        // it already open.
        drawer.openDrawer(GravityCompat.START, false);

        // With the drawer open, Back must close it and leave the activity running; the second
        // press below, with the drawer shut, must finish the activity.
        main.onBackPressed();
        // Nothing draws here, so the drawer slides shut only as computeScroll is called.
        for (int frame = 0; frame < 100 && drawer.isDrawerOpen(GravityCompat.START); frame++)
        {
            // Each pass lets 16 ms of looper time go by, about one frame, before the slide is
            // stepped; 100 passes cap the wait near 1.6 s, so a drawer that never shuts fails the
            // assertion instead of hanging the test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawersAboutItemOpensAboutWithVersionAndText() throws Exception
    {
        MainActivity main = launch();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // performIdentifierAction runs the same handling a tap on the About item would, without
        // opening the drawer first.
        nav.getMenu().performIdentifierAction(R.id.nav_about, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(About.class.getName(), intent.getComponent().getClassName());

        // The started intent is only recorded, so About is built from it by hand and stored in
        // activity, the screen that text() reads from.
        activity = Robolectric.buildActivity(About.class, intent).setup().get();
        String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        // The expected label is "v" plus the versionName read from the package manager, so the
        // test follows whatever version the build declares.
        assertEquals("v" + versionName, text(R.id.about_version));
        assertTrue(text(R.id.about_description).startsWith("Text Tools"));
    }

    @Test
    public void fabShowsTheSnackbar()
    {
        MainActivity main = launch();
        main.findViewById(R.id.fab).performClick();
        // Snackbar shows itself through messages posted to the main looper, so the looper is idled
        // before its text view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbarText = main.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Replace with your own action", snackbarText.getText().toString());
    }
}
