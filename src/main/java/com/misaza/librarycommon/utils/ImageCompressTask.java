/*
 * Downsamples an image file and re-encodes it as a JPEG off the main thread, then hands the result
 * path to CompressListener on the main thread. doInBackground reads the bounds first, picks a
 * power-of-two sample size, decodes, and writes the file. When decoding or writing fails, the
 * listener gets the source path instead.
 */
package com.misaza.librarycommon.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import com.misaza.basiclib.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses an image to a JPEG before upload. execute(srcPath, outFileName); the file is written
 * to the app's external files folder (API 29+) or the external storage root, and its path is
 * passed to CompressListener.Success.
 */
public class ImageCompressTask extends AsyncTask<String, Void, String> {
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 80;

    private final CompressListener listener;

    public ImageCompressTask(CompressListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        String srcPath = params[0];
        String outName = params[1];
        File dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? Utils.getContext().getExternalFilesDir(null)
                : Environment.getExternalStorageDirectory();
        File out = new File(dir, outName);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // Doubles sample until the longer side fits MAX_SIDE. For 5000x3000, 5000/2=2500 is still
        // too big and 5000/4=1250 fits, so sample is 4 and the decode comes out near 1250x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            // Unreadable source: the original file is reported unchanged.
            return srcPath;
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } catch (IOException e) {
            return srcPath;
        } finally {
            // Runs after both a successful write and an IOException; the bitmap is not used again.
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }

    @Override
    protected void onPostExecute(String path) {
        if (listener != null) {
            listener.Success(path);
        }
    }

    public interface CompressListener {
        void Success(String outPath);
    }
}
