/*
 * Both entry points use writeJpeg. It creates the target folder, writes the bitmap as a
 * full-quality JPEG named share_ plus the current millis, and returns the file or null.
 * initDownloadImg then asks the media scanner to index the file and shows a toast.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves share images.
 */
public class DownloadShareUtil {

    /** Saves bmp to the gallery (DCIM/Camera) and tells the user. */
    public static void initDownloadImg(Context context, Bitmap bmp) {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        File file = writeJpeg(bmp, dir);
        if (file == null) {
            ToastUtils.showText(context.getString(R.string.save_failed));
            return;
        }
        // Broadcasting the file uri lets the media scanner add the image so gallery apps list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        ToastUtils.showText(context.getString(R.string.save_completed));
    }

    /** Writes bmp to a JPEG in the app's files and returns its path (null on failure). */
    public static String downloadImg(Bitmap bmp) {
        // The app-specific external files folder is used here, so no media scan or toast follows.
        File file = writeJpeg(bmp, Utils.getContext().getExternalFilesDir(null));
        return file == null ? null : file.getAbsolutePath();
    }

    private static File writeJpeg(Bitmap bmp, File dir) {
        dir.mkdirs();
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // compress returns false when the bitmap cannot be encoded; both that and an
            // IOException yield null for the callers.
            return bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }
}
