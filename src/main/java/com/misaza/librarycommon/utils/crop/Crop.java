package com.misaza.librarycommon.utils.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Starts the crop screen (CropImageActivity) for an image and reads its result. The host gets
 * onActivityResult(REQUEST_CROP, RESULT_OK or RESULT_ERROR, data).
 */
public class Crop {
    public static final int REQUEST_CROP = 6709;
    public static final int RESULT_ERROR = 404;

    static final String EXTRA_ASPECT_SQUARE = "aspect_square";
    static final String EXTRA_FROM_CAMERA = "from_camera";
    static final String EXTRA_ERROR = "error";

    private final Intent cropIntent;

    public Crop(Uri source) {
        cropIntent = new Intent();
        cropIntent.setData(source);
    }

    /** Where the cropped JPEG is written. */
    public Crop output(Uri output) {
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return this;
    }

    /** Crop to a square. */
    public Crop asSquare() {
        cropIntent.putExtra(EXTRA_ASPECT_SQUARE, true);
        return this;
    }

    /**
     * Opens the crop screen for result REQUEST_CROP. fromCamera: the image is a fresh camera photo,
     * so its EXIF rotation is applied.
     */
    public void start(Activity activity, boolean fromCamera) {
        cropIntent.setClass(activity, CropImageActivity.class);
        cropIntent.putExtra(EXTRA_FROM_CAMERA, fromCamera);
        activity.startActivityForResult(cropIntent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
