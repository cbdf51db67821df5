package com.misaza.librarytxim.c2c.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.ui.dialog.SavePicDialog;
import com.misaza.librarycommon.utils.BitmapUtil;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarytxim.R;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtil {

    /**
     * Local file of the original image: the path the message was built from on the sending side,
     * "" when the message carries none.
     */
    public static String getOriginImagePath(V2TIMMessage msg) {
        V2TIMImageElem imageElem = msg == null ? null : msg.getImageElem();
        if (imageElem == null || TextUtils.isEmpty(imageElem.getPath())) {
            return "";
        }
        return imageElem.getPath();
    }

    /**
     * Saves the image at url to the gallery (DCIM/Camera, named by the time, .gif or .jpg) and asks
     * the media scanner to add it. A long press asks first, as the image viewer does.
     */
    public static void save(boolean isLongClick, String url, FragmentActivity activity) {
        if (isLongClick) {
            new XPopup.Builder(activity).asCustom(new SavePicDialog(activity, url)).show();
            return;
        }
        String savedText = activity.getString(R.string.save_completed);
        android.content.Context appContext = activity.getApplicationContext();
        new Thread(() -> {
            String sourceImagePath = BitmapUtil.getImagePath(url);
            String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + (url.toLowerCase(Locale.ROOT).contains(".gif") ? ".gif" : ".jpg");
            String targetPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + name;
            if (!FileUtil.copyFile(sourceImagePath, targetPath)) {
                new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showText(appContext.getString(R.string.save_failed)));
                return;
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(targetPath)));
            appContext.sendBroadcast(intent);
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showText(savedText));
        }).start();
    }
}
