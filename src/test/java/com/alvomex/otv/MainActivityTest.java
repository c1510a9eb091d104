/*
 * Robolectric tests that build MainActivity through setup and check its video playback,
 * full-screen landscape window and hidden action bar, that playback restarts after a pause and
 * resume, and that check_licence finishes the activity.
 */
package com.alvomex.otv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void playsStreamFullScreenAndAgainOnResume() {
        var c = Robolectric.buildActivity(MainActivity.class).setup();
        var a = c.get();
        assertEquals("http://cdn.smartstream.video/smartstream-us/newsstate/newsstate.smil/playlist.m3u8",
                shadowOf(a.videoView).getVideoURIString());
        assertTrue(a.videoView.isPlaying());
        // Masking the window flags leaves a nonzero value only when the full-screen bit is set.
        assertNotEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertFalse(a.getSupportActionBar().isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, a.getRequestedOrientation());
        // Pausing the view first means playback after resume must come from the activity's own
        // resume handling.
        a.videoView.pause();
        c.pause().resume();
        assertTrue(a.videoView.isPlaying());
    }

    @Test
    public void checkLicenceClosesPastFixedDate() {
        var a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Called directly after setup, with no other state changed.
        a.check_licence();
        assertTrue(a.isFinishing());
    }
}
