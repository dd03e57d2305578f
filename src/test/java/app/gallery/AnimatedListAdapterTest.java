package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatedListAdapterTest {
    @Test
    public void bindsTaggedRowsAndForwardsClicks() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] tag = {null};
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        list.setAdapter(new AnimatedListAdapter(a, new ArrayList<>(Arrays.asList("a", "b", "c")),
                v -> tag[0] = v.getTag()));
        a.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(i, list.getChildAt(i).findViewById(R.id.list_row_icon).getTag());
        }
        list.getChildAt(2).findViewById(R.id.list_row_icon).performClick();
        assertEquals(2, tag[0]);
    }
}
