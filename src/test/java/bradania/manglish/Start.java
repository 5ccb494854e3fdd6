/*
 * Builds the launch intent from the share system property and waits for any conversion the launch
 * starts. It then prints the visible texts by walking the view tree and renders the window to a
 * PNG file. It asserts nothing, so it passes whatever the screen shows.
 */
package bradania.manglish;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as the home screen does, or, with -Dshare=TEXT, as a text/plain
 * share from another app does; prints the texts that the screen shows and writes
 * target/screenshot.png. The README's start command runs it; the plain test command does not.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        String share = System.getProperty("share");
        // Without the property, the launch carries the launcher category, matching a tap on the
        // app icon.
        Intent intent = share == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, share);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Returns at once when no conversion is showing, so a plain launch does not wait.
        MainActivityTest.finishConversion(activity);
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // Under the native graphics mode the draw writes real pixels, and the bitmap takes the
        // window's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }

    private static void print(View view) {
        // A view that is not visible is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            // Views without an id print an empty name; otherwise the id's short resource name is
            // used.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(view.getClass().getSimpleName() + " " + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
