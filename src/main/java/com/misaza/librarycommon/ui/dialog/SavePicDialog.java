/*
 * Offers a bottom sheet whose first row saves the image behind imgUrl into the shared gallery. A
 * tap closes the sheet, asks for storage permission only where needed, and then on a new thread
 * resolves the image to a local file path through BitmapUtil, copies its bytes into a new
 * MediaStore entry and toasts success or failure on the UI thread.
 */
package com.misaza.librarycommon.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.misaza.basiclib.utils.EasyPermissionUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.databinding.DialogCancleBottomManagerBinding;
import com.misaza.librarycommon.utils.BitmapUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Long-press sheet of the image viewer: save the picture at imgUrl to the gallery, or cancel.
 * The two-row layout of the favorites sheet is reused with the save text.
 */
public class SavePicDialog extends BottomPopupView {
    private static final int REQUEST_STORAGE = 1009;
    private final Context context;
    private final String imgUrl;

    public SavePicDialog(Context context, String imgUrl) {
        super(context);
        this.context = context;
        this.imgUrl = imgUrl;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cancle_bottom_manager;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogCancleBottomManagerBinding binding = DataBindingUtil.bind(getPopupImplView());
        getPopupImplView().setBackground(DialogViews.background(getContext(), true));
        DialogViews.styleRow(binding.tvCancleCollect, R.string.download, R.color.color_333333);
        DialogViews.styleRow(binding.tvCancel, R.string.cancel, R.color.color_95969B);
        binding.tvCancleCollect.setOnClickListener(v -> {
            dismiss();
            savePicture();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    /** Writing to the shared gallery needs the storage permission before Android 10. */
    private void savePicture() {
        // From Android 10 a MediaStore insert needs no storage permission, and without an Activity
        // there is nothing to ask from, so both cases save at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || !(context instanceof Activity)) {
            saveInBackground();
            return;
        }
        EasyPermissionUtils.requestPermissionsResult((Activity) context, REQUEST_STORAGE,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new EasyPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        saveInBackground();
                    }

                    // A denial ends the flow quietly: nothing is saved and no toast is shown.
                    @Override
                    public void onPermissionDenied() {
                    }
                });
    }

    private void saveInBackground() {
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            String sourcePath = BitmapUtil.getImagePath(imgUrl);
            // A null path skips the copy and shows save_failed; the toast is posted to the UI
            // thread because this code runs on the new thread.
            boolean saved = sourcePath != null && copyToGallery(appContext, sourcePath);
            ThreadUtils.runOnUiThread(() -> ToastUtils.showText(appContext.getString(saved ? R.string.save_completed : R.string.save_failed)));
        }).start();
    }

    private boolean copyToGallery(Context appContext, String sourcePath) {
        // The type comes from a case-insensitive substring test on the URL, so e.g.
        // ".../a.GIF?w=1" counts as a GIF; anything else is stored as JPEG.
        boolean gif = imgUrl.toLowerCase(Locale.ROOT).contains(".gif");
        ContentValues values = new ContentValues();
        // The display name is the current time in milliseconds plus the extension, e.g.
        // 1700000000000.jpg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + (gif ? ".gif" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, gif ? "image/gif" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android 10; older versions leave the location to
            // MediaStore's default.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
        }
        Uri uri = appContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null Uri means the insert was refused, which is reported as a failed save.
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(sourcePath);
             OutputStream out = appContext.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the file.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
