/*
 * Drives the list of replies the user has received and the reply composer opened from it.
 * repliesReceivedList loads the repository's sub-comment list 20 rows per page and wraps each
 * notice in a CommentItemViewModel. It tells the view when refreshing ends, when load-more ends
 * and when to show the empty page. A successful load also zeroes the unread notice count and sends
 * a red-dot refresh message. replyClick stores the chosen notice in mBean, which sendNetComment
 * then answers. Picked images go into the chatImages queue and are compressed (unless GIF) and
 * uploaded one at a time, each result posted on addImageEvent.
 */
package com.valvatra.oversea.information.ui.viewmodel;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.editor.entity.ImageBean;
import com.misaza.librarycommon.common.CommonCenter;
import com.misaza.librarycommon.ossupload.OssUploadListener;
import com.misaza.librarycommon.ossupload.OssUploadUtil;
import com.misaza.librarycommon.usercenter.TipsBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.BitmapUtil;
import com.misaza.librarycommon.utils.ImageCompressTask;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.information.data.http.InfoRepository;
import com.valvatra.oversea.information.entity.NoticeVosBean;
import com.valvatra.oversea.information.entity.RepliesReceivedBean;
import com.valvatra.oversea.trend.entity.UploadImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommentReceivedViewModel extends BaseViewModel<InfoRepository> {
    /**
     * Page number sent with each list request, starting at 1. The refresh command resets it to 1,
     * and load-more increments it before the request. A failed later page steps it back, so the
     * next load-more asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size, and also used to detect the end of the list: a page shorter than 20
     * rows marks the last page.
     */
    private final int pageSize = 20;
    /**
     * Upload queue. Index 0 is always the image being processed, and it is removed after each
     * upload success or failure until the queue is empty.
     */
    private final List<UploadImageBean> chatImages = new ArrayList<>();

    /**
     * Carries one uploaded image per success, holding its URL and pixel size, or null after a
     * failed upload, so observers must handle null.
     */
    public MutableLiveData<List<ImageBean>> addImageEvent = new MutableLiveData<>();
    public MutableLiveData<List<TipsBean.CommentTipsBean>> tipEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> closeDialogEvent = new MutableLiveData<>();
    /**
     * Posts the notice chosen by replyClick so the view can open the reply input.
     */
    public MutableLiveData<NoticeVosBean> reply = new MutableLiveData<>();
    /**
     * Notice being replied to. replyClick sets it and sendNetComment reads it; while it is null,
     * sendNetComment returns without sending.
     */
    private NoticeVosBean mBean;

    public ObservableField<Boolean> showEmptyPage = new ObservableField<>(false);
    public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
    /**
     * True means the last page was reached. False only ends the current load-more spinner.
     */
    public SingleLiveEvent<Boolean> finishLoadmore = new SingleLiveEvent<>();
    public ObservableList<CommentItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<CommentItemViewModel> itemBinding = ItemBinding.of(BR.itemViewModel, R.layout.item_comment_received_list);

    /**
     * Pull-to-refresh starts again from page 1 without the blocking dialog, and the page 1 result
     * replaces the list.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        pageIndex = 1;
        repliesReceivedList(false);
    });

    /**
     * Load-more moves the page forward before requesting, so the failure branches below step it
     * back.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        pageIndex++;
        repliesReceivedList(false);
    });

    public CommentReceivedViewModel(Application application, InfoRepository repository) {
        super(application, repository);
    }

    /**
     * Requests page pageIndex of received replies with the fixed argument 2 and applies the result
     * to observableList. showLoading only decides whether the dialog appears on subscribe; every
     * result path dismisses it. pageIndex is read again inside the callbacks to tell a refresh
     * apart from a load-more.
     */
    public void repliesReceivedList(boolean showLoading) {
        model.getSubCommentList(pageIndex, pageSize, 2).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(disposable -> {
                    if (showLoading) showDialog(true);
                }).subscribe(baseEntity -> {
                    dismissDialog();
                    if (baseEntity.isSuccess()) {
                        // For page 1, the refresh spinner stops and the old rows are cleared
                        // before the new rows are added, so page 1 replaces the list instead of
                        // appending to it.
                        if (pageIndex == 1) {
                            finishRefreshing.call();
                            observableList.clear();
                        }

                        List<NoticeVosBean> list = baseEntity.getData().getNoticeVos();
                        if (!list.isEmpty()) {
                            // Each notice becomes a row tagged "received". An empty page adds
                            // nothing.
                            for (NoticeVosBean bean : list) {
                                CommentItemViewModel model = new CommentItemViewModel(this, bean, "received");
                                observableList.add(model);
                            }
                        }
                        // For example, 20 rows returned gives false, so more can load, while 7
                        // rows gives true and marks the end.
                        finishLoadmore.setValue(list.size() < pageSize);
                        // The empty page appears only when no rows are held at all, so an empty
                        // later page keeps the earlier rows visible.
                        showEmptyPage.set(observableList.size() > 0 ? false : true);

                        // Loading the list zeroes the unread notice count and sends true under
                        // "token_red_dot_refresh" for any listeners registered on that token.
                        UserCenter.getInstance().setUnreadNoticeCount(0);
                        Messenger.getDefault().send(true, "token_red_dot_refresh");

                    } else {
                        // A server-reported failure follows the same rules as the error handler,
                        // minus the toast. Page 1 shows the empty page. A later page steps back,
                        // for example from 3 to 2, so the next load-more requests page 3 again.
                        if (pageIndex == 1) {
                            finishRefreshing.call();
                            showEmptyPage.set(true);
                        } else {
                            pageIndex--;
                            finishLoadmore.setValue(false);
                        }
                    }
                }, throwable -> {
                    dismissDialog();
                    // Page 1 failure shows the empty page. A load-more failure stops the
                    // load-more spinner and steps the page back, and the loaded items stay.
                    if (pageIndex == 1) {
                        showEmptyPage.set(true);
                        finishRefreshing.call();
                    } else {
                        pageIndex--;
                        finishLoadmore.setValue(false);
                    }
                    // Only a ResponseThrowable carries a message shown to the user. Any other
                    // error changes only the state above.
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable exception = (ResponseThrowable) throwable;
                        ToastUtils.showText(exception.message);
                    }
                });
    }

    //上传图片
    public void uploadImages(List<UploadImageBean> list) {
        // Replaces any pending queue with the given images, shows the dialog and starts on the
        // head. Each later image is started from the upload callbacks, so uploads run strictly one
        // after another. The list must not be empty, because checkImage reads index 0.
        chatImages.clear();
        chatImages.addAll(list);
        showDialog(false);

        checkImage();
    }


    /**
     * Starts work on the queue head. A GIF is uploaded from its real path unchanged. Any other
     * image is first compressed by ImageCompressTask from its URI, with the name
     * "boxCompress0.jpg", and the task's Success callback passes the resulting path to
     * uploadImage.
     */
    private void checkImage() {
        UploadImageBean bean = chatImages.get(0);
        if (bean.isGif()) {
            uploadImage(bean.getRealPath());
        } else {
            ImageCompressTask asyncTask = new ImageCompressTask(new ImageCompressTask.CompressListener() {
                @Override
                public void Success(String imagePath1) {
                    uploadImage(imagePath1);
                }
            });
            asyncTask.execute(bean.getUriPath(), "boxCompress0.jpg");
        }
    }

    /**
     * Uploads one file to OSS under "type_post" and moves the queue forward from the callbacks. A
     * success or a failure each removes the head and then starts the next image or dismisses the
     * dialog. A token refresh re-uploads the same path without touching the queue.
     */
    public void uploadImage(String imagePath1) {
        OssUploadUtil.getInstance(AppApplication.getInstance())
                .ossAsyncUpload("type_post", imagePath1, new OssUploadListener() {
                    @Override
                    public void ossUploadSuccess(String imageUrl) {
                        List<ImageBean> list = new ArrayList();
                        ImageBean imageBean = new ImageBean();

                        // Dimensions come from the local file: the GIF's own path, or the
                        // compressed "boxCompress0.jpg". From Android 10 (Q) on, that file is in
                        // the app's external files directory; before that, it is at the root of
                        // external storage.
                        File file;
                        if (chatImages.get(0).isGif()) {
                            file = new File(chatImages.get(0).getRealPath());
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                String path = CommonCenter.getInstance().getApplication().getExternalFilesDir(null).getAbsolutePath();
                                file = new File(path, "boxCompress0.jpg");
                            } else {
                                file = new File(Environment.getExternalStorageDirectory(), "boxCompress0.jpg");
                            }
                        }
                        List<Integer> sizeList = BitmapUtil.getImageSize(file.getAbsolutePath());
                        imageBean.setUrl(imageUrl);
                        // The list from BitmapUtil.getImageSize is read as width at index 0 and
                        // height at index 1.
                        imageBean.setWidth(sizeList.get(0));
                        imageBean.setHeight(sizeList.get(1));
                        // Only the compressed copy is deleted after sizing, and a GIF's source
                        // file is kept. Every non-GIF reuses the same file name for its compressed
                        // output.
                        if (!chatImages.get(0).isGif()) {
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        list.add(imageBean);
                        // The head is removed only after the branches above have read
                        // chatImages.get(0), and the next image starts only after the result is
                        // posted.
                        chatImages.remove(0);
                        addImageEvent.setValue(list);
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
                    public void ossUploadFailed(String message) {
                        // A failed image is skipped: null is posted in its place and the rest of
                        // the queue continues.
                        ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
                        chatImages.remove(0);
                        addImageEvent.setValue(null);
                        if (chatImages.size() > 0) {
                            checkImage();
                        } else {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void ossTokenRefreshed() {
                        uploadImage(imagePath1);
                    }
                });
    }

    /**
     * Uploads through the repository instead of OSS. The subscribe hook dismisses any open dialog
     * before showing a new one. On success, each returned URL is paired with the current queue
     * head, which is sized and then removed. For example, 2 URLs consume 2 queue entries before
     * the list is posted and the next queued image, if any, is started.
     */
    public void uploadPicture(String imagePath) {
        model.uploadImage(imagePath).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(disposable -> {
                    dismissDialog();
                    showDialog(false);
                }).subscribe(listBaseEntity -> {
                    dismissDialog();
                    if (listBaseEntity.isSuccess()) {
                        List data = listBaseEntity.getData();

                        List<ImageBean> list = new ArrayList();
                        for (int i = 0; i < data.size(); i++) {
                            ImageBean imageBean = new ImageBean();
                            File file;
                            // Each entry is sized from the queue head, which is removed on each
                            // pass.
                            if (chatImages.get(0).isGif()) {
                                file = new File(chatImages.get(0).getRealPath());
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                String path = CommonCenter.getInstance().getApplication().getExternalFilesDir(null).getAbsolutePath();
                                file = new File(path, "boxCompress0.jpg");
                            } else {
                                file = new File(Environment.getExternalStorageDirectory(), "boxCompress0.jpg");
                            }
                            List<Integer> sizeList = BitmapUtil.getImageSize(file.getAbsolutePath());
                            imageBean.setUrl((String) data.get(i));
                            imageBean.setWidth(sizeList.get(0));
                            imageBean.setHeight(sizeList.get(1));
                            if (!chatImages.get(0).isGif()) {
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                            list.add(imageBean);
                            chatImages.remove(0);
                        }
                        addImageEvent.setValue(list);
                        if (chatImages.size() == 0) {
                            dismissDialog();
                        } else {
                            checkImage();
                        }

                    } else {
                        // A server-reported failure only dismisses the dialog and shows a toast.
                        // The queue is left as it is and nothing is posted to addImageEvent.
                        dismissDialog();
                        ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
                    }
                }, throwable -> {
                    // An error, unlike the unsuccessful-response branch, drops the head, posts
                    // null and continues with the next queued image. A toast is shown only for a
                    // ResponseThrowable.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
                    }
                    chatImages.remove(0);
                    addImageEvent.setValue(null);
                    if (chatImages.size() > 0) {
                        checkImage();
                    } else {
                        dismissDialog();
                    }
                });
    }

    /**
     * Posts sendContent as a reply to mBean. The comment ID and post ID are parsed from strings. A
     * parse failure, or any other exception, is swallowed, so nothing is sent and no statistic is
     * reported. An empty reply ID selects createReply; otherwise createReplyList is called with
     * the parsed reply ID as well.
     */
    public void sendNetComment(String sendContent) {
        if (mBean == null) {
            return;
        }
        try {
            long postCommentId = Long.parseLong(mBean.getPostCommentId());
            long postId = Long.parseLong(mBean.getPostId());
            if (TextUtils.isEmpty(mBean.getPostCommentReplyId())) {
                //回复评论
                model.createReply(sendContent, mBean.getGameForumId(), postCommentId, postId, 1,
                        mBean.getSendUserId()).compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer()).doOnSubscribe(disposable -> {
                    showDialog(false);
                }).subscribe(response -> {
                    dismissDialog();
                    // Success closes the input dialog through closeDialogEvent. An unsuccessful
                    // response only dismisses the loading dialog and shows no message.
                    if (response.isSuccess()) {
                        closeDialogEvent.setValue(true);
                        ToastUtils.showText(Utils.getContext().getResources().getString(R.string.reply_success));
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable exception = (ResponseThrowable) throwable;
                        ToastUtils.showText(exception.message);
                    }
                });
            } else {
                //回复评论列表
                long commentReplyId = Long.parseLong(mBean.getPostCommentReplyId());
                model.createReplyList(sendContent, mBean.getGameForumId(), postCommentId,
                        commentReplyId, postId, 1, mBean.getSendUserId()).compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer()).doOnSubscribe(disposable -> {
                    showDialog(false);
                }).subscribe(response -> {
                    dismissDialog();
                    if (response.isSuccess()) {
                        closeDialogEvent.setValue(true);
                        ToastUtils.showText(Utils.getContext().getResources().getString(R.string.reply_success));
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable exception = (ResponseThrowable) throwable;
                        ToastUtils.showText(exception.message);
                    }
                });
            }
            // The post_comment statistic, with source 5, is reported as soon as the request is
            // started, before its result is known.
            Bundle bundle = new Bundle();
            bundle.putInt("source", 5);
            StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "post_comment", bundle);
        } catch (Exception e) {
        }
    }

    /**
     * Loads the comment tip texts and posts them on tipEvent, but only for a successful response.
     * An error is shown as a toast only when it carries a message.
     */
    public void getTips() {
        model.getTips().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(disposable -> {
        }).subscribe(tipsBeanBaseEntity -> {
            if (tipsBeanBaseEntity.isSuccess()) {
                List<TipsBean.CommentTipsBean> list = tipsBeanBaseEntity.getData().getCommentTips();
                tipEvent.setValue(list);
            }
        }, throwable -> {
            if (throwable instanceof ResponseThrowable) {
                ResponseThrowable exception = (ResponseThrowable) throwable;
                ToastUtils.showText(exception.message);
            }
        });
    }

    /**
     * Returns the row's index in observableList, or -1 if the row is not there; replyClick ignores
     * -1.
     */
    public int getItemPosition(CommentItemViewModel model) {
        return observableList.indexOf(model);
    }

    /**
     * Stores the tapped row's notice as the reply target and posts it on reply. A negative
     * position leaves mBean unchanged. A row whose entity is null sets mBean to null, so
     * sendNetComment does nothing until another reply is chosen.
     */
    public void replyClick(int position) {
        if (position < 0) {
            return;
        }
        CommentItemViewModel itemViewModel = observableList.get(position);
        mBean = itemViewModel.entity.get();
        if (mBean == null) {
            return;
        }
        reply.setValue(mBean);
    }

}
