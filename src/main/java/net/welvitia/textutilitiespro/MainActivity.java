package net.welvitia.textutilitiespro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.k.c_2;
import b.b.k.j;
import b.b.k.m;
import b.b.k.u;
import b.b.k.x;

import c.c.b.b.a.e_2;
import c.c.b.b.c.n.n;
import c.c.b.b.f.a.ai2;
import c.c.b.b.f.a.dj2;
import c.c.b.b.f.a.fl2;
import c.c.b.b.f.a.i_2;
import c.c.b.b.f.a.lk2;
import c.c.b.b.f.a.mk2;
import c.c.b.b.f.a.nk2;
import c.c.b.b.f.a.oa;
import c.c.b.b.f.a.s;
import c.c.b.b.f.a.ta;
import c.c.b.c.h0.o;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

/**
 * Launcher screen. Shows the tool list and the drawer, holds the main layout back behind a
 * 2-second splash, and sets up the ads.
 */
public class MainActivity extends j implements NavigationView.a_2
{
    public Context context = this;
    public CountDownTimer splashTimer;
    public boolean splashRunning = true;
    public AdView adView;


    public c.c.b.b.a.j interstitialAd;
    public c.c.b.b.a.j resumeInterstitialAd;


    // =====================================================
    @Override
    public void onBackPressed()
    {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.n(8388611))
        {
            drawer.b(8388611);
        }
        else
        {
            // interstitialAd is always assigned in onCreate, so it is non-null here. finish() runs
            // straight after, whether or not f() is called.
            if (interstitialAd.a()) {
                interstitialAd.f();
            }

            finish();
            f.b();
        }

    }

    // =====================================================
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returns true without adding any items, so the action_settings branch below has no menu
        // item from here.
        return true;
    }

    // =====================================================
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.action_settings)
        {
            return true;
        }

        return super.onOptionsItemSelected(item);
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
        m _appCompatDelegate = (m) q();
        // Puts the toolbar in place of the action bar. It must run after setContentView so
        // findViewById can find the toolbar.
        if (_appCompatDelegate.d instanceof Activity)
        {
            _appCompatDelegate.G();
            b.b.k.a_2 oldActionBar = _appCompatDelegate.i;
            if (oldActionBar instanceof x)
            {
                // The toolbar cannot replace an action bar the window decor already provides. The
                // theme must turn that one off.
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            _appCompatDelegate.j_2 = null;
            if (oldActionBar != null)
            {
                oldActionBar.h();
            }
            Window window;
            Window.Callback windowCallback;
            if (toolbar != null)
            {
                Object host = _appCompatDelegate.d;
                u toolbarActionBar = new u(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : _appCompatDelegate.k, _appCompatDelegate.g);
                _appCompatDelegate.i = toolbarActionBar;
                window = _appCompatDelegate.f;
                windowCallback = toolbarActionBar.c;
            }
            else
            {
                _appCompatDelegate.i = null;
                window = _appCompatDelegate.f;
                windowCallback = _appCompatDelegate.g;
            }
            // With a toolbar, window callbacks go to the toolbar action bar's callback. Without
            // one, the delegate's own callback is put back.
            window.setCallback(windowCallback);
            _appCompatDelegate.g();
        }
        //--------------------------------------------------------


        //---------------------------------------------------------
        splashTimer = new CountDownTimer(2000, 500)
        {
            @Override
            public void onTick(long l)
            {

            }

            @Override
            public void onFinish()
            {
                // Clearing this flag stops a late interstitial from being shown by the f callback
                // below. mainLayout may already be visible through the interstitial's a callback.
                splashRunning = false;
                findViewById(R.id.mainLayout).setVisibility(View.VISIBLE);
            }
        };

        splashTimer.start();
        //---------------------------------------------------------


        //---------------------------------------------------------
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                final String actionLabel = "Action";
                final int duration = 0;

                Snackbar snackbar = Snackbar.h(view, "Replace with your own action", duration);

                SnackbarContentLayout mView = (SnackbarContentLayout) snackbar.c_4.getChildAt(0);
                TextView mActionView = mView.getActionView();

                // No click listener is given, so the action stays hidden
                TextUtils.isEmpty(actionLabel);
                mActionView.setVisibility(View.GONE);
                mActionView.setOnClickListener(null);
                snackbar.t = false;

                //================================================
                o snackbarManager = o.b();
                int duration1 = snackbar.e;
                int timeout = -2;
                if (duration1 != -2)
                {
                    if (Build.VERSION.SDK_INT >= 29)
                    {
                        timeout = snackbar.s.getRecommendedTimeoutMillis(duration1, (snackbar.t ? 4 : 0)
                                | 1
                                | 2);
                    }
                    else
                    {
                        timeout = snackbar.t && snackbar.s.isTouchExplorationEnabled() ? -2 : duration1;
                    }
                }

                o.b_2 managerCallback = snackbar.n_2;
                // c and d are read and written only inside this lock here.
                synchronized (snackbarManager.a)
                {
                    if (snackbarManager.c(managerCallback))
                    {
                        snackbarManager.c.b = timeout;
                        snackbarManager.b.removeCallbacksAndMessages(snackbarManager.c);
                        snackbarManager.g(snackbarManager.c);
                    }
                    else
                    {
                        if (snackbarManager.d(managerCallback))
                        {
                            snackbarManager.d.b = timeout;
                        }
                        else
                        {
                            snackbarManager.d = new o.c_2(timeout, managerCallback);
                        }
                        if (snackbarManager.c == null || !snackbarManager.a(snackbarManager.c, 4))
                        {
                            snackbarManager.c = null;
                            snackbarManager.h();
                        }
                    }
                }
                //================================================


            }
        });
        //---------------------------------------------------------


        //---------------------------------------------------------
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle is registered by adding it to the drawer's list u, which is created on first
        // use.
        c_2 toggle = new c_2(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Register the toggle as a drawer listener and sync its indicator
        if (drawer.u == null)
        {
            drawer.u = new ArrayList<>();
        }
        drawer.u.add(toggle);
        // Sets the toggle's starting position to match the drawer: 1.0 when n reports true, else
        // 0.0.
        toggle.e(toggle.b.n(8388611) ? 1.0f : 0.0f);
        if (toggle.e)
        {
            int glyphId = toggle.b.n(8388611) ? toggle.g : toggle.f;
            if (!toggle.i && !toggle.a.b())
            {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon"
                        + " is not visible. You may need to call"
                        + " actionbar.setDisplayHomeAsUpEnabled(true);");
                // Setting i means the warning is logged at most once per toggle.
                toggle.i = true;
            }
            toggle.a.a(toggle.c, glyphId);
        }
        //---------------------------------------------------------


        //-------------------------------------------------------------
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        //-------------------------------------------------------------


        //-------------------------------------------------------------
        mk2 instance = mk2.c();

        String appId = "ca-app-pub-0000000000000000~0000000000";

        synchronized (instance.a)
        {
            // c_4 is checked and set under the same lock, so this block runs only while c_4 is
            // false. c_4 is set before the calls after it, so a RemoteException thrown later
            // leaves it true and nothing here retries.
            if (!instance.c_4)
            {
                try
                {
                    // oa.b is created only on first use and then reused.
                    if (oa.b == null)
                    {
                        oa.b = new oa();
                    }
                    oa.b.b(this, appId);
                    instance.b(this);
                    instance.c_4 = true;
                    instance.b.d2(new ta());
                    instance.b.I0();
                    dj2 settingManager = instance.b;
                    lk2 initListener = new lk2(instance, context);
                    settingManager.g7(appId, new c.c.b.b.d.b_2<>(initListener));
                    // The request configuration is passed on only when a or b differs from -1.
                    if (instance.e.a != -1 || instance.e.b != -1) {
                        c.c.b.b.a.o requestConfiguration = instance.e;
                        try {
                            instance.b.N6(new fl2(requestConfiguration));
                        } catch (RemoteException e) {
                            n.m3("Unable to set request configuration parcel.", e);
                        }
                    }
                    s.a(context);
                    i_2<Boolean> initializationFlag = s.v2;
                    if (!ai2.j.f
                            .a(initializationFlag).booleanValue() &&
                            !instance.a().endsWith("0")) {
                        n.I3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        instance.f = new nk2(instance);
                    }
                }
                catch (RemoteException e)
                {
                    n.s3("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        //-------------------------------------------------------------


        //Banner Ad Config **
        adView = (AdView) findViewById(R.id.mainAdView);
        e_2 adRequest = new e_2.a_2().a();
        adView.a(adRequest);

        adView.setAdListener(new c.c.b.b.a.c_2()
        {
            @Override
            public void f()
            {
                adView.setVisibility(View.VISIBLE);
            }
        });
        //Banner Ad Config


        //Interstitial Ad Config **
        interstitialAd = new c.c.b.b.a.j(this);
        interstitialAd.d("ca-app-pub-0000000000000000/0000000000");
        e_2 interstitialAdRequest = new e_2.a_2().a();
        interstitialAd.b(interstitialAdRequest);

        interstitialAd.c(new c.c.b.b.a.c_2()
        {
            @Override
            public void f()
            {
                if (interstitialAd.a())
                {
                    if (splashRunning)
                        interstitialAd.f();
                }
            }

            @Override
            public void a()
            {
                findViewById(R.id.mainLayout).setVisibility(View.VISIBLE);
            }
        });
        //Interstitial Ad Config


        //------------------------------------------------
        ListView listView = (ListView) findViewById(R.id.mainList);
        final String[] listNames = getResources().getStringArray(R.array.main_items);

        ArrayAdapter<String> arradap = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_list_item_1, listNames);
        listView.setAdapter(arradap);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int i, long l)
            {
                // Positions match the order of R.array.main_items. Changing that array needs the
                // same change here. Positions past 11 leave intent null, so the click does
                // nothing.
                Intent intent = null;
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
                    // The destination reads this extra with getString("title") and uses it as its
                    // own title.
                    intent.putExtra("title", listNames[i]);
                    // resumeInterstitialAd is created in onResume, which runs before any click can
                    // arrive. When f() is called, the activity is not started here; the listener
                    // below starts it from its a callback with this click's intent.
                    if (resumeInterstitialAd.a())
                    {
                        resumeInterstitialAd.f();
                    }
                    else
                    {
                        startActivity(intent);
                    }


                    final Intent a = intent;

                    // Each click replaces the listener, so the a callback always starts the most
                    // recently clicked tool.
                    resumeInterstitialAd.c(new c.c.b.b.a.c_2()
                    {
                        @Override
                        public void a()
                        {
                            startActivity(a);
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
        if (TextUtils.isEmpty(string))
            return string;

        char[] chars = string.toCharArray();
        StringBuilder sb = new StringBuilder();

        boolean found = true;
        for (char c : chars)
        {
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

        // Built again on every resume, so each return to this screen makes a new request before
        // the next list click.
        resumeInterstitialAd = new c.c.b.b.a.j(this);
        resumeInterstitialAd.d("ca-app-pub-0000000000000000/0000000000");
        e_2 interstitialAdRequest = new e_2.a_2().a();
        resumeInterstitialAd.b(interstitialAdRequest);
        super.onResume();
    }
}
