package com.example.user.flashlightalert;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.function.Supplier;

/** Test helper: reads the host camera's torch and moves the main looper's clock. */
class Torch {

    static boolean lit(Camera camera) {
        return camera != null && shadowOf(camera).isPreviewing() && !shadowOf(camera).isReleased()
                && Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
    }

    static boolean released(Camera camera) {
        return camera != null && shadowOf(camera).isReleased();
    }

    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * From the start of a sequence: pulses lit phases of on ms, each with a camera of its own that
     * is released after it, with dark gaps of off ms between them.
     */
    static void assertPattern(Supplier<Camera> camera, int pulses, int on, int off) {
        Camera previous = null;
        advance(100);
        for (int pulse = 0; pulse < pulses; pulse++) {
            Camera lit = camera.get();
            assertNotSame(previous, lit);
            assertTrue("pulse " + pulse + " lit", lit(lit));
            advance(on - 200);
            assertTrue("pulse " + pulse + " still lit", lit(lit));
            advance(200);
            assertTrue("pulse " + pulse + " released", released(lit));
            previous = lit;
            if (pulse < pulses - 1) {
                advance(off);
            }
        }
        advance(10000);
        assertTrue("no pulse after the last", camera.get() == previous && released(previous));
    }
}
