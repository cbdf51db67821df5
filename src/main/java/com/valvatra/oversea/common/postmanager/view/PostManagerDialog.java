/*
 * Bottom sheet that lists actions for one post and carries out share, copy, save and chat-share
 * requests while forwarding edit, delete and refresh to the caller. onCreate binds the layout and
 * builds a PostManagerViewModel with an inner callback, which forwards to mCallBack, dismisses the
 * sheet or handles share clicks here. The entity can be supplied before or after onCreate, and the
 * caller sets bitmapScreen for the screenshot paths. Which share path runs depends on the share
 * bean's shareAction and music info: image sharing uses the screenshot, link sharing uses the
 * music link or a post URL built from the H5_URL config value, and Reddit image sharing first
 * uploads the screenshot to OSS.
 */
package com.valvatra.oversea.common.postmanager.view;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.misaza.basiclib.utils.BuildConfigUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.common.CommonCenter;
import com.misaza.librarycommon.ossupload.OssUploadListener;
import com.misaza.librarycommon.ossupload.OssUploadUtil;
import com.misaza.librarycommon.utils.DownloadShareUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.misaza.librarycommon.utils.spLanguageUtil;
import com.misaza.librarytxim.communityserver.ui.dialog.CommunityChooseTopicDialog;
import com.misaza.oversea.share.facebook.FacebookShare;
import com.misaza.oversea.share.facebook.FacebookShareListener;
import com.misaza.oversea.share.reddit.RedditShare;
import com.valvatra.oversea.R;
import com.valvatra.oversea.common.postmanager.PostManagerCallBack;
import com.valvatra.oversea.common.postmanager.apiutil.PostManagerApiUtil;
import com.valvatra.oversea.common.postmanager.entity.PostManagerEntity;
import com.valvatra.oversea.common.postmanager.entity.PostShareBean;
import com.valvatra.oversea.databinding.PostManagerLayoutBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * @Desc : 帖子管理弹框
 */
