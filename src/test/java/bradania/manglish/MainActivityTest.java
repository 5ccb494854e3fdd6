/*
 * Exercises MainActivity's drawer, options menu, About list, recreation and ads setup under
 * Robolectric. Most steps idle the main looper before asserting, so posted fragment changes and
 * callbacks have run. finishConversion is public because the Home screen tests and the start
 * runner also need it. They call it to wait for a conversion that runs off the main thread.
 */
package bradania.manglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.transliterate.AboutFragment;
import app.transliterate.HomeFragment;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Waits while the Home screen shows the converting text: the conversion runs on a background thread. */
    public static void finishConversion(Activity activity) throws InterruptedException {
        String converting = activity.getString(R.string.converting);
        TextView outputText = activity.findViewById(R.id.outputText);
        // Polls at most 1000 times with a 5 ms sleep, about five seconds in all. After that it
        // returns even if the converting text is still shown, and the caller's assertion fails.
        for (int i = 0; i < 1000; i++) {
            // Each pass first runs what the worker has posted to the main looper, because
            // Robolectric's paused main looper runs nothing unless idled.
            shadowOf(Looper.getMainLooper()).idle();
            // A null outputText means the Home screen is not in the layout, so there is nothing to
            // wait for. Any text other than the converting string counts as done.
            if (outputText == null || !converting.contentEquals(outputText.getText())) {
                return;
            }
            Thread.sleep(5);
        }
    }

    /**
     * Launches with a plain main intent and does not wait, for tests that never convert.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    private static Fragment shown(MainActivity activity) {
        // Idles first so that any pending fragment change has run before the frame's fragment is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Taps the drawer's row with the given title. */
    private static void tapDrawerItem(MainActivity activity, String title) {
        ArrayList<View> found = new ArrayList<>();
        // Takes the first view whose text matches, so a drawer title must be unique. The click
        // goes to that view's parent row, not the text itself.
        activity.navigationView.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
    }

    /** Lets an animated drawer move finish: nothing draws the window here, so it is drawn once. */
    private static void settle(MainActivity activity) {
        // One second of idle time lets the drawer's scheduled animation steps run. Drawing once
        // then runs the work that waits for a draw, and the last idle runs what that work posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        // The bitmap only gives the draw a target of the window's size; its pixels are never read.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerItemsShowTheirScreensAndBackClosesTheDrawer() {
        MainActivity activity = launch();
        assertTrue(shown(activity) instanceof HomeFragment);
        View input = activity.findViewById(R.id.inputText);
        input.requestFocus();
        shadowOf(activity).setCurrentFocus(input);  // the host's record of the focus
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(input, 0);

        activity.drawerLayout.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener() {
        });
        // Passing false opens the drawer without animation, so it is open at once.
        activity.drawerLayout.openDrawer(Gravity.START, false);
        // Opening the drawer is expected to hide the soft keyboard that was shown just before.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        tapDrawerItem(activity, "About");
        assertTrue(shown(activity) instanceof AboutFragment);
        assertTrue(activity.navigationView.getMenu().findItem(R.id.nav_about).isChecked());
        settle(activity);
        // Choosing a screen closes the drawer, and settle is needed because that close is
        // animated.
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));

        activity.drawerLayout.openDrawer(Gravity.START, false);
        tapDrawerItem(activity, "Home");
        assertTrue(shown(activity) instanceof HomeFragment);
        assertTrue(activity.navigationView.getMenu().findItem(R.id.nav_home).isChecked());

        activity.drawerLayout.openDrawer(Gravity.START, false);
        // With the drawer open, back only closes it and the activity keeps running. The next back
        // finishes the activity.
        activity.onBackPressed();
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuShowsAboutAndSharesTheApp() {
        MainActivity activity = launch();
        // clickMenuItem returns whether the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_about));
        assertTrue(shown(activity) instanceof AboutFragment);
        // Picking About from the options menu also checks the matching drawer item.
        assertTrue(activity.navigationView.getMenu().findItem(R.id.nav_about).isChecked());

        shadowOf(activity).clickMenuItem(R.id.action_share);
        // Sharing the app goes through a chooser that wraps a plain-text send carrying the
        // share_message string.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_message), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutListOpensLinksOrShowsThem() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.action_about);
        shown(activity);
        ListView list = activity.findViewById(R.id.contributors_list);
        assertEquals(3, list.getCount());
        String[] names = {"Instagram", "Telegram", "Youtube"};
        for (int i = 0; i < names.length; i++) {
            // Each row view is built directly from the adapter, so its name can be read without
            // scrolling the list.
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.contributor_name);
            assertEquals(names[i], row.getText().toString());
        }

        // Clicking the second row starts a view intent for that row's address.
        shadowOf(list).performItemClick(1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://t.me/example_user"), view.getData());

        // With checkActivities on, starting an activity that nothing resolves throws. In that case
        // the About list shows the row's address in a toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(list).performItemClick(2);
        assertEquals("https://www.youtube.com/channel/example_channel", ShadowToast.getTextOfLatestToast());
        // Checking is turned back off, so the next start is simply recorded.
        shadowOf(activity.getApplication()).checkActivities(false);

        // The project site button opens the address held in the project_site string.
        activity.findViewById(R.id.project_site_button).performClick();
        assertEquals(Uri.parse(activity.getString(R.string.project_site)), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void recreationKeepsTheCheckedDrawerItem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        shadowOf(controller.get()).clickMenuItem(R.id.action_about);
        shown(controller.get());
        // recreate runs the save and restore cycle. navId, the checked drawer item and the About
        // screen in the frame must all survive it.
        MainActivity recreated = controller.recreate().get();
        assertEquals(R.id.nav_about, recreated.navId);
        assertTrue(recreated.navigationView.getMenu().findItem(R.id.nav_about).isChecked());
        assertTrue(shown(recreated) instanceof AboutFragment);
    }

    @Test
    public void adsAreInitialisedOncePerProcessAndTheBannerGetsItsRequest() {
        MainActivity activity = launch();
        shadowOf(Looper.getMainLooper()).idle();
        MobileAdsSettingManager ads = MobileAdsSettingManager.getInstance();
        // After the first launch and an idle, setup has begun, the completion callback has run,
        // and a status is stored.
        assertTrue(ads.isInitializing);
        assertTrue(ads.isInitialized);
        Object status = ads.initializationStatus;
        assertNotNull(status);
        assertNotNull(activity.adView.request);

        // Counts the listeners before a second launch, to show that the second launch only adds
        // one rather than starting setup again.
        int listeners = ads.initializationListeners.size();
        launch();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(listeners + 1, ads.initializationListeners.size());
        // The added listener is declared inside MainActivity, and the status keeps its identity,
        // so initialisation did not run a second time.
        assertSame(MainActivity.class, ads.initializationListeners.get(listeners).getClass().getEnclosingClass());
        assertSame(status, ads.initializationStatus);
    }
}
