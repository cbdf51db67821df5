package com.valvatra.oversea;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * The device's camera app, which answers {@link MediaStore#ACTION_IMAGE_CAPTURE}, and a user
 * taking a photo with it.
 */
public final class Camera {

    private static final ComponentName APP = new ComponentName("com.example.camera", "com.example.camera.CaptureActivity");

    private Camera() {
    }

    /** Installs the camera app. */
    public static void install() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(APP);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(APP, capture);
        // On a device the public Pictures folder lies in the external storage; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
    }

    /**
     * Waits for the camera that {@code caller} opened, takes a 64x48 JPEG into the uri the app gave
     * it and answers OK.
     */
    public static void shoot(Activity caller) {
        ShadowActivity.IntentForResult[] capture = new ShadowActivity.IntentForResult[1];
        AppDriver.waitFor("the camera", () -> {
            // Other screens the caller started (a permission request) come first.
            while ((capture[0] = shadowOf(caller).getNextStartedActivityForResult()) != null) {
                if (MediaStore.ACTION_IMAGE_CAPTURE.equals(capture[0].intent.getAction())) {
                    return true;
                }
            }
            return false;
        });
        Uri photo = capture[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        BufferedImage picture = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D pen = picture.createGraphics();
        pen.setColor(Color.ORANGE);
        pen.fillRect(0, 0, 64, 48);
        pen.dispose();
        try (OutputStream out = caller.getContentResolver().openOutputStream(photo)) {
            ImageIO.write(picture, "jpg", out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(caller).receiveResult(capture[0].intent, Activity.RESULT_OK, null);
        AppDriver.idle();
    }
}
