/*
 * Robolectric tests for compat wrappers over EGL14, display, view, layout-transition, MediaFormat
 * and MediaCodec calls. The EGL test follows the required order: get the display, initialize it,
 * choose a config, create a context and a pbuffer surface, make them current, then swap, with each
 * step feeding the next. The other tests set a value through a wrapper and read it back from the
 * Android object.
 */
package app.compat;

import static org.junit.Assert.*;

import android.animation.LayoutTransition;
import android.hardware.display.DisplayManager;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.widget.TextView;

import com.model.creative.launcher.ActivityAnimationUtils;
import com.model.creative.launcher.MediaHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {
    @Test
    public void eglAndDisplay() {
        // Both attribute lists end with EGL_NONE, the terminator EGL requires. v2 asks for a
        // client version 2 context.
        int[] none = {EGL14.EGL_NONE};
        int[] v2 = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        EGLDisplay d = DisplayListenerCompat.getEglDisplay();
        assertTrue(SettingsEglCompat.initializeEgl(d, new int[1], new int[2]));
        EGLConfig[] cfg = new EGLConfig[1];
        int[] num = new int[1];
        // The empty attribute list accepts any config. With one slot offered, the count written
        // back is expected to be 1.
        assertTrue(GravityEglCompat.chooseEglConfig(d, none, cfg, num));
        assertEquals(1, num[0]);
        EGLContext c = EglContextCompat.createEglContext(d, cfg[0], EGL14.EGL_NO_CONTEXT, v2);
        EGLSurface s = EglPbufferCompat.createPbufferSurface(d, cfg[0], none);
        assertNotNull(c);
        // The single pbuffer surface serves as both the draw surface and the read surface.
        DisplayCompat.makeEglCurrent(d, s, s, c);
        EglSurfaceCompat.swapEglBuffers(d, s);
        DisplayManager dm = RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class);
        assertEquals(0, DisplayCompat.getDefaultDisplay(dm).getDisplayId());
    }

    @Test
    public void viewDirectionScrollBarsAndTransitions() {
        TextView v = new TextView(RuntimeEnvironment.getApplication());
        AccessibilityCompat.setTextDirectionRtl(v);
        assertEquals(4, v.getTextDirection());
        DisplayCompat.setTextAlignmentCenter(v);
        assertEquals(4, v.getTextAlignment());
        SystemCompat.setScrollBarFadeDuration(300, v);
        assertEquals(300, v.getScrollBarFadeDuration());
        LayoutTransition lt = new LayoutTransition();
        // Each helper turns off one transition type on the same object. Both asserts require that
        // neither call re-enables the type the other turned off.
        MediaHelper.disableAppearingTransition(lt);
        ActivityAnimationUtils.disableChangeAppearingTransition(lt);
        assertFalse(lt.isTransitionTypeEnabled(LayoutTransition.APPEARING));
        assertFalse(lt.isTransitionTypeEnabled(LayoutTransition.CHANGE_APPEARING));
        // named gets the same two types disabled through two other wrappers, in the opposite
        // order. The loop then requires it to match lt for every type from 0 through CHANGING.
        LayoutTransition named = new LayoutTransition();
        MediaFormatCompat.disableChangeAppearing(named);
        SystemCompat.disableAppearingTransitions(named);
        for (int type = 0; type <= LayoutTransition.CHANGING; type++) {
            assertEquals(lt.isTransitionTypeEnabled(type), named.isTransitionTypeEnabled(type));
        }
    }

    @Test
    public void mediaFormatAndCodecReads() {
        MediaFormat f = MediaFormat.createVideoFormat("video/avc", 320, 240);
        assertEquals(320, SystemCompat.getWidth(f));
        assertFalse(MediaFormatCompat.hasFrameRate(f));
        // hasFrameRate is checked before the key exists. The float then set under "frame-rate"
        // must read back as 30.
        f.setFloat("frame-rate", 30f);
        assertEquals(30f, MediaCodecCompat.getFrameRate(f), 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(5, 6, 7L, 1);
        MediaCodecCompat.setBufferInfoFlags(info, 4);
        MediaHelper.setPresentationTimeUs(info, 9L);
        // set() stored an offset of 5, so the expected 0 must come from the two helper calls.
        assertEquals(0, info.offset);
        assertEquals(4, info.flags);
        assertEquals(9L, info.presentationTimeUs);
    }
}
