/*
 * Launches the app on a first start and waits for the language picker. It then draws the whole
 * window into a bitmap, saves it as start.png and prints where it went. NATIVE graphics mode makes
 * the drawing produce actual pixels.
 */
package kw.com.kbt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app in its host, Robolectric, against the stub server, and writes a picture of the first screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws IOException {
        launch();
        // The destination alone is not enough; the picture is taken only once the English card is
        // visible.
        waitFor("the language picker", () -> destination() == R.id.dest_language_fragment
                && activity.findViewById(R.id.card_en).getVisibility() == View.VISIBLE);
        View view = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the launch must have completed
        // layout first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The folder comes from the kbt.screenshots property, or target/screenshots under the
        // working directory; mkdirs leaves an existing one alone.
        File dir = new File(System.getProperty("kbt.screenshots", "target/screenshots"));
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, "start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("First screen: " + new File(dir, "start.png").getAbsolutePath());
    }
}
