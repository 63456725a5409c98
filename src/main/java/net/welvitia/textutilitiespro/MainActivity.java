/*
 * Runs the app's main screen: a list that opens each text tool, a navigation drawer, and ads.
 * onCreate starts a two-second splash timer and requests a startup interstitial; mainLayout
 * becomes visible when the timer ends or when that interstitial is closed, and the interstitial is
 * shown on load only while the splash flag is still set. onResume builds a fresh interstitial each
 * time, and a list tap either shows it, leaving the tool's start to its close callback, or starts
 * the tool at once. Back closes an open drawer first; otherwise it shows the startup ad if loaded
 * and finishes.
 */
package net.welvitia.textutilitiespro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{
    public Context context = this;
    public CountDownTimer splashTimer;
    /**
     * True until the splash timer's onFinish; the startup interstitial's onAdLoaded checks it so
     * that ad appears only during the splash.
     */
    public boolean splashRunning = true;
    public AdView adView;


    /**
     * Startup ad: loaded once in onCreate, shown during the splash or on Back.
     */
    public InterstitialAd interstitialAd;
    /**
     * Replaced by a new instance on every onResume, so each return to this screen requests a new
     * ad for the next list tap.
     */
    public InterstitialAd resumeInterstitialAd;


    // =====================================================
    @Override
    public void onBackPressed()
    {
        // An open drawer takes the Back press on its own; only with it closed does the activity
        // leave.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START))
        {
            drawer.closeDrawer(GravityCompat.START);
        }
        else
        {
            // interstitialAd is always assigned in onCreate, so it is non-null here. finish() runs
            // straight after, whether or not show() is called.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }

            finish();
            super.onBackPressed();
        }

    }

    // =====================================================
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returns true without inflating a menu, so the toolbar gets no option items from here.
        return true;
    }

    // =====================================================
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // The settings item is consumed with no action; any other item goes to the default
        // handling.
        if (id == R.id.action_settings)
        {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // =====================================================
    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // Only the About item opens a screen; any item closes the drawer, and returning true marks
        // it as selected.
        if (id == R.id.nav_about)
        {
            startActivity(new Intent(MainActivity.this, About.class));
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    // =====================================================
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //--------------------------------------------------------
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Set a Toolbar to replace the ActionBar.
        setSupportActionBar(toolbar);
        //--------------------------------------------------------


        //---------------------------------------------------------
        splashTimer = new CountDownTimer(2000, 500)
        {
            // Ticks every 500 ms are ignored; only the end of the 2000 ms run matters.
            @Override
            public void onTick(long l)
            {

            }

            @Override
            public void onFinish()
            {
                // Clearing this flag stops a late interstitial from being shown by onAdLoaded
                // below. mainLayout may already be visible through the interstitial's onAdClosed.
                splashRunning = false;
                findViewById(R.id.mainLayout).setVisibility(View.VISIBLE);
            }
        };

        // Started before the ads are requested, so the two seconds count from here.
        splashTimer.start();
        //---------------------------------------------------------


        //---------------------------------------------------------
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG).setAction("Action", null).show();


            }
        });
        //---------------------------------------------------------


        //---------------------------------------------------------
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Register the toggle as a drawer listener and sync its indicator
        drawer.addDrawerListener(toggle);
        // The toggle ties the toolbar's navigation icon to the drawer, and syncState makes the
        // icon match the drawer's current open or closed state.
        toggle.syncState();
        //---------------------------------------------------------


        //-------------------------------------------------------------
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Drawer item taps go to onNavigationItemSelected above.
        navigationView.setNavigationItemSelectedListener(this);
        //-------------------------------------------------------------


        //-------------------------------------------------------------
        String appId = "ca-app-pub-0000000000000000~0000000000";

        // Initializes the Mobile Ads SDK with the app id before any of the ads below is requested.
        MobileAds.initialize(this, appId);

        //-------------------------------------------------------------


        //Banner Ad Config **
        adView = (AdView) findViewById(R.id.mainAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                // The banner is made visible only once an ad has loaded.
                adView.setVisibility(View.VISIBLE);
            }
        });
        //Banner Ad Config


        //Interstitial Ad Config **
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);

        interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                // Shown only while splashRunning is set; an ad that arrives after the splash stays
                // loaded and can still be shown by onBackPressed.
                if (interstitialAd.isLoaded())
                {
                    if (splashRunning)
                        interstitialAd.show();
                }
            }

            @Override
            public void onAdClosed()
            {
                // Closing the startup ad reveals the main layout, which may already be visible
                // from the timer; setting it visible again has no further effect.
                findViewById(R.id.mainLayout).setVisibility(View.VISIBLE);
            }
        });
        //Interstitial Ad Config


        //------------------------------------------------
        ListView listView = (ListView) findViewById(R.id.mainList);
        // Item order in this array must match the switch below: position 0 opens
        // MultyReplaceActivity and 4 opens IncremantalFindReplaceActivity. The item's text also
        // becomes the tool's title.
        final String[] listNames = getResources().getStringArray(R.array.main_items);

        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_list_item_1, listNames);
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int i, long l)
            {
                Intent intent = null;
                // Positions 0 to 11 each map to one tool; any other position leaves intent null,
                // so the tap does nothing.
                switch (i)
                {
                    case 0:
                        intent = new Intent(MainActivity.this, MultyReplaceActivity.class);
                        break;
                    case 1:
                        intent = new Intent(MainActivity.this, ReverseTextActivity.class);
                        break;
                    case 2:
                        intent = new Intent(MainActivity.this, MD5Activity.class);
                        break;
                    case 3:
                        intent = new Intent(MainActivity.this, EncryptionActivity.class);
                        break;
                    case 4:
                        intent = new Intent(MainActivity.this, IncremantalFindReplaceActivity.class);
                        break;
                    case 5:
                        intent = new Intent(MainActivity.this, Base64Activity.class);
                        break;
                    case 6:
                        intent = new Intent(MainActivity.this, URLEncoderActivity.class);
                        break;
                    case 7:
                        intent = new Intent(MainActivity.this, URIEncoderActivity.class);
                        break;
                    case 8:
                        intent = new Intent(MainActivity.this, ConvertCaseActivity.class);
                        break;
                    case 9:
                        intent = new Intent(MainActivity.this, TrimActivity.class);
                        break;
                    case 10:
                        intent = new Intent(MainActivity.this, RemoveEmptyLinesActivity.class);
                        break;
                    case 11:
                        intent = new Intent(MainActivity.this, FileCompareActivity.class);
                        break;
                    default:
                        break;
                }

                if (intent != null)
                {
                    // IncremantalFindReplaceActivity, MD5Activity and MultyReplaceActivity read
                    // this extra in onCreate and use it as their title.
                    intent.putExtra("title", listNames[i]);
                    // resumeInterstitialAd is created in onResume, which runs before any click can
                    // arrive. When show() is called, the activity is not started here; the listener
                    // below starts it from its onAdClosed callback with this click's intent.
                    if (resumeInterstitialAd.isLoaded())
                    {
                        resumeInterstitialAd.show();
                    }
                    else
                    {
                        startActivity(intent);
                    }


                    // A final copy is needed so the anonymous listener can capture this click's
                    // intent.
                    final Intent toolIntent = intent;

                    // Each click replaces the listener, so onAdClosed always starts the most
                    // recently clicked tool.
                    resumeInterstitialAd.setAdListener(new AdListener()
                    {
                        @Override
                        public void onAdClosed()
                        {
                            startActivity(toolIntent);
                        }
                    });
                }
            }
        });
        //------------------------------------------------

    }

    // =====================================================
    public static String capitalizeWords(String string)
    {
        // Null or empty input is returned as is.
        if (TextUtils.isEmpty(string))
            return string;

        char[] chars = string.toCharArray();
        StringBuilder sb = new StringBuilder();

        // found is true at the start and after each whitespace character, and the next letter
        // clears it and is uppercased; other characters pass through unchanged and leave it set.
        boolean found = true;
        for (char c : chars)
        {
            // Example: "hello  wORLD-wide 2nd" becomes "Hello  WORLD-wide 2Nd": letters after '-'
            // stay as typed, and the '2' does not clear found, so the 'n' is uppercased.
            if (found && Character.isLetter(c))
            {
                sb.append(Character.toUpperCase(c));
                found = false;
            }
            else
            {
                if (Character.isWhitespace(c))
                {
                    found = true;
                }
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // =====================================================
    @Override
    public void onResume()
    {

        // A new instance on every resume drops the listener set by the last tap and starts a new
        // load, so an ad already shown is not reused.
        resumeInterstitialAd = new InterstitialAd(this);
        resumeInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        resumeInterstitialAd.loadAd(interstitialAdRequest);
        super.onResume();
    }
}
