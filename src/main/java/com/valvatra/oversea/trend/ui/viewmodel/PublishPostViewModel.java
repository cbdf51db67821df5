/*
 * ViewModel for a post composer: it holds the post's target game, forum, topics, vote, draft and
 * title, and it sends publish, edit, draft-save, link-parse and tips requests through
 * TrendRepository. It talks to the view only through the SingleLiveEvent fields in uc. Publish and
 * draft save fire getEditorContentEvent and then send publishContent and mH5Content, which are the
 * values last stored by setPublishContent. requestSelectBlockAndTopic must run before publishing,
 * because it sets gameEntity, which the publish command reads. Images are uploaded one at a time
 * from the chatImages queue: each non-GIF is compressed first, then uploaded, measured and
 * emitted, and removed from the queue before the next one starts.
 */
package com.valvatra.oversea.trend.ui.viewmodel;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.editor.entity.ContentLink;
import com.misaza.editor.entity.ImageBean;
import com.misaza.librarycommon.common.CommonCenter;
import com.misaza.librarycommon.ossupload.OssUploadListener;
import com.misaza.librarycommon.ossupload.OssUploadUtil;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.TipsBean;
import com.misaza.librarycommon.utils.BitmapUtil;
import com.misaza.librarycommon.utils.ImageCompressTask;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.misaza.librarycommon.utils.StringUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.trend.data.http.TrendRepository;
import com.valvatra.oversea.trend.entity.BlockToBean;
import com.valvatra.oversea.trend.entity.ParseLinkBean;
import com.valvatra.oversea.trend.entity.PublishPostResponse;
import com.valvatra.oversea.trend.entity.UploadImageBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PublishPostViewModel extends BaseViewModel<TrendRepository> {
    /**
     * postType is sent with every publish, edit and draft request and defaults to 1. imgNum is set
     * from outside and is read only by the publish check for forum type 2.
     */
    public int postType = 1, imgNum;

    /**
     * draftId and voteId are sent with new posts and draft saves, and voteId is also sent with
     * owner edits.
     */
    public String draftId;
    public String voteId;
    public GameConfigResponse.GameForumListBean gameEntity;
    public String voteContent;
    public String editTitle;
    public boolean mIsMine;
    /**
     * When true, publishing goes down the edit path instead of creating a new post;
     * requestFromPostDetail sets it.
     */
    boolean fromEditPost;
    /**
     * The post being edited; it is sent to both edit endpoints and is also the id reported to the
     * view after an edit succeeds.
     */
    String postId;
    public String publishContent;
    public String topics;
    /**
     * Length of the trimmed title, kept as a string for binding; the constructor starts it at "0".
     */
    public ObservableField<String> textIndex = new ObservableField<>();
    public ObservableField<String> fromEditTitle = new ObservableField<>();
    public ObservableField<Boolean> isVideoPost = new ObservableField<>(false);
    public ObservableField<Boolean> isHaveVideo = new ObservableField<>(false);
    /**
     * Item-type keys stored on each topic item and matched in onItemBind to choose its layout.
     */
    private static final String MultiRecycleType_Head = "head";
    private static final String MultiRecycleType_Content = "content";
    private List<String> topicList;
    /**
     * 每个item绑定
     */
    public ObservableList<MultiItemViewModel> observableListHor = new ObservableArrayList<>();
    /**
     * Picks the row layout from the item's type. An item whose type is neither head nor content
     * leaves the binding unset.
     */
    public ItemBinding<MultiItemViewModel> itemBindingHor = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String itemType = (String) item.getItemType();
            if (MultiRecycleType_Head.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.post_to_head_item);
            } else if (MultiRecycleType_Content.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.post_to_content_item);
            }

        }
    });
    /**
     * All one-shot signals from this ViewModel to the view.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public int gameForumId;
    public int gameId;
    /**
     * HTML form of the editor content, sent with publish, edit and draft requests next to the
     * plain publishContent.
     */
    String mH5Content;

    public PublishPostViewModel(Application application, TrendRepository model) {
        super(application, model);
        textIndex.set("0");
    }

    /**
     * Rebuilds the horizontal list from scratch: index 0 becomes a head item and every later topic
     * becomes a content item, and each item gets the full list, the game entity and gameId. An
     * empty list leaves the list empty; a null list throws at size(). The block string becomes
     * topics and is sent as-is with publish and edit requests.
     */
    public void requestSelectBlockAndTopic(List<String> topicList, String block, int gameId, int gameForumId, GameConfigResponse.GameForumListBean gameEntity) {

        this.topicList = topicList;
        observableListHor.clear();
        for (int i = 0; i < this.topicList.size(); i++) {
            if (i == 0) {
                PublishPostToHeadItemViewModel model = new PublishPostToHeadItemViewModel(this, this.topicList.get(i), this.topicList, gameEntity, gameId);
                model.multiItemType(MultiRecycleType_Head);
                observableListHor.add(model);
            } else {
                PublishPostToContentItemViewModel model = new PublishPostToContentItemViewModel(this, this.topicList.get(i), this.topicList, gameEntity, gameId);
                model.multiItemType(MultiRecycleType_Content);
                observableListHor.add(model);
            }
        }

        topics = block;
        this.gameForumId = gameForumId;
        this.gameId = gameId;
        this.gameEntity = gameEntity;
    }

    /**
     * 处理编辑入口的数据
     */
    public void requestFromPostDetail(String postTitle, boolean fromEdit, String postId) {
        // The title goes into the bound field for display and into editTitle, so an edit with an
        // untouched title still sends it.
        fromEditTitle.set(postTitle);
        editTitle = postTitle;
        fromEditPost = fromEdit;
        this.postId = postId;
    }

    /**
     * Called with the editor's plain and HTML content; publish and draft save read these fields
     * right after firing getEditorContentEvent.
     */
    public void setPublishContent(String content, String h5Content) {
        publishContent = content;
        mH5Content = h5Content;
    }

    /**
     * Non-static inner class, so each instance belongs to one ViewModel.
     */
    public class UIChangeObservable {
        //外链btn和发布btn状态改变
        public SingleLiveEvent<Boolean> onPublishBtnChangeEvent = new SingleLiveEvent<>();
        //打开相册
        public SingleLiveEvent<Boolean> openAlbumEvent = new SingleLiveEvent<>();
        //添加单张或多张图片
        public SingleLiveEvent<List<ImageBean>> addImageEvent = new SingleLiveEvent<>();
        //添加链接
        public SingleLiveEvent<ContentLink> addLinkEvent = new SingleLiveEvent<>();
        //获取输入内容
        public SingleLiveEvent<Boolean> getEditorContentEvent = new SingleLiveEvent<>();
        //发布内容的返回
        public SingleLiveEvent<String> onPublishMessageEvent = new SingleLiveEvent<>();
        //发布至
        public SingleLiveEvent<Boolean> onPublishToEvent = new SingleLiveEvent<>();
        //关闭键盘
        public SingleLiveEvent<Boolean> onCloseSoftEvent = new SingleLiveEvent<>();
        //限制帖子标题的长度
        public SingleLiveEvent<Boolean> nickMaxLengthEvent = new SingleLiveEvent<>();
        //表情
        public SingleLiveEvent<Boolean> selectEmojiEvent2 = new SingleLiveEvent<>();
        //接收选择的内容
        public SingleLiveEvent<BlockToBean> BlockToBeanEvent = new SingleLiveEvent<>();
        //发布button的状态
        public SingleLiveEvent<Boolean> publishBtnisClickEvent = new SingleLiveEvent<>();
        //帖子tips
        public SingleLiveEvent<List<TipsBean.PostTipsBean>> setTipsEvent = new SingleLiveEvent<>();
        //存草稿箱
        public SingleLiveEvent<Void> saveDraftEvent = new SingleLiveEvent<>();
    }

    /**
     * 根据输入帖子title的内容和长度改变发布按钮状态
     */
    public TextWatcher titleTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each character posts true if it is not a space, otherwise false; a trailing space
            // posts summary.length() > 0, so the last value for a non-empty summary is always
            // true. Example: "a b" posts true, false, true. An empty summary posts false.
            String summary = StringUtils.trim(s.toString());
            textIndex.set(String.valueOf(summary.length()));
            char[] chars = summary.toCharArray();
            boolean stringBoolean = true;
            if (chars.length > 0) {
                for (int i = 0; i < chars.length; i++) {
                    if (!String.valueOf(chars[i]).equals(" ")) {
                        uc.onPublishBtnChangeEvent.setValue(stringBoolean);
                    } else {
                        uc.onPublishBtnChangeEvent.setValue(!stringBoolean);
                        if (i == chars.length - 1) {

                            uc.onPublishBtnChangeEvent.setValue(summary.length() > 0);
                        }

                    }

                }
            } else {
                uc.onPublishBtnChangeEvent.setValue(false);
            }
            // The check uses the raw, untrimmed text, so surrounding spaces count toward the 200
            // limit. afterTextChanged handles the case above 200.
            if (s.length() <= 200) {
                uc.nickMaxLengthEvent.setValue(stringBoolean);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // editTitle is the trimmed title with all newlines removed, and it is what gets sent
            // as the post title.
            editTitle = s.toString().trim().replaceAll("\n", "");
            // Text longer than 200 posts false on nickMaxLengthEvent and shows a toast; it is not
            // cut here.
            if (s.toString().length() > 200) {
                uc.nickMaxLengthEvent.setValue(false);
                ToastUtils.showText(Utils.getContext().getString(R.string.str_max_len_for_title));
            }
        }
    };

    /**
     * 关闭软键盘
     */
    public View.OnClickListener btnClose = view -> {

        // Only signals the view; closing the keyboard happens where the event is observed.
        uc.onCloseSoftEvent.call();
    };

    /**
     * 发布按钮
     */
    public BindingCommand publishOnCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // The editor is asked for its content before the fields below are read.
            // publishBtnisClickEvent true marks a publish in progress, and every exit path below
            // sets it back to false.
            uc.getEditorContentEvent.call();
            uc.publishBtnisClickEvent.setValue(true);
            // Forum type 2 needs at least one image, so with imgNum 0 the command stops before any
            // request. gameEntity must be non-null at this point.
            if (gameEntity.getForumType() == 2 && imgNum < 1) {
                ToastUtils.showText(getApplication().getString(R.string.send_to) + gameEntity.getName() + getApplication().getString(R.string.one_pic));
                uc.publishBtnisClickEvent.setValue(false);
                return;
            }
            // Only a new post shows the dialog here; the edit branch shows its own before it picks
            // an endpoint.
            if (!fromEditPost)
                showDialog(false);
            if (!fromEditPost) {
                model.postPublish(publishContent, voteContent, voteId, draftId, gameForumId, gameId,
                        mH5Content, editTitle, postType, topics)
                        .compose(RxUtils.schedulersTransformer()) //线程调度
                        .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        }).subscribe(new Consumer<TimeBasicResponse<PublishPostResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<PublishPostResponse> resp) throws Exception {
                        dismissDialog();
                        uc.publishBtnisClickEvent.setValue(false);
                        if (resp.isSuccess()) {
                            logEvent(fromEditPost);
                            // A new post reports the server-assigned id from the response, while
                            // edits report the local postId.
                            uc.onPublishMessageEvent.setValue(resp.getData().getPostId());

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        uc.publishBtnisClickEvent.setValue(false);
                        // Only ResponseThrowable errors show a message; any other error just
                        // clears the dialog and the button state.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }

                    }
                });
            } else {
                showDialog(false);
                Observable<TimeBasicResponse<PublishPostResponse>> observable;
                // The owner edit sends vote fields; the other edit sends gameId and no vote data.
                if (mIsMine) {
                    observable = model.postEdit(publishContent, gameForumId, mH5Content,
                            postId, editTitle, topics, postType, voteContent, voteId);
                } else {
                    observable = model.posAdminEdit(publishContent, gameForumId, mH5Content,
                            postId, editTitle, topics, postType, gameId);

                }
                setEditSubScribe(observable);
            }
        }
    });

    /**
     * 选择发布至
     */
    public BindingCommand selectOnCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Tells the view whether any topics exist to pick from: true only for a non-null,
            // non-empty topicList.
            if (topicList != null && topicList.size() > 0) {
                uc.onPublishToEvent.setValue(true);
            } else {
                uc.onPublishToEvent.setValue(false);
            }

        }
    });
    /**
     * 打开相册
     */
    public BindingCommand chosePictureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            uc.openAlbumEvent.call();
        }
    });
    /**
     * Queue of pending uploads; element 0 is always the image currently being compressed or
     * uploaded.
     */
    private List<UploadImageBean> chatImages = new ArrayList<>();

    public boolean selectEmoji2 = true;
    public BindingCommand selectEmojiimageOnClick2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {


        }
    });


    /**
     * Shared result handling for both edit requests. It mirrors the new-post handler, except that
     * success reports the existing postId.
     */
    private void setEditSubScribe(Observable<TimeBasicResponse<PublishPostResponse>> observable) {
        observable.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse<PublishPostResponse>>() {
            @Override
            public void accept(TimeBasicResponse<PublishPostResponse> resp) throws Exception {
                dismissDialog();
                uc.publishBtnisClickEvent.setValue(false);
                if (resp.isSuccess()) {
                    logEvent(fromEditPost);
                    uc.onPublishMessageEvent.setValue(postId);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                dismissDialog();
                uc.publishBtnisClickEvent.setValue(false);
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });

    }

    /**
     * The "type" value is the string of !fromEditPost, so a new post logs "true" and an edit logs
     * "false".
     */
    private void logEvent(boolean fromEditPost) {
        Bundle bundle = new Bundle();
        bundle.putString("type", String.valueOf(!fromEditPost));
        StatisticsUtil.reportNormalParams(Utils.getContext(), "post_release_success", bundle);
    }

    /**
     * Unlike publish, this does not touch publishBtnisClickEvent, and the dialog appears in
     * doOnSubscribe. saveDraftEvent fires only after a successful save.
     */
    public void draftSave() {
        uc.getEditorContentEvent.call();
        model.draftSave(publishContent, draftId, mH5Content, editTitle, postType, voteContent, voteId, gameId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse resp) throws Exception {
                dismissDialog();
                if (resp.isSuccess()) {
                    ToastUtils.showText(Utils.getContext().getResources().getString(R.string.look_savedraft));
                    uc.saveDraftEvent.call();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /**
     * Replaces any earlier queue and starts the chain. The list must be non-empty, since
     * checkImage reads element 0 right away.
     */
    public void uploadImages(List<UploadImageBean> imageBeans) {
        chatImages.clear();
        chatImages.addAll(imageBeans);
        showDialog(false);
        checkImage();
    }

    /**
     * GIFs are uploaded from their real path without changes. Other images are compressed from
     * their URI path into "boxCompress0.jpg", and the compressed path is uploaded.
     */
    private void checkImage() {
        UploadImageBean uploadImageBean = chatImages.get(0);
        if (uploadImageBean.isGif()) {
            uploadImage(uploadImageBean.getRealPath());
        } else {
            new ImageCompressTask(new ImageCompressTask.CompressListener() {
                @Override
                public void Success(String imagePath) {
                    uploadImage(imagePath);
                }
            }).execute(uploadImageBean.getUriPath(), "boxCompress0.jpg");
        }
    }


    public void uploadImage(String realPath) {
        // Upload results arrive through the listener; success and failure both advance the queue,
        // so the loop continues until chatImages is empty.
        OssUploadUtil.getInstance(AppApplication.getInstance()).ossAsyncUpload("type_post", realPath, new OssUploadListener() {
            @Override
            public void ossUploadSuccess(String url) {
                List<ImageBean> imageBeans = new ArrayList<>();
                ImageBean uploadImageBean = new ImageBean();
                File file;
                // Rebuilds the location of the compressed file so it can be measured: the app's
                // external files dir on Android Q and later, the external storage root on older
                // versions. GIFs are measured from the original file.
                if (chatImages.get(0).isGif()) {
                    file = new File(chatImages.get(0).getRealPath());
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String rootDir = CommonCenter.getInstance().getApplication().getExternalFilesDir(null).getAbsolutePath();
                        file = new File(rootDir, "boxCompress0.jpg");
                    } else {
                        file = new File(Environment.getExternalStorageDirectory(), "boxCompress0.jpg");
                    }
                }
                // Index 0 of the size list is the width and index 1 is the height.
                List<Integer> integers = BitmapUtil.getImageSize(file.getAbsolutePath());
                uploadImageBean.setUrl(url);
                uploadImageBean.setWidth(integers.get(0));
                uploadImageBean.setHeight(integers.get(1));
                // The compressed copy is deleted after measuring, so each image reuses the same
                // name; a GIF's original file is kept.
                if (!chatImages.get(0).isGif() && file.exists()) {
                    file.delete();
                }
                imageBeans.add(uploadImageBean);
                // The head is removed before emitting and recursing, so the next checkImage
                // handles the next image. addImageEvent fires once per uploaded image with a
                // one-element list.
                chatImages.remove(0);
                uc.addImageEvent.setValue(imageBeans);
                if (chatImages.size() == 0) {
                    dismissDialog();
                } else {
                    checkImage();
                }
            }

            @Override
            public void ossUploadProgress(int currentSize) {

            }

            @Override
            public void ossUploadFailed(String errorStr) {
                // A failed image is dropped, and a null value on addImageEvent signals the
                // failure; the remaining images still upload, and the dialog closes only when the
                // queue is empty.
                ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
                chatImages.remove(0);
                uc.addImageEvent.setValue(null);
                if (chatImages.size() > 0) {
                    checkImage();
                } else {
                    dismissDialog();
                }
            }

            @Override
            public void ossTokenRefreshed() {
                // After a token refresh the same path is uploaded again, and chatImages stays
                // unchanged until that retry finishes.
                uploadImage(realPath);
            }
        });
    }

    /**
     * The server's parsed linkType chooses how the card is filled, while the linkType argument
     * only sets the card flag (true only for 1).
     */
    public void verifyLink(String link, String title, int linkType) {
        model.parseLink(link)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(resp -> {
                    dismissDialog();
                    if (resp.isSuccess()) {
                        ParseLinkBean parseLinkBean = resp.getData();
                        ContentLink contentLink = new ContentLink();
                        // Type 1: the user's title wins if one is given, and otherwise the post's
                        // own title is used; customTitle records which one was taken. postId is
                        // set only when the server returns one.
                        if (parseLinkBean.getLinkType() == 1) {
                            contentLink.setNickName(parseLinkBean.getNickName());
                            contentLink.setTitle(TextUtils.isEmpty(title) ? parseLinkBean.getPostTitle() : title);
                            contentLink.setCustomTitle(!TextUtils.isEmpty(title));
                            contentLink.setHeadUrl(parseLinkBean.getUserHeadUrl());
                            if (!TextUtils.isEmpty(parseLinkBean.getPostId())) {
                                contentLink.setPostId(parseLinkBean.getPostId());
                            }
                        } else if (parseLinkBean.getLinkType() == 2) {
                            contentLink.setTitle(title);
                            contentLink.setUrl(link);
                        } else if (parseLinkBean.getLinkType() == 3) {
                            contentLink.setTopicId(parseLinkBean.getTopicId());
                            contentLink.setSubTitle(parseLinkBean.getTopicDesc());
                            contentLink.setTitle(parseLinkBean.getTopicTitle());
                        }
                        contentLink.setIconUrl(parseLinkBean.getIconUrl());
                        contentLink.setCardLink(linkType == 1 ? true : false);
                        uc.addLinkEvent.setValue(contentLink);
                    }
                }, o -> {
                    dismissDialog();
                    if (o instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) o).message);
                    }
                });
    }

    /**
     * Runs without a loading dialog, and a successful response sends its post tips list to the
     * view.
     */
    public void getTips() {
        model.getTips()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(o -> {
                })
                .subscribe(resp -> {
                    if (resp.isSuccess()) {
                        TipsBean tipsBean = resp.getData();
                        List<TipsBean.PostTipsBean> postTips = tipsBean.getPostTips();
                        uc.setTipsEvent.setValue(postTips);
                    }
                }, o -> {
                    if (o instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) o).message);
                    }
                });
    }
}
