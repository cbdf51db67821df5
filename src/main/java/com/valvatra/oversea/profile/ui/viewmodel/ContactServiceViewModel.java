/*
 * Backs a feedback/contact-support screen. A TextWatcher tracks what the user types and tells the
 * view when submit can be enabled, and requestNet sends that text through the repository. Images
 * go through a queue in chatImages, one at a time. uploadImages fills the queue, checkImage takes
 * the head and compresses it unless it is a GIF, and uploadImage sends it to OSS. Each result,
 * success or failure, removes the head, posts through addImageEvent and recurses until the queue
 * is empty, which closes the loading dialog. uploadPicture drains the same queue from a repository
 * upload that returns a list of URLs.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.editor.entity.ImageBean;
import com.misaza.librarycommon.common.CommonCenter;
import com.misaza.librarycommon.ossupload.OssUploadListener;
import com.misaza.librarycommon.ossupload.OssUploadUtil;
import com.misaza.librarycommon.utils.BitmapUtil;
import com.misaza.librarycommon.utils.ImageCompressTask;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.trend.entity.UploadImageBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ContactServiceViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * Character count as a string, starting at "0". It counts the raw text, newlines included,
     * while editDesc strips them: "ab\nc" shows "4" but editDesc is "abc".
     */
    public ObservableField<String> textIndex = new ObservableField<>();
    /**
     * Set to true only after requestNet gets a response whose isSuccess() is true.
     */
    public ObservableField<Boolean> emptyIsVisible = new ObservableField<>(false);
    /**
     * Typed text with every newline removed, sent as the feedback body. It stays null until
     * afterTextChanged first runs.
     */
    public String editDesc;

    public ContactServiceViewModel(Application application, ProfileRepository repository) {
        super(application, repository);
        textIndex.set("0");
    }
    public UIChangeObservable uc = new UIChangeObservable();

    public static class UIChangeObservable {
        /**
         * Carries the uploaded images, or null when an upload fails, so observers must handle a
         * null value.
         */
        public SingleLiveEvent<List<ImageBean>> addImageEvent = new SingleLiveEvent<>();
        /**
         * True when editDesc is non-empty, so text made only of line breaks keeps submit disabled.
         */
        public SingleLiveEvent<Boolean> onSubmitBtnChangeEvent = new SingleLiveEvent<>();
    }
    /**
     * 监听输入
     */
    public TextWatcher titleTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            textIndex.set(String.valueOf(s.length()));
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Newlines are stripped before the emptiness check below, so "\n\n" gives an empty
            // editDesc and a false event.
            editDesc = s.toString().replaceAll("\n",  "");
            uc.onSubmitBtnChangeEvent.setValue(editDesc.length() > 0);
        }
    };

    /**
     * 返回键点击事件
     */
    public BindingCommand finishOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public void requestNet(String feedbackProblemType, String fromPage, String mobile) {
        // One bundle is shared by both callbacks, and each writes the "submit" key before
        // reporting the statistic.
        Bundle bundle = new Bundle();
        model.feedback(feedbackProblemType,editDesc, fromPage, mobile)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        // "true" is reported whenever any response arrives, even when isSuccess()
                        // is false; only the success state depends on isSuccess().
                        bundle.putString("submit", "true");
                        StatisticsUtil.reportNormalParams(Utils.getContext(), "client_tab_faq", bundle);
                        dismissDialog();
                        if (response.isSuccess()) {
                            emptyIsVisible.set(true);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        bundle.putString("submit", "false");
                        StatisticsUtil.reportNormalParams(Utils.getContext(), "client_tab_faq", bundle);
                        dismissDialog();
                        // Only ResponseThrowable messages reach the user; other errors just report
                        // "false" and close the dialog.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }


                });

    }

    /**
     * Upload queue; index 0 is always the image currently being processed, and every handler
     * removes it before moving on.
     */
    private List<UploadImageBean> chatImages = new ArrayList<>();

    /**
     * The list is copied so the queue is owned here, and clear() drops leftovers from an earlier
     * batch. The list must be non-empty, because checkImage reads index 0.
     */
    public void uploadImages(List<UploadImageBean> chatImages) {
        this.chatImages.clear();
        this.chatImages.addAll(chatImages);
        showDialog(false);
        checkImage();
    }

    private void checkImage() {
        UploadImageBean uploadImageBean = chatImages.get(0);
        // GIFs are uploaded straight from their real path. Other images are first compressed to
        // the file name "boxCompress0.jpg", and the upload starts in the compressor's Success
        // callback.
        if (uploadImageBean.isGif()) {
            uploadImage(uploadImageBean.getRealPath());
        } else {
            // The same output name serves every image, which works because images are handled one
            // at a time and the file is deleted after each success.
            new ImageCompressTask(new ImageCompressTask.CompressListener() {
                @Override
                public void Success(String fileUri) {
                    uploadImage(fileUri);
                }
            }).execute(uploadImageBean.getUriPath(), "boxCompress" + 0
                    + ".jpg");
        }
    }

    public void uploadImage(String path) {
        // The upload goes under the "type_feedback" category. The listener below drives the next
        // step of the queue.
        OssUploadUtil.getInstance(AppApplication.getInstance()).ossAsyncUpload("type_feedback", path, new OssUploadListener() {
            @Override
            public void ossUploadSuccess(String ossUrl) {
                List<ImageBean> imageBeanList = new ArrayList<>();
                ImageBean imageBean = new ImageBean();
                File imageFile;
                // Rebuilds the local file path to measure it. A GIF uses its real path. Other
                // images use boxCompress0.jpg, under the app's external files dir on Android 10
                // and above, otherwise under the external storage root.
                if (chatImages.get(0).isGif()) {
                    imageFile = new File(chatImages.get(0).getRealPath());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String rootPath = CommonCenter.getInstance().getApplication().getExternalFilesDir(null).getAbsolutePath();
                    imageFile = new File(rootPath, "boxCompress" + 0 + ".jpg");
                } else {
                    imageFile = new File(Environment.getExternalStorageDirectory(), "boxCompress" + 0 + ".jpg");
                }
                // The returned size list is read as index 0 = width and index 1 = height.
                List<Integer> size = BitmapUtil.getImageSize(imageFile.getAbsolutePath());
                imageBean.setUrl(ossUrl);
                imageBean.setWidth(size.get(0));
                imageBean.setHeight(size.get(1));
                // Only the compressed temporary file is deleted, never the user's original GIF.
                if (!chatImages.get(0).isGif() && imageFile.exists()) {
                    imageFile.delete();
                }
                imageBeanList.add(imageBean);
                // The head is removed before the event is posted and checkImage runs again, so the
                // next call picks the following image.
                chatImages.remove(0);
                // Each successful OSS upload posts a one-element list.
                uc.addImageEvent.setValue(imageBeanList);
                if (chatImages.size() == 0) {
                    dismissDialog();
                } else {
                    checkImage();
                }
            }

            @Override
            public void ossUploadProgress(int progress) {

            }

            @Override
            public void ossTokenRefreshed() {
                // After a token refresh the same path is retried and the queue is left unchanged,
                // so the image is not skipped.
                uploadImage(path);
            }

            @Override
            public void ossUploadFailed(String msg) {
                // A failed image is dropped rather than retried: toast, remove the head, post
                // null, then continue with the rest or close the dialog.
                ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
                chatImages.remove(0);
                uc.addImageEvent.setValue(null);
                if (chatImages.size() > 0) {
                    checkImage();
                } else {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Uploads through the repository instead of OSS. Each returned URL is matched, in order, to
     * the image at the head of the queue. This method does not show the dialog itself.
     */
    public void uploadPicture(String path) {
        model.uploadImage(path)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                        if (response.isSuccess()) {
                            List<String> data = response.getData();
                            List<ImageBean> imageBeanList = new ArrayList<>();
                            // For example, 2 URLs with 3 queued images builds 2 ImageBeans, leaves
                            // 1 image queued, and then checkImage continues with it.
                            for (int i = 0; i < data.size(); i++) {
                                ImageBean imageBean = new ImageBean();
                                File imageFile;
                                // the head of chatImages is removed each pass, so index 0 is the i-th image
                                if (chatImages.get(0).isGif()) {
                                    imageFile = new File(chatImages.get(0).getRealPath());
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    imageFile = new File(CommonCenter.getInstance().getApplication().getExternalFilesDir(null).getAbsolutePath(), "boxCompress" + 0 + ".jpg");
                                } else {
                                    imageFile = new File(Environment.getExternalStorageDirectory(), "boxCompress" + 0 + ".jpg");
                                }
                                List<Integer> size = BitmapUtil.getImageSize(imageFile.getAbsolutePath());
                                imageBean.setUrl(data.get(i));
                                imageBean.setWidth(size.get(0));
                                imageBean.setHeight(size.get(1));
                                if (!chatImages.get(0).isGif() && imageFile.exists()) {
                                    imageFile.delete();
                                }
                                imageBeanList.add(imageBean);
                                chatImages.remove(0);
                            }
                            uc.addImageEvent.setValue(imageBeanList);
                            if (chatImages.size() == 0) {
                                dismissDialog();
                            } else {
                                checkImage();
                            }
                        } else {
                            // On a non-success response the queue is not touched; only the dialog
                            // is closed and a toast shown.
                            dismissDialog();
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
                        }
                        // The head is removed on every error, but the toast appears only for
                        // ResponseThrowable.
                        chatImages.remove(0);
                        uc.addImageEvent.setValue(null);
                        if (chatImages.size() > 0) {
                            checkImage();
                        } else {
                            dismissDialog();
                        }
                    }
                });
    }


}
