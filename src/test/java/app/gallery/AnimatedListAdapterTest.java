/*
 * A Robolectric test that lays out AnimatedListAdapter in a RecyclerView. It checks that each row
 * icon's tag equals its position and that a click hands the clicked view to the listener. It also
 * reads the scale-in duration for a far row from the private scaleXAnimator field by reflection.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AnimatedListAdapterTest {
    @Test
    public void bindsTaggedRowsAndForwardsClicks() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] tag = {null};
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        ArrayList<String> rows = new ArrayList<>(Arrays.asList("a", "b", "c"));
        AnimatedListAdapter adapter = new AnimatedListAdapter(a, rows, v -> tag[0] = v.getTag());
        list.setAdapter(adapter);
        a.setContentView(list);
        // Idling the main looper lets the RecyclerView measure and lay out its three rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(i, list.getChildAt(i).findViewById(R.id.list_row_icon).getTag());
        }
        list.getChildAt(2).findViewById(R.id.list_row_icon).performClick();
        assertEquals(2, tag[0]);
        // A far row, once scrolled to, scales in as fast as row 10.
        rows.addAll(Collections.nCopies(297, "d"));
        adapter.onBindViewHolder(adapter.onCreateViewHolder(list, 0), 299);
        assertEquals(1400, ((ObjectAnimator) ReflectionHelpers.getField(adapter, "scaleXAnimator")).getDuration());
    }
}
