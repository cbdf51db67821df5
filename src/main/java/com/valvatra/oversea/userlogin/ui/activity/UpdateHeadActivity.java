/*
 * Avatar screen: it shows the current head image and accepts a gallery pick returned by Matisse or
 * a new camera photo. Either one is cropped square, compressed to JPEG and uploaded through the
 * view model. Results arrive in onActivityResult, where a pick or capture starts a crop and a
 * successful crop triggers handImage, which resolves a path, compresses the image and calls
 * uploadHeader. The picPath event then shows the new image and removes the compressed file's
 * MediaStore row, while updateHead sets the activity result. Capture is gated: takePhotoCam hands
 * a join point and a TakePhotoCamClosure to SysPermissionAspect, which reaches takePhotoCamBody.
 */
package com.valvatra.oversea.userlogin.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.compresshelper.CompressHelper;
import com.misaza.librarycommon.utils.crop.Crop;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityUpdateHeadBinding;
import com.valvatra.oversea.userlogin.data.http.UserViewModelFactory;
import com.valvatra.oversea.userlogin.entity.HeadResponse;
import com.valvatra.oversea.userlogin.ui.view.UpdateHeadDialog;
import com.valvatra.oversea.userlogin.ui.viewmodel.UpdateHeadViewModel;
import com.lxj.xpopup.XPopup;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UpdateHeadActivity extends BaseActivity<ActivityUpdateHeadBinding, UpdateHeadViewModel> {
    /**
     * Local file path resolved from the cropped URI in handImage. It is not reset between calls,
     * so if no branch matches, the previous path is reused.
     */
    private String mPath;
    private static final String FILE_PROVIDER_AUTHORITY = "com.valvatra.oversea.fileprovider";
    public static final int CALL_CAMERA_ACTIVITY_REQUEST_CODE = 1008; //调用相机

    /**
     * Cache for takePhotoCam's AndroidPermission annotation. It is looked up by reflection on
     * first use and reused after that.
     */
    private static Annotation permissionAnnotation;
    /**
     * Join-point description of takePhotoCam, built once in the static initializer and shared by
     * every call.
     */
    private static JoinPoint.StaticPart takePhotoCamStaticPart;

    /**
     * Temp JPEG in the public Pictures directory that the camera writes into.
     */
    private File imageFile;
    /**
     * Compressed output of the latest handImage run. Its MediaStore row is deleted when picPath
     * fires.
     */
    private File newFile;
    /**
     * URI given to the camera as EXTRA_OUTPUT and later used as the crop source: a FileProvider
     * content URI on Android N and later, a file URI before that.
     */
    private Uri mImageUri;
    /**
     * Plain file URI of the same capture, used only for the media-scanner broadcast.
     */
    private Uri mImageUriFromFile;

    static {
        initStaticParts();
    }

    /**
     * Describes takePhotoCam as a method-execution join point with no parameters and a void
     * return, so the aspect receives a signature for it.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("UpdateHeadActivity.java", UpdateHeadActivity.class);
        takePhotoCamStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "takePhotoCam",
                        "com.valvatra.oversea.userlogin.ui.activity.UpdateHeadActivity", "", "", "", "void"), 231);
    }

    @Override
    public UpdateHeadViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        UserViewModelFactory factory = UserViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(UpdateHeadViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        String from = getIntent().getStringExtra("from");
        // When from is infoActivity, the title reads select-avatar; any other value, or no extra
        // at all, shows the update title.
        if ("infoActivity".equals(from)) {
            binding.tvRegister.setText(getString(R.string.str_select_avatar));
        } else {
            binding.tvRegister.setText(getString(R.string.update_head));
        }
        // The stored SET_HEAD_URL string takes priority. The saved HeadResponse URL is used only
        // when that string is empty, and if both are empty the default inforImg stays visible.
        String headUrl = SPUtils.getInstance().getString("SET_HEAD_URL");
        HeadResponse response = (HeadResponse) SPUtils.getObject(this, "headResponse");
        if (!TextUtils.isEmpty(headUrl)) {
            Glide.with(getApplicationContext())
                    .load(headUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.inforImgBack);
            binding.inforImg.setVisibility(View.GONE);
        } else {
            if (response != null && !TextUtils.isEmpty(response.getUrl())) {
                Glide.with(getApplicationContext())
                        .load(response.getUrl())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(binding.inforImgBack);
                binding.inforImg.setVisibility(View.GONE);
            }
        }
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        viewModel.requestNetWork();
    }

    @Override
    public void initViewObservable() {
        // A headMessage on the Messenger bus calls isCustom(false) and shows that response's URL
        // in place of the default image.
        Messenger.getDefault().register(this, "headMessage", HeadResponse.class,
                response -> {
                    viewModel.isCustom(false);
                    Glide.with(getApplicationContext())
                            .load(response.getUrl())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(binding.inforImgBack);
                    binding.inforImg.setVisibility(View.GONE);
                });
        // Returns the head code and viewModel.isheadCustom to the caller under result code 4. The
        // activity is not finished here.
        viewModel.uc.updateHead.observe(this, s -> {
            Intent intent = new Intent();
            intent.putExtra("headCode", s);
            intent.putExtra("from", viewModel.isheadCustom);
            setResult(4, intent);
        });
        viewModel.picPath.observe(this, path -> {
            viewModel.isCustom(true);
            Glide.with(getApplicationContext())
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.inforImgBack);
            binding.inforImg.setVisibility(View.GONE);

            // Deletes the MediaStore row whose _data column equals the compressed file's path, and
            // only if a compressed file exists.
            if (newFile != null && !TextUtils.isEmpty(newFile.getPath())) {
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver contentResolver = getContentResolver();
                contentResolver.delete(uri, "_data=?", new String[]{newFile.getPath()});
            }
        });
        // Each cameraClicked event opens an UpdateHeadDialog through XPopup, dismissible by back
        // press or an outside touch. Its takePhoto callback goes through the permission-gated
        // takePhotoCam.
        viewModel.uc.cameraClicked.observe(this, aBoolean -> new XPopup.Builder(this).dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new UpdateHeadDialog(UpdateHeadActivity.this, new UpdateHeadDialog.OnClickListener() {
                    @Override
                    public void takePhoto() {
                        takePhotoCam();
                    }
                })).show());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results under request code 23 are read as Matisse selections. Only the first URI is
        // cropped, and a cancel or an empty list does nothing.
        if (requestCode == 23) {
            if (resultCode == RESULT_OK && data != null) {
                List<Uri> uris = Matisse.obtainResult(data);
                if (uris.size() > 0) {
                    // The crop output goes to a new cache file named moyucropped followed by the
                    // current millis, so successive crops get different files.
                    Uri imageUri = Uri.fromFile(new File(getCacheDir(), "moyucropped" + String.valueOf(System.currentTimeMillis())));
                    new Crop(uris.get(0)).output(imageUri).asSquare().start(this, false);
                }
            }
        } else if (requestCode == Crop.REQUEST_CROP) {
            if (data == null) {
                return;
            }
            if (resultCode == RESULT_OK) {
                // The dialog is shown first, and handImage runs on this thread's Handler after 200
                // ms with the crop's output URI.
                showDialog(false);
                new Handler().postDelayed(() -> handImage(Crop.getOutput(data)), 200);
            } else if (resultCode == Crop.RESULT_ERROR) {
                Toast.makeText(this, Crop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == CALL_CAMERA_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The capture is announced to the media scanner before cropping. The camera branch
                // starts the crop with true, while the gallery branch passes false.
                galleryAddPic(mImageUriFromFile);
                if (mImageUri == null) {
                    return;
                }
                Uri imageUri = Uri.fromFile(new File(getCacheDir(), "moyucropped" + String.valueOf(System.currentTimeMillis())));
                new Crop(mImageUri).output(imageUri).asSquare().start(this, true);
            }
        }
    }

    private void galleryAddPic(Uri imageUri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(imageUri);
        this.sendBroadcast(mediaScanIntent);
    }

    private void handImage(Uri imageUri) {
        // Path resolution depends on the URI kind. A media document maps the part after the colon
        // (image:42 gives 42) to an _ID selection. A downloads document appends its id to
        // public_downloads, and Long.valueOf throws if that id is not numeric. Other content URIs
        // go through FileUtil, and file URIs use their path directly.
        if (DocumentsContract.isDocumentUri(this, imageUri)) {
            String docId = DocumentsContract.getDocumentId(imageUri);
            if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                mPath = GlobalUtil.getImagePath(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(imageUri.getAuthority())) {
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                mPath = GlobalUtil.getImagePath(this, contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
            mPath = FileUtil.getFilePathFromURI(this, imageUri);
        } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
            mPath = imageUri.getPath();
        }

        // Compresses to JPEG at quality 90 into the public Pictures directory; the path of that
        // new file is what gets uploaded.
        newFile = new CompressHelper.Builder(this)
                .setQuality(90)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .build()
                .compressToFile(new File(mPath));

        viewModel.uploadHeader(newFile.getPath());
    }

    // Routes the capture through SysPermissionAspect so the listed permissions are requested first
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void takePhotoCam() {
        try {
            // Builds the join point for this call and stores the activity and join point as
            // closure state, in the order TakePhotoCamClosure.run reads them.
            JoinPoint joinPoint = Factory.makeJP(takePhotoCamStaticPart, this, this);
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new TakePhotoCamClosure(state).linkClosureAndJoinPoint(69648);
            // Reflection runs only on the first call; later calls reuse the annotation from the
            // static field.
            Annotation annotation = permissionAnnotation;
            if (annotation == null) {
                annotation = UpdateHeadActivity.class.getDeclaredMethod("takePhotoCam")
                        .getAnnotation(AndroidPermission.class);
                permissionAnnotation = annotation;
            }
            // The aspect decides whether to proceed. Proceeding runs the closure, which calls
            // takePhotoCamBody.
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, escapes unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Does the capture itself and is reached only through the closure. It starts the camera only
     * when some app handles ACTION_IMAGE_CAPTURE and the temp file was created. Otherwise nothing
     * happens, and the URI fields keep their earlier values.
     */
    static final void takePhotoCamBody(UpdateHeadActivity activity, JoinPoint joinPoint) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.imageFile = activity.createImageFile();
            // Continue only if the File was successfully created
            if (activity.imageFile != null) {
                activity.mImageUriFromFile = Uri.fromFile(activity.imageFile);
                // From Android N on, sharing a file URI with another app raises
                // FileUriExposedException, so a content URI from FILE_PROVIDER_AUTHORITY is used
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    activity.mImageUri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, activity.imageFile);
                } else {
                    activity.mImageUri = Uri.fromFile(activity.imageFile);
                }
                intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, activity.mImageUri);
                activity.startActivityForResult(intent, CALL_CAMERA_ACTIVITY_REQUEST_CODE);
            }
        }
    }

    /**
     * Creates a uniquely named temp file, JPEG_ plus a yyyyMMdd_HHmmss stamp, an underscore,
     * random digits and .jpg, in public Pictures. On IOException it prints the trace and returns
     * null, which takePhotoCamBody checks.
     */
    private File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_head;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
