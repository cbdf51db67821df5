/*
 * Lets the user send a contact-service request made of a description with up to nine images, a
 * date chosen on a wheel picker, and an optional email that must contain an @ when filled in.
 * Images flow from openPic through the permission aspect into the Matisse picker. They come back
 * through onActivityResult and handleImage to viewModel.uploadImages, and the view model's
 * addImageEvent then hands ImageBeans to the image editor, matched by index against the images
 * list. uploadSumImg, fed by the editor's count callback, caps how many more images the picker
 * offers. The submit button changes state only in the onSubmitBtnChangeEvent observer, which keeps
 * it disabled while the date field still shows its placeholder.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.ConvertUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.widget.wheelviews.TimePickerBuilder;
import com.misaza.basiclib.widget.wheelviews.view.TimePickerView;
import com.misaza.editor.entity.ImageBean;
import com.misaza.editor.imageeditor.ImageEditor;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.GifSizeFilter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityContactServiceBinding;
import com.valvatra.oversea.home.entity.ShowImageBean;
import com.valvatra.oversea.home.ui.activity.ImageBrowsActivity;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.ContactServiceViewModel;
import com.valvatra.oversea.trend.entity.UploadImageBean;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.lang.annotation.Annotation;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContactServiceActivity extends BaseActivity<ActivityContactServiceBinding, ContactServiceViewModel> {
    /**
     * Built once in initView; the date field's click handler shows it, so initView must run before
     * that click can happen.
     */
    private TimePickerView timePickerView;
    //选中的日期
    private String proDate;
    /**
     * Images of the latest pick, each pairing the Matisse path with a resolved file path;
     * handleImage refills it, and the addImageEvent observer reads it by index and then drops its
     * first entry.
     */
    private List<UploadImageBean> images = new ArrayList<>();
    /**
     * Number of images the editor holds, kept current by imageCountChanged; with 6 images
     * openPicBody lets the picker select 9 - 6 = 3 more, and at 9 it does not open the picker.
     */
    int uploadSumImg = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // ADJUST_PAN shifts the window so the focused field stays above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_contact_service;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // initView has to come first because the date click listener below shows the
        // timePickerView built there.
        initView();
        StatisticsUtil.reportNormalParams(Utils.getContext(), "client_tab_faq", null);
        //图片选择
        binding.imageEditor.setImageSelectedListener(new ImageEditor.ImageSelectedListener() {
            @Override
            public void imageSelected(int position, String url, String name) {
                // Opens only the tapped image: the URL at position is wrapped in a one-item
                // ShowImageBean list and passed to ImageBrowsActivity under "bigImgList".
                List<String> imageUrlList = binding.imageEditor.getImageUrlList();
                List<ShowImageBean> healthCertImg = new ArrayList<>();
                ShowImageBean showImageBean = new ShowImageBean(imageUrlList.get(position), false);
                healthCertImg.add(showImageBean);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("bigImgList", (ArrayList<? extends Parcelable>) healthCertImg);
                viewModel.startActivity(ImageBrowsActivity.class, bundle);
            }

            @Override
            public void imageAdd() {
                // openPic goes through the permission aspect before the picker can open.
                openPic();
            }

            @Override
            public void imageCountChanged(int count) {
                // Tracks deletions too, so the next picker limit reflects what is left in the
                // editor.
                uploadSumImg = count;
            }
        });
        binding.rlSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focuses editTitle, puts the cursor after its last character and asks the input
                // method to show the keyboard, with flag 2 being SHOW_FORCED.
                binding.editTitle.requestFocus();
                binding.editTitle.setFocusable(true);
                binding.editTitle.setSelection(binding.editTitle.getText().toString().length());
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//调用系统输入法
                inputManager.showSoftInput(binding.editTitle, 2);
            }
        });
        //提交
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.imageEditor.getImageListContent();
                // Newlines are stripped before the check; a blank email is allowed, but any other
                // value without an @ stops the submit with a toast, so "a.b" is rejected and "a@b"
                // passes.
                String editTitle = binding.helpCenterTitleFourEt.getText().toString().replaceAll("\n", "");
                if (!editTitle.trim().isEmpty() && !editTitle.trim().contains("@")) {
                    ToastUtils.showText(getString(R.string.input_correct_email));
                    return;
                }
                // Sends the editor's text-and-image content, the yyyy-MM-dd date from the picker
                // and the email.
                viewModel.requestNet(content, proDate, editTitle);
            }
        });
        binding.helpCenterTitleTwoTv.setOnClickListener(view -> {
            // Closing the keyboard first keeps it from covering the bottom-anchored picker dialog.
            hideKeyboard(view);
            timePickerView.show();
        });
        binding.editTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Enter is consumed so it adds no line break; other keys return false and get
                // default handling, and a null keyEvent ends in the catch, which logs it and
                // returns false.
                try {
                    //判断是否是回车键
                    if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;

            }
        });
       //延迟清空输入框
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms after initData on this thread's looper and empties editTitle.
                binding.editTitle.setText("");
            }
        }, 100);
    }
    /**
     * Hides the soft keyboard for the window that token belongs to; if no InputMethodManager is
     * returned, it does nothing.
     */
    private void hideKeyboard(View token) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(token.getWindowToken(), 0);
        }
    }

    /**
     * Styles the empty-state views as the success message and builds the bottom date picker
     * dialog.
     */
    private void initView() {
        //样式设置
        binding.commonEmpty.parentCl.setPadding(0, ConvertUtils.dp2px(105), 0, 0);
        binding.commonEmpty.tvContent.setTextColor(getColor(R.color.color_0A1A33));
        binding.commonEmpty.tvContent.setText(getString(R.string.help_center_feed_succeed));
        binding.commonEmpty.multipleIv.setImageDrawable(getDrawable(R.drawable.help_center_feed_succeed));
        //初始化时间选择器，限制选择年的范围
        Calendar startCalender = Calendar.getInstance();
        // Months are zero-based, so in year Y the range runs from January 1 of Y-1 (month 0) to
        // December 31 of Y (month 11).
        startCalender.set(Calendar.getInstance().get(Calendar.YEAR) - 1, 0, 1);
        Calendar endCalender = Calendar.getInstance();
        endCalender.set(Calendar.getInstance().get(Calendar.YEAR), 11, 31);
        // On confirm, the date is stored and shown, and submit is re-evaluated from whether
        // editTitle has text; setType shows only the year, month and day wheels.
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            proDate = getTime(date);
            binding.helpCenterTitleTwoTv.setTextColor(getColor(R.color.color_0A1A33));
            binding.helpCenterTitleTwoTv.setText(proDate);
            // The observer still forces false while the date label shows the placeholder.
            viewModel.uc.onSubmitBtnChangeEvent.setValue(ObjectUtils.isNotEmpty(binding.editTitle.getText()));
        }).setSubmitText(getString(R.string.confirm))// 确定按钮文字
                .setCancelText(getString(R.string.cancel))// 取消按钮文字
                .isDialog(true)
                .setRangDate(startCalender, endCalender)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setItemVisibleCount(5)
                .build();
        //默认选中当前时间
        Calendar selectedDate = Calendar.getInstance();
        // Preselects today, which always lies inside the range above.
        timePickerView.setDate(selectedDate);
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            // Full-width, bottom-aligned layout so the dialog appears as a bottom sheet over a 0.3
            // dim.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

    }

    /**
     * Formats as yyyy-MM-dd under the saved app language and country; an empty language or any
     * language other than the six listed constants falls back to en_US.
     */
    private String getTime(Date date) {
        String lastLanguage = SPUtils.getLanguageString(this, com.misaza.librarycommon.common.Constants.LOCALE_LANGUAGE);
        String lastCountry = SPUtils.getLanguageString(this, com.misaza.librarycommon.common.Constants.LOCALE_COUNTRY);
        if ("".equals(lastLanguage) ||
                (!com.misaza.librarycommon.common.Constants.en.equals(lastLanguage) &&
                        !com.misaza.librarycommon.common.Constants.es.equals(lastLanguage) &&
                        !com.misaza.librarycommon.common.Constants.th.equals(lastLanguage) &&
                        !com.misaza.librarycommon.common.Constants.in.equals(lastLanguage) &&
                        !com.misaza.librarycommon.common.Constants.pt.equals(lastLanguage) &&
                        !com.misaza.librarycommon.common.Constants.zh.equals(lastLanguage))) {
            lastLanguage = "en";
            lastCountry = "US";
        }
        Locale locale = new Locale(lastLanguage, lastCountry);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale);
        String time = format.format(date);
        return time;
    }

    @Override
    public ContactServiceViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ContactServiceViewModel
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        // A ViewModelProvider scoped to this activity returns the same view model instance after
        // configuration changes; the factory builds it with the application.
        return new ViewModelProvider(this, factory).get(ContactServiceViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //各种事件
        viewModel.uc.onSubmitBtnChangeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean btnEnable) {
                // Text equal to the choose_date placeholder means no date was picked yet, which
                // overrides any true value.
                if (binding.helpCenterTitleTwoTv.getText().equals(getString(R.string.choose_date))) {
                    btnEnable = false;
                }
                // The enabled and disabled states differ in enabled flag, text color and
                // background.
                if (btnEnable) {
                    binding.btnCommit.setEnabled(true);
                    binding.btnCommit.setTextColor(Utils.getContext().getResources().getColor(R.color.white));
                    binding.btnCommit.setBackground(getDrawable(R.drawable.shap_rectange_0a1a33_8));
                } else {
                    binding.btnCommit.setEnabled(false);
                    binding.btnCommit.setTextColor(Utils.getContext().getResources().getColor(R.color.color_95969B));
                    binding.btnCommit.setBackground(getDrawable(R.drawable.shape_rectange_edeff2_8));
                }
            }
        });
        viewModel.uc.addImageEvent.observe(ContactServiceActivity.this, new Observer<List<ImageBean>>() {
            @Override
            public void onChanged(List<ImageBean> s) {
                // Each ImageBean takes the uri path from the images entry at the same index, so
                // the list must follow the order handleImage built.
                if (s != null) {
                    for (int i = 0; i < s.size(); i++) {
                        s.get(i).setPath(images.get(i).getUriPath());
                    }
                    binding.imageEditor.addImage(s);
                }
                // Drops the first pending image after every emission, including a null one.
                images.remove(0);
            }
        });

    }

    /**
     * Static description of openPic's execution, made once in the static initializer; openPic
     * turns it into a join point on each call.
     */
    private static JoinPoint.StaticPart openPicJoinPoint;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("ContactServiceActivity.java", ContactServiceActivity.class);
        openPicJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openPic", "com.valvatra.oversea.profile.ui.activity.ContactServiceActivity",
                        "", "", "", "void"), 279);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 matches forResult(23) in openPicBody; results for other requests and cancelled picks
        // are ignored.
        if (requestCode == 23) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    List<String> mSelectPath = Matisse.obtainPathResult(data);
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    if (mSelected.size() > 0) {
                        // Handles the pick 200 ms later; both lists come from the same result, so
                        // index i in each refers to the same image.
                        new Handler().postDelayed(() -> handleImage(mSelected, mSelectPath), 200);
                    }
                }
            }
        }
    }

    /**
     * The AndroidPermission annotation on openPic, read by reflection on the first call and reused
     * afterwards.
     */
    private static Annotation openPicAnnotation;

    /**
     * The picker launch itself, reached through OpenPicClosure when the aspect proceeds. It asks
     * for images only, shows a selection count and offers camera capture through the app's file
     * provider. Selection is capped at 9 - uploadSumImg images and 1 video, in portrait, with the
     * result returned under request code 23.
     */
    static final void openPicBody(ContactServiceActivity activity, JoinPoint joinPoint) {
        if (activity.uploadSumImg < 9) {
            Matisse.from(activity)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.valvatra.oversea" + ".fileprovider"))
                    .maxSelectablePerMediaType(9 - activity.uploadSumImg, 1)
                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .addFilter(new GifSizeFilter(0, 0, 10 * 1024 * 1024))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new GlideEngine())
                    .showSingleMediaType(true)
                    .maxOriginalSize(10)
                    .autoHideToolbarOnSingleTap(true)
                    .forResult(23);
        }
    }

    @AndroidPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission" +
            ".WRITE_EXTERNAL_STORAGE"})
    public void openPic() {
        try {
            // A join point is built for this call and wrapped with the activity in OpenPicClosure.
            // The closure and the cached annotation go to SysPermissionAspect.aroundJoinPoint, and
            // if that proceeds, the closure runs openPicBody.
            JoinPoint joinPoint = Factory.makeJP(openPicJoinPoint, this, this);
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (new OpenPicClosure(new Object[]{this, joinPoint})).linkClosureAndJoinPoint(69648);
            Annotation annotation = openPicAnnotation;
            if (openPicAnnotation == null) {
                annotation = ContactServiceActivity.class.getDeclaredMethod("openPic").getAnnotation(AndroidPermission.class);
                openPicAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            // Lets any Throwable from the aspect, checked or not, escape unchanged without a
            // wrapper.
            throw rethrow(throwable);
        }
    }

    //原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked and the original throwable is thrown as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }


    /**
     * Resolves each picked Uri to a file path and pairs it with the Matisse path, then starts one
     * upload for the whole batch.
     */
    private void handleImage(List<Uri> mSelected, List<String> mSelectPath) {
        images.clear();
        String imagePath = null;
        for (int i = 0; i < mSelected.size(); i++) {
            Uri uri = mSelected.get(i);
            if (DocumentsContract.isDocumentUri(this, uri)) {
                // 如果是document类型的Uri，则通过document id处理
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // A media document id has the form "image:42", so part [1] is the numeric row
                    // id and the selection becomes "_id=42".
                    String id = docId.split(":")[1];
                    // 解析出数字格式的id
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = GlobalUtil.getImagePath(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // A downloads document id is parsed as a long and appended to the public
                    // downloads content URI before the path lookup.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    imagePath = GlobalUtil.getImagePath(this, contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                // 如果是content类型的Uri，则使用普通方式处理
                imagePath = FileUtil.getFilePathFromURI(this, uri);

            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                // 如果是file类型的Uri，直接获取图片路径即可
                imagePath = uri.getPath();
            }
            images.add(new UploadImageBean(mSelectPath.get(i), imagePath));
        }
        // An empty batch starts no upload.
        if (images.size() > 0) {
            viewModel.uploadImages(images);
        }

    }
}
