/*
 * A Robolectric test with native graphics. It writes two small PNGs to the cache, shows them in a
 * ViewPager through ImagePagerAdapter and waits for Glide to load them. It then checks that both
 * pages show bitmaps, that only the first page has a blurred background, and that the blur mixed
 * red and blue. Glide is torn down after each test so its state does not carry into the next.
 */
package app.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.model.creative.launcher.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode gives Bitmaps real pixels, so compress, decode and getPixel work on actual
 * colours.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ImagePagerAdapterTest {
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsPicturesAndBlursFirstPage() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String[] files = new String[2];
        for (int i = 0; i < 2; i++) {
            // Left half red, right half blue: a blur mixes them in the middle.
            int[] px = new int[64 * 64];
            for (int j = 0; j < px.length; j++) {
                px[j] = j % 64 < 32 ? Color.RED : Color.BLUE;
            }
            // 1 px tall: fitted to the 50 px tall pager's page, it is under 16 px tall.
            Bitmap b = Bitmap.createBitmap(px, 64, 1, Bitmap.Config.ARGB_8888);
            File f = new File(a.getCacheDir(), i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // PNG is lossless, so the pure red and blue halves survive the round trip through
                // the file.
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            files[i] = f.getPath();
        }
        ViewPager pager = new ViewPager(a);
        pager.setAdapter(new ImagePagerAdapter(a, files));
        // The pager is 64 wide and 50 tall, the page size the comment above relies on.
        a.setContentView(pager, new ViewGroup.LayoutParams(64, 50));
        shadowOf(Looper.getMainLooper()).idle();
        ImageView first = pager.getChildAt(0).findViewById(R.id.gallery_page_image);
        ImageView second = pager.getChildAt(1).findViewById(R.id.gallery_page_image);
        // Glide loads off the main thread, so the loop alternates idling the looper with 10 ms
        // sleeps, up to 500 tries, until the first page's background and the second page's image
        // appear.
        for (int t = 0; t < 500 && (first.getBackground() == null || second.getDrawable() == null); t++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(first.getDrawable() instanceof BitmapDrawable);
        assertTrue(second.getDrawable() instanceof BitmapDrawable);
        Bitmap blurred = ((BitmapDrawable) first.getBackground()).getBitmap();
        // width / 2 - 1 is the pixel just left of the middle, where red meets blue. Both channels
        // above 0 show that the blur mixed them.
        int p = blurred.getPixel(blurred.getWidth() / 2 - 1, 0);
        assertTrue(Color.red(p) > 0 && Color.blue(p) > 0);
        // The second page must get no blurred background.
        assertNull(second.getBackground());
    }
}
