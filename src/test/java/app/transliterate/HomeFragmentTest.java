/*
 * Drives the Home screen inside a full MainActivity under Robolectric: typing or sharing Malayalam
 * text, pressing convert, then reading the output, the copy button, the clipboard and the restored
 * input. Every launch and every convert click is followed by finishConversion. The conversion runs
 * on a background thread and posts its result to the main looper, so without that wait the output
 * would still read the converting text.
 */
package app.transliterate;

import static bradania.manglish.MainActivityTest.finishConversion;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import bradania.manglish.MainActivity;
import bradania.manglish.R;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Waits for any conversion the launch intent starts, so later reads of outputText see the
     * finished result.
     */
    private static MainActivity launch(Intent intent) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        finishConversion(activity);
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds a share-style intent. Its type decides whether the Home screen takes the extra as
     * input.
     */
    private static Intent share(String action, String type, String extra, String text) {
        return new Intent(action).setType(type).putExtra(extra, text);
    }

    @Test
    public void convertShowsTheLatinTextAndEnablesCopy() throws InterruptedException {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        View outputView = activity.findViewById(R.id.outputView);
        // Before any conversion the output area is hidden and the copy button is disabled.
        assertEquals(View.GONE, outputView.getVisibility());
        assertFalse(activity.findViewById(R.id.copy_button).isEnabled());

        ((EditText) activity.findViewById(R.id.inputText)).setText("മലയാളം");
        activity.findViewById(R.id.convert_button).performClick();
        assertEquals(View.VISIBLE, outputView.getVisibility());
        // This runs right after the click, before the looper has been idled, so the output shows
        // the converting placeholder rather than the result.
        assertEquals(activity.getString(R.string.converting), text(activity, R.id.outputText));
        finishConversion(activity);
        assertEquals("malayaalam", text(activity, R.id.outputText));
        assertTrue(activity.findViewById(R.id.copy_button).isEnabled());

        // a second conversion runs on a new task
        ((EditText) activity.findViewById(R.id.inputText)).setText("കേരളം");
        activity.findViewById(R.id.convert_button).performClick();
        finishConversion(activity);
        assertEquals("keralam", text(activity, R.id.outputText));
    }

    @Test
    public void aConversionThatEndsAfterLeavingHomeIsDropped() throws Exception {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        // The test reads the fragment's converter field from the same package, so it can block on
        // the task later.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        activity.findViewById(R.id.convert_button).performClick();
        shadowOf(activity).clickMenuItem(R.id.action_about);
        // Blocks until the task's background work ends, which happens after Home has been
        // replaced. Idling then delivers the result, and the About screen must still be the one
        // shown.
        home.converter.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof AboutFragment);
    }

    @Test
    public void copyPutsTheOutputOnTheClipboard() throws InterruptedException {
        // A text/plain share is converted during launch, so copy is already enabled when it is
        // clicked.
        MainActivity activity = launch(share(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, "അമ്മ"));
        activity.findViewById(R.id.copy_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a fixed label, and the toast confirms the copy.
        assertEquals("manglish_output", clipboard.getPrimaryClip().getDescription().getLabel().toString());
        assertEquals("amma", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedTextIsBackOnTheNextPlainLaunch() throws InterruptedException {
        MainActivity first = launch(new Intent(Intent.ACTION_MAIN));
        ((EditText) first.findViewById(R.id.inputText)).setText("ഞാൻ");
        // A second plain launch shows the text typed into the first activity, so typed input
        // outlives the activity that held it.
        assertEquals("ഞാൻ", text(launch(new Intent(Intent.ACTION_MAIN)), R.id.inputText));
    }

    @Test
    public void sharedTextIsConvertedAndOtherTypesAreIgnored() throws InterruptedException {
        MainActivity activity = launch(share(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, "എന്റെ പേര്"));
        assertEquals("എന്റെ പേര്", text(activity, R.id.inputText));
        assertEquals("ente peru", text(activity, R.id.outputText));

        // the shared text is now the saved text, but a share of another type restores nothing

        MainActivity image = launch(share(Intent.ACTION_SEND, "image/png", Intent.EXTRA_TEXT, "അമ്മ"));
        // The image share's extra is neither converted nor shown, and the saved text is not
        // restored either.
        assertEquals("", text(image, R.id.inputText));
        assertEquals(View.GONE, image.findViewById(R.id.outputView).getVisibility());
    }

    @Test
    public void processTextIsConverted() throws InterruptedException {
        // ACTION_PROCESS_TEXT carries its text in EXTRA_PROCESS_TEXT, not EXTRA_TEXT, and is
        // converted just like a text share.
        MainActivity activity = launch(share(Intent.ACTION_PROCESS_TEXT, "text/plain", Intent.EXTRA_PROCESS_TEXT, "കുട്ടി"));
        assertEquals("കുട്ടി", text(activity, R.id.inputText));
        assertEquals("kutti", text(activity, R.id.outputText));
    }
}