public class PostManagerDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * Null until setData is called; onClick does nothing while it is null, and the share paths
     * read it without a null check.
     */
    private PostManagerEntity entity;
    private PostManagerLayoutBinding mBinding;
    private PostManagerViewModel mViewModel;
    /**
     * Stays null when the single-argument constructor is used, so each forward in the inner
     * callback checks it first.
     */
    private PostManagerCallBack mCallBack;
    final Activity mContext;
    /**
     * Read once in onCreate and appended as the lang query parameter of every post URL built here.
     */
    private String spLanguage;
    /**
     * Public so the caller can supply the screenshot; it is used for the Facebook photo share, the
     * Reddit image upload and the save-image action.
     */
    public Bitmap bitmapScreen;

    public PostManagerDialog(@NonNull Activity context) {
        super(context);
        this.mContext = context;
    }

    public PostManagerDialog(@NonNull Activity context, PostManagerCallBack callBack) {
        super(context);
        this.mContext = context;
        this.mCallBack = callBack;
    }

    /**
     * Before onCreate, mViewModel and mBinding are both null, so only the field is stored and
     * onCreate later passes it to the view model and binding; after onCreate, both are refreshed
     * at once.
     */
    public void setData(PostManagerEntity entity) {
        this.entity = entity;
        if (mViewModel != null) {
            mViewModel.initData(entity);
        }
        if (mBinding != null) {
            mBinding.setData(entity);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        spLanguage = spLanguageUtil.getSpLanguage();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        // If binding yields null, setup stops here and mViewModel stays null, so later setData
        // calls only store the entity.
        if (mBinding == null) {
            return;
        }

        // This callback is where the view model's actions end up: edit, delete and refresh go to
        // the caller, while dismiss and the share actions are handled inside this dialog.
        mViewModel = new PostManagerViewModel(mContext, entity, new PostManagerCallBack() {
            @Override
            public void edit(boolean showEdit) {
                if (mCallBack != null) {
                    mCallBack.edit(showEdit);
                }
            }

            @Override
            public void delete(boolean showDelete, String deletePostId, Integer position) {
                if (mCallBack != null) {
                    mCallBack.delete(showDelete, deletePostId, position);
                }
            }

            @Override
            public void refreshPage() {
                if (mCallBack != null) {
                    mCallBack.refreshPage();
                }
            }

            @Override
            public void dialogDismiss() {
                dismiss();
            }

            @Override
            public void shareClick(int position) {
                // Positions 0 and 2 reach share(), which treats 0 as Facebook and 2 as Reddit; 9
                // copies or saves; any other position does nothing.
                switch (position) {
                    case 0:
                    case 2:
                        share(position);
                        break;
                    case 9: //复制链接或保存截图
                        // For link actions 1 and 3 the music link is copied if present, otherwise
                        // the post URL, e.g. postId 42 with language en gives H5_URL +
                        // "detail/42?lang=en"; all other actions save the screenshot instead.
                        if (entity.getShareBean().getShareAction() == 1 || entity.getShareBean().getShareAction() == 3) {
                            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            try {
                                if (entity.getShareBean().getMusicInfoBean() != null) {
                                    ClipData clipData = ClipData.newPlainText("Label", entity.getShareBean().getMusicInfoBean().getLink());
                                    clipboard.setPrimaryClip(clipData);
                                } else {
                                    ClipData clipData = ClipData.newPlainText("Label", BuildConfigUtils.getValue("H5_URL") + "detail/" + entity.getPostId() + "?lang=" + spLanguage);
                                    clipboard.setPrimaryClip(clipData);
                                }
                            } catch (Exception e) {
                            }
                            // Shown even when the try block threw, because the exception is
                            // swallowed.
                            ToastUtils.showText(mContext.getString(R.string.copy_success));
                        } else {
                            DownloadShareUtil.initDownloadImg(mContext, bitmapScreen);
                        }
                        break;
                }
            }

            @Override
            public void sharePostToCommunityChat(String postid, PostShareBean.SharePostToCommunityBean communityBean) {
                // This sheet is dismissed before the topic chooser opens, and the community bean
                // is handed over as a JSON string.
                dismiss();
                new XPopup.Builder(Utils.getContext())
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CommunityChooseTopicDialog(mContext, postid, GsonUtils.toJson(communityBean)))
                        .show();
            }
        });

        mBinding.setViewModel(mViewModel);
        mBinding.setData(entity);
        // Removing the item animator turns off the recycler view's change animations when its data
        // updates.
        mBinding.recyclerView.setItemAnimator(null);
        // The outer area dismisses the sheet on tap, while the bottom panel also gets this
        // listener so onClick can swallow taps on it.
        mBinding.constlayout.setOnClickListener(this);
        mBinding.constlayoutBottom.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps are ignored entirely until an entity is set, so the outer area cannot dismiss the
        // sheet before then.
        if (mContext == null || entity == null) return;
        if (id == R.id.constlayout_bottom) {
            //点击禁止区域，什么也不做，防止弹框消失
            return;
        }
        dismiss();
    }

    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void share(int platform) {
        // Collects the statistics type, but it is only reported in the shareAction 3 branch.
        Bundle bundle = new Bundle();
        // Image sharing wins when shareAction is 2, or when music info has contentType 1 and
        // actionType 2, even if shareAction is 1 or 3.
        if (entity.getShareBean().getShareAction() == 2 || (entity.getShareBean().getMusicInfoBean() != null && entity.getShareBean().getMusicInfoBean().getContentType() == 1
                && entity.getShareBean().getMusicInfoBean().getActionType() == 2)) {
            if (platform == 0) { //分享图片
                FacebookShare.getInstance(mContext).sharePhotoContent(bitmapScreen, new FacebookShareListener() {
                    @Override
                    public void FacebookShareSuccess(Sharer.Result result) {
                        ToastUtils.showText(mContext.getString(R.string.str_share_success));
                    }

                    @Override
                    public void FacebookShareCanceled() {
                    }

                    @Override
                    public void FacebookShareFailed(FacebookException e) {

                    }
                });
            } else if (platform == 2) {
                // Reddit gets no bitmap directly: the screenshot is written to a file whose path
                // is uploaded before sharing.
                String path = DownloadShareUtil.downloadImg(bitmapScreen);
                shareImageToReddit(path);
            }

        } else if (entity.getShareBean().getShareAction() == 1) { //分享链接
            // For shareAction 1 without music info, nothing is shared on either platform.
            if (entity.getShareBean().getMusicInfoBean() != null) {
                PostShareBean.MusicInfoBean infoBean = entity.getShareBean().getMusicInfoBean();
                if (platform == 0) {
                    FacebookShare.getInstance(mContext).shareLinkContent(entity.getShareBean().getMusicInfoBean().getLink(), infoBean.getTitle(), infoBean.getImgUrl(), infoBean.getDesc(), new FacebookShareListener() {
                        @Override
                        public void FacebookShareSuccess(Sharer.Result result) {
                            ToastUtils.showText(mContext.getString(R.string.str_share_success));
                        }

                        @Override
                        public void FacebookShareCanceled() {
                        }

                        @Override
                        public void FacebookShareFailed(FacebookException e) {

                        }
                    });
                } else if (platform == 2) {
                    RedditShare.getInstance().shareLink(mContext, entity.getShareBean().getMusicInfoBean().getLink(), infoBean.getTitle());
                }
            }

        } else if (entity.getShareBean().getShareAction() == 3) {   //分享帖子链接
            if (entity.getShareBean() == null) return;
            // Used as the description or title text whenever the post has no content.
            String defaultContent = "【图片】";
            if (platform == 0) {
                FacebookShare.getInstance(mContext).shareLinkContent(BuildConfigUtils.getValue("H5_URL") + "detail/" + entity.getPostId() + "?lang=" + spLanguage, entity.getShareBean().getPostTitle(), "",
                        !TextUtils.isEmpty(entity.getShareBean().getPostContent()) ? entity.getShareBean().getPostContent() : defaultContent, new FacebookShareListener() {
                            @Override
                            public void FacebookShareSuccess(Sharer.Result result) {
                                ToastUtils.showText(mContext.getString(R.string.str_share_success));
                                // Set only inside the asynchronous success callback, unlike the
                                // Reddit path, which sets it right after the share call.
                                bundle.putString("type", "fb");
                            }

                            @Override
                            public void FacebookShareCanceled() {
                            }

                            @Override
                            public void FacebookShareFailed(FacebookException e) {

                            }
                        });
            } else if (platform == 2) {
                RedditShare.getInstance().shareLink(mContext, BuildConfigUtils.getValue("H5_URL") + "detail/" + entity.getPostId() + "?lang=" + spLanguage,
                        !TextUtils.isEmpty(entity.getShareBean().getPostContent()) ? entity.getShareBean().getPostContent() : defaultContent);
                bundle.putString("type", "reddit");
            }
            // Runs after either platform call in this branch, reporting the event and notifying
            // the server with the game id.
            StatisticsUtil.reportNormalParams(Utils.getContext(), "post_more_choose", bundle);
            PostManagerApiUtil.share(entity.getGameId());
        }
    }

    @Override
    protected int getImplLayoutId() {
        // onCreate binds this layout with data binding, so it must be a binding layout or the
        // sheet is left without a view model.
        return R.layout.post_manager_layout;
    }


    /**
     * 上传分享图片到OSS，再用得到的链接分享到reddit
     */
    private void shareImageToReddit(String picPath) {
        // Uploads under the type_share category; only a successful upload leads to a Reddit share,
        // and failure and progress are ignored.
        OssUploadUtil.getInstance(CommonCenter.getInstance().getApplication()).ossAsyncUpload("type_share", picPath, new OssUploadListener() {
            @Override
            public void ossUploadSuccess(String imgUrl) {
                // The uploaded image URL is shared as the link with an empty title.
                RedditShare.getInstance().shareLink(mContext, imgUrl, "");
            }

            @Override
            public void ossUploadFailed(String result) {

            }

            @Override
            public void ossUploadProgress(int percentage) {

            }

            @Override
            public void ossTokenRefreshed() {
                // On a token refresh the whole upload is started again with the same path, so each
                // refresh causes another attempt.
                shareImageToReddit(picPath);
            }
        });
    }

}
