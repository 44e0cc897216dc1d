package com.example.user.flashlightalert;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;

import java.time.Duration;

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
}
