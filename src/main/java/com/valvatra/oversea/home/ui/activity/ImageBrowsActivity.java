/*
 * Full-screen image viewer. initParam reads the start position, image list and reply flag from the
 * extras. initData gives the list to the view model, sets the pager adapter and, after 100 ms,
 * jumps to the start page and fills the index and total counters. View model events update the
 * counter, close the screen or ask for a download. A download first checks storage permissions
 * (request code 1), and onRequestPermissionsResult resumes it once all are granted. downImg copies
 * the cached image into the camera folder on a background thread and then broadcasts a media scan.
 */
package com.valvatra.oversea.home.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.utils.BitmapUtil;
import com.misaza.librarycommon.utils.FileUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.ActivityImageBrowBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.entity.ShowImageBean;
import com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerViewModel;
import com.valvatra.oversea.home.ui.viewpager.adapter.ViewPagerBindingAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ImageBrowsActivity extends BaseActivity<ActivityImageBrowBinding, ImageViewPagerViewModel> {
    private ColorDrawable colorDrawable;
    /**
     * Start index from the extras. It is treated as 1-based when isFromReply is true and 0-based
     * otherwise.
     */
    private int position = 0;

    private List<ShowImageBean> bigImgList;
    private boolean isFromReply; //是否是在回复中点击图片进入
    /**
     * Set by the downloadImg event and kept so the permission callback can resume the same
     * download.
     */
    String imgUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_brow;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("position");
            bigImgList = extras.getParcelableArrayList("bigImgList");
            isFromReply = extras.getBoolean("isFromReply", false);
        }
    }

    @Override
    public ImageViewPagerViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ImageViewPagerViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The pager index is 0-based, so the counter shows index + 1.
        viewModel.uc.onPageSelectedCommand.observe(this, integer -> binding.tvImgCurrentIndex.setText(String.valueOf(integer + 1)));
        viewModel.uc.exitCommand.observe(this, aBoolean -> finish());
        viewModel.uc.downloadImg.observe(this, url -> {
            imgUrl = url;
            checkPermission();
        });
        binding.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        // With a null or empty list no adapter is set and no counters are filled.
        if (bigImgList != null && bigImgList.size() > 0) {
            viewModel.getList(bigImgList);
            binding.viewPager.setAdapter(new ViewPagerBindingAdapter());
            // The page jump and counter text run 100 ms later through a Handler created here in
            // initData.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 从回复中进入时 图片默认指向自身
                    if (isFromReply) {
                        // From a reply, position is 1-based: position 3 selects page 2 and shows
                        // "3". Otherwise position 3 selects page 3 and shows "4".
                        binding.viewPager.setCurrentItem(position - 1, false);
                        binding.tvImgCurrentIndex.setText(String.valueOf(position));
                    } else {
                        binding.viewPager.setCurrentItem(position, false);
                        binding.tvImgCurrentIndex.setText(String.valueOf(position + 1));
                    }
                    binding.tvImgSumcount.setText(bigImgList.size() + "");
                }
            }, 100);

        }
        binding.viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        colorDrawable = new ColorDrawable(getResources().getColor(R.color.color_121212));
        binding.clLoginContent.setBackground(colorDrawable);
    }

    private void checkPermission() {
        // Below API 23 storage permissions come with installation, so the download starts
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasReadPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean hasWritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            // Both read and write must already be granted. Otherwise they are requested together
            // under code 1, which onRequestPermissionsResult matches.
            if (hasReadPermission && hasWritePermission) {
                downImg(imgUrl);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            downImg(imgUrl);
        }
    }

    private void downImg(String url) {
        // The completion toast is shown on the calling thread before the copy thread even starts.
        ToastUtils.showText(getString(R.string.save_completed));
        new Thread(() -> {
            // The source is the local file path BitmapUtil resolves for the URL. The copy runs off
            // the UI thread.
            String sourceImagePath = BitmapUtil.getImagePath(url);
            String targetPath;
            // The extension is chosen by a case-insensitive ".gif" match anywhere in the URL, so
            // ".../a.GIF?x=1" saves as .gif and anything else as .jpg. The name is the current
            // time to the second.
            if (url.toLowerCase(Locale.ROOT).contains(".gif")) {
                targetPath = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".gif";
            } else {
                targetPath = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
            }
            // 保存到系统相册目录
            String path1 = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + targetPath;
            FileUtil.copyFile(sourceImagePath, path1);
            // 最后通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(path1)));
            AppApplication.getInstance().sendBroadcast(intent);
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) { // 开启存储权限
            // An empty result array, as when the request is interrupted, leaves granted false, so
            // nothing is downloaded.
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                // Each denied entry shows its own dialog offering the app's system settings page.
                // The dialog is skipped if the activity is finishing.
                if (grantResult != PackageManager.PERMISSION_GRANTED) { // 权限被拒绝
                    granted = false;
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
                            .setMessage(getString(R.string.use_need_permission))
                            .setCancelable(true).setPositiveButton(getString(R.string.turn_on),
                                    (dialog, which) -> {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // A package URI for this app makes the settings screen
                                        // open on its details page.
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    });

                    try {
                        if (!isFinishing()) {
                            alertDialogBuilder.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // A recreated activity (e.g. rotated during the prompt) no longer holds the URL.
            if (granted && imgUrl != null) {
                downImg(imgUrl);
            }
        }
    }
}
