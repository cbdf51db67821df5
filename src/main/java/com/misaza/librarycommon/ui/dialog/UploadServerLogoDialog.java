/*
 * Shows a bottom sheet with a gallery row and a cancel row. Choosing the gallery asks for the
 * image-read permission that fits the Android version. Once that permission is granted, it opens
 * the Matisse picker for one image. Every click closes the sheet, whether or not a picker follows.
 * The picked image goes to the activity passed in, not to this view.
 */
package com.misaza.librarycommon.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.misaza.basiclib.utils.EasyPermissionUtils;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GifSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;

/**
 * Picture-source sheet for a community server's logo or cover: pick one image from the gallery
 * (the host gets it in onActivityResult with request code 23), or cancel. Uses the avatar sheet's
 * layout without its camera row.
 */
public class UploadServerLogoDialog extends BottomPopupView implements View.OnClickListener {
    /**
     * Public so the host activity can match it in onActivityResult. It has to differ from any
     * other request code that activity handles.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    private static final int REQUEST_PERMISSION = 1010;
    private final Activity activity;

    public UploadServerLogoDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.updata_head_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_camera).setVisibility(View.GONE);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_select_pic).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_select_pic) {
            selectImage();
        }
        // This runs for both rows, right after selectImage has started the permission request. The
        // picker is started from the activity field, not from this view.
        dismiss();
    }

    private void selectImage() {
        // From Android 13 (TIRAMISU), reading images needs READ_MEDIA_IMAGES. Older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        EasyPermissionUtils.requestPermissionsResult(activity, REQUEST_PERMISSION, new String[]{permission},
                new EasyPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Picks a single image (maxSelectable 1) with GIFs excluded, and locks the
                        // picker to portrait.
                        Matisse.from(activity)
                                .choose(MimeType.ofImageNoGif(), false)
                                .countable(true)
                                .maxSelectable(1)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .theme(R.style.Matisse_Dracula)
                                .imageEngine(new GlideEngine())
                                .showSingleMediaType(true)
                                .addFilter(new GifSizeFilter(0, 0, 10 * Filter.K * Filter.K))
                                .forResult(REQUEST_CODE_CHOOSE);
                    }

                    @Override
                    public void onPermissionDenied() {
                    }
                });
    }
}
