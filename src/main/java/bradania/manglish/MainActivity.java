/*
 * Hosts a navigation drawer and toolbar, swaps a home or about fragment into one frame container,
 * and shows a banner ad. onCreate wires up the toolbar, drawer and navigation view, then shows the
 * home fragment on a fresh start or restores the checked drawer item from the saved "NavId" value.
 * navId is the shared state: drawer selections and the about toolbar action read it to skip
 * replacing a screen already shown, and onSaveInstanceState saves it. After the layout is ready,
 * onCreate runs the ads settings manager's setup under its lock and requests an ad for the banner.
 */
package bradania.manglish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.transliterate.AboutFragment;
import app.transliterate.HomeFragment;

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ContextHolder;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.InitializationStatusNotifier;
import com.google.android.gms.internal.ads.InitializationTask;
import com.google.android.gms.internal.ads.MainThread;
import com.google.android.gms.internal.ads.ManagerInitializationStatus;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.SettingManagerService;
import com.google.android.gms.internal.ads.Singletons;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Modifier;

public class MainActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        HomeFragment.OnHomeInteractionListener,
        AboutFragment.OnAboutInteractionListener {

    /**
     * Passed as the flags argument of hideSoftInputFromWindow; zero sets none of the optional hide
     * flags.
     */
    public static final int DEFAULT_FLAGS = 0;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    /**
     * Menu id of the screen being shown; it starts at the home item because a fresh start shows
     * HomeFragment.
     */
    public int navId = R.id.nav_home;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a closed drawer lets the default back behavior
        // run.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only for its side effect; the returned preferences are discarded.
        PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_main);
        // setup toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the toolbar act as the action bar, so the menu inflated in onCreateOptionsMenu
        // appears on it.
        getDelegate().setSupportActionBar(toolbar);
        // setup drawer menu toggle
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The two string ids are the accessibility descriptions the toggle uses for the open and
        // closed drawer states.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Any positive offset means the drawer has started to open, so the keyboard is
                // hidden right away instead of staying up over the drawer.
                if (slideOffset > 0) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // With no focused view there is no window token to hide the keyboard from, so
                    // the call is skipped.
                    if (getCurrentFocus() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), DEFAULT_FLAGS);
                    }
                }
            }
        });
        // sync the toggle's indicator with the drawer state
        drawerToggle.syncState();
        // setup navigation view
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The first item is checked on every creation; on a restore the branch below then checks
        // the saved item as well.
        navigationView.getMenu().getItem(0).setChecked(true);
        // setup fragments
        if (savedInstanceState == null) {
            Fragment home = new HomeFragment();
            showFragment(home);
        } else {
            // The key must match the one written in onSaveInstanceState. No fragment is created
            // here because the fragment manager restores the one that was in the frame.
            navId = savedInstanceState.getInt("NavId");
            navigationView.getMenu().findItem(navId).setChecked(true);
        }
        // Initialize the Google Mobile Ads SDK.
        com.google.android.gms.ads.initialization.OnInitializationCompleteListener onInitializationCompleteListener = new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            // The listener body is empty, so completion of the ads setup triggers no action in
            // this activity.
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {}
        };
        // Shared singleton; its lock and its isInitializing and isInitialized fields decide which
        // branch below runs.
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // Only the first call in the process runs the setup in the last branch; once isInitializing is set,
        // later calls only add their listener.
        synchronized (settingManager.lock) {
            if (settingManager.isInitializing) {
                MobileAdsSettingManager.getInstance().initializationListeners.add(onInitializationCompleteListener);
            } else if (settingManager.isInitialized) {
                // Already initialized: the status is fetched and discarded, and this listener is
                // not registered.
                settingManager.getInitializationStatus();
            } else {
                // isInitializing is set before the try, so a later call only queues its listener and never
                // repeats this setup, even after a RemoteException.
                settingManager.isInitializing = true;
                MobileAdsSettingManager.getInstance().initializationListeners.add(onInitializationCompleteListener);
                try {
                    if (ContextHolder.instance == null) {
                        ContextHolder.instance = new ContextHolder();
                    }
                    ContextHolder.instance.initialize(this, null);
                    settingManager.connectToService(this);
                    // InitializationCallback is an inner class, so it is created bound to this
                    // settingManager instance.
                    settingManager.service.setInitializationCallback(settingManager.new InitializationCallback(null));
                    settingManager.service.setAdapterCreator(new AdapterCreator());
                    settingManager.service.initialize();
                    SettingManagerService settingManagerService = settingManager.service;
                    InitializationTask initializationTask = new InitializationTask(settingManager, this);
                    // The task is wrapped with ObjectWrapper so it can be passed through the
                    // service interface as an opaque object.
                    settingManagerService.runInitializationTask(null, ObjectWrapper.wrap(initializationTask));
                    // Flags is initialized before the flag is read in the condition below.
                    Flags.initialize(this);
                    Flag<Boolean> initializationFlag = Flags.INITIALIZATION_ENABLED;
                    // The listener is posted through InitializationStatusNotifier only when the flag reads false and getVersionString()
                    // does not end in "0".
                    if (!Singletons.instance.flags.get(initializationFlag).booleanValue() && !settingManager.getVersionString().endsWith("0")) {
                        com.google.android.gms.ads.internal.AdsLog.warn("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        // The status is assigned before the notifier is posted, so it is already
                        // set when the notifier runs.
                        settingManager.initializationStatus = new ManagerInitializationStatus(settingManager);
                        // Posted rather than called directly, so the listener runs later on the
                        // handler's thread and not inside this synchronized block.
                        MainThread.handler.post(new InitializationStatusNotifier(settingManager, onInitializationCompleteListener));
                    }
                } catch (RemoteException exception) {
                    // The exception is only logged; onCreate goes on to request the banner ad.
                    com.google.android.gms.ads.internal.AdsLog.error("MobileAdsSettingManager initialization failed", exception);
                }
            }
        }
        // setup adView
        adView = (AdView) findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(adRequestBuilder);
        // The ad is requested whatever the outcome of the setup above, from a builder that has no
        // options set.
        adView.loadAd(adRequest);
    }

    /**
     * Fragments are recreated by reflection after a configuration change, so the class must be
     * public and, if nested, static, and never anonymous. HomeFragment or AboutFragment passes as
     * long as its class meets these rules. A new fragment has id 0; one already placed in another
     * container is rejected.
     */
    public final void showFragment(Fragment fragment) {
        Class<?> fragmentClass = fragment.getClass();
        int modifiers = fragmentClass.getModifiers();
        if (fragmentClass.isAnonymousClass() || !Modifier.isPublic(modifiers)
                || fragmentClass.isMemberClass() && !Modifier.isStatic(modifiers)) {
            throw new IllegalStateException("Fragment " + fragmentClass.getCanonicalName()
                    + " must be a public static class to be  properly recreated from instance state.");
        }
        int containerId = fragment.getId();
        if (containerId != 0 && containerId != R.id.frame) {
            throw new IllegalStateException("Can't change container ID of fragment " + fragment + ": was " + fragment.getId()
                    + " now 2131230850");
        }
        // replace operation
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_about) {
            // When the about screen is already shown, nothing is replaced and the call falls
            // through to the superclass.
            if (navId != R.id.nav_about) {
                showFragment(new AboutFragment());
                Menu menu = navigationView.getMenu();
                menu.findItem(R.id.nav_about).setChecked(true);
                menu.performIdentifierAction(R.id.nav_about, 0);
                navId = R.id.nav_about;
                return true;
            }
        }
        // Sharing does not return early; the call still falls through to the superclass.
        if (id == R.id.action_share) {
            shareApp();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The checks compare against navId before it is updated below.
        int id = item.getItemId();
        // A screen that is already shown is not replaced.
        if (id == R.id.nav_home && navId != id) {
            showFragment(new HomeFragment());
        } else if (id == R.id.nav_about && navId != id) {
            showFragment(new AboutFragment());
        }
        // navId is updated and the drawer closed for every selection, including one that changed
        // nothing.
        navId = id;
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can re-check the same drawer item after recreation.
        outState.putInt("NavId", navId);
    }

    public final void shareApp() {
        // The chooser asks the user for a target app each time, with "Share via" as its title and
        // the share_message string as the shared plain text.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
        startActivity(Intent.createChooser(intent, "Share via"));
    }
}
