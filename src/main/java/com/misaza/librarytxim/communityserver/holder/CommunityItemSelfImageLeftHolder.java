/*
 * Binds one image chat message to the left-side self image layout, all inside bindingView, which
 * reads mData and mBinding from the base holder. It tags the resend, header and image views with
 * the entity, sizes the image view from the message's stored dimensions, and loads either a remote
 * thumbnail or a local file. It then styles the bubble stroke and card corners by bubble type,
 * spins the resend icon while status is 1, and opens a one-image preview on tap. The stroke view
 * is resized in a posted runnable, after the card has been laid out.
 */
package com.misaza.librarytxim.communityserver.holder;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.utils.GlideImageLoader;
import com.misaza.librarycommon.utils.ImageUtils;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.utils.ImageUtil;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.communityserver.entity.CommunityImageMessageBean;
import com.misaza.librarytxim.communityserver.ui.activity.CommunityChatActivity;
import com.misaza.librarytxim.databinding.ItemCommunityChatLeftSelfImageBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;
import com.jalvono.photo.preview.ImageBean;
import com.jalvono.photo.preview.PhotoPreview;
import com.jalvono.photo.preview.interfaces.OnDownImgClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区消息 图片类型消息 对方  UI结构
 */
public class CommunityItemSelfImageLeftHolder extends BaseRecyclerViewHolder<CommunityChatEntity, ItemCommunityChatLeftSelfImageBinding> {
    /**
     * Uses the item_community_chat_left_self_image layout; the second constructor lets a caller
     * pass another layout id.
     */
    public CommunityItemSelfImageLeftHolder() {
        this(R.layout.item_community_chat_left_self_image);
    }

    public CommunityItemSelfImageLeftHolder(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void bindingView() {
        super.bindingView();
        // Each of these views carries the bound entity under R.id.tag_object, so code holding only
        // the view can read the entity back by that key.
        mBinding.ivReSend.setTag(R.id.tag_object, mData);
        mBinding.ivSelfHeader.setTag(R.id.tag_object, mData);
        mBinding.ivImage.setTag(R.id.tag_object, mData);

        //图片
        CommunityImageMessageBean message = mData.getImageMessageBean();
        // When the image bean is empty, sizing, loading, bubble styling and stroke resizing are
        // all skipped, so those views keep what they already showed.
        if (!ObjectUtils.isEmpty(message)) {
            //按照 比例设置 图片的高宽
            int[] imageViewInfo = ImageUtils.getImageViewInfo(1, mData.getMsgStatus() == 2 ? message.getOriginImageWidth() : message.getFileWidth(),
                    mData.getMsgStatus() == 2 ? message.getOriginImageHeight() : message.getFileHeight());
            // getImageViewInfo is given the original dimensions when status is 2 and the file
            // dimensions otherwise. A result of 0 for a side becomes WRAP_CONTENT, so an image
            // with unknown width still gets a measurable view.
            ViewGroup.LayoutParams layoutParams = mBinding.ivImage.getLayoutParams();
            layoutParams.width = imageViewInfo[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : imageViewInfo[0];
            layoutParams.height = imageViewInfo[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : imageViewInfo[1];
            mBinding.ivImage.setLayoutParams(layoutParams);

            //设置图片：已发送用缩略图地址，否则用本地原图路径
            if (mData.getMsgStatus() == 2) {
                GlideEngine.createGlideEngine().loadImage(mBinding.ivImage.getContext(), mData.getImageMessageBean().getThumbImageUrl(),
                        R.drawable.image_default_02,
                        R.drawable.error_2, mBinding.ivImage);
            } else {
                GlideEngine.createGlideEngine().loadImage(mBinding.ivImage.getContext(), mData.getImageMessageBean().getOriginImageFilePath(),
                        R.drawable.image_default_02,
                        R.drawable.error_2, mBinding.ivImage);
            }


            //设置背景
            switch (mData.getBubbleType()) {
                // Case 0, and any value outside 1 to 4 since there is no default, changes neither
                // the stroke background nor the card radii.
                case 0:
                    break;
                // Cases 1 to 4 pair a matching stroke drawable with card radii: all four are 20dp
                // for type 1, while types 2 to 4 drop one or two of them to 4dp.
                case 1: {
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_left_all, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                }
                break;
                case 2: {
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_left_head, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(4), SizeUtils.dp2px(20));
                }
                break;
                case 3: {
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_left_center, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(4), SizeUtils.dp2px(20), SizeUtils.dp2px(4), SizeUtils.dp2px(20));
                }
                break;
                case 4: {
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_left_end, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(4), SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                }
                break;
            }

            //描边视图比卡片略大一圈
            mBinding.cardView.post(() -> {
                // Posting defers this read until after layout, when the card's width and height
                // reflect the layout params set above. At density 2, a 300x200 px card gives a
                // 301x201 px stroke view, since 0.5dp is 1 px.
                int w = mBinding.cardView.getWidth();
                int h = mBinding.cardView.getHeight();

                ViewGroup.LayoutParams strokeLayoutParams = mBinding.strokeView.getLayoutParams();
                strokeLayoutParams.height = h + SizeUtils.dp2px(0.5f);
                strokeLayoutParams.width = w + SizeUtils.dp2px(0.5f);
                mBinding.strokeView.setLayoutParams(strokeLayoutParams);
            });
        }

        // The animation is loaded fresh on each bind with status 1. Every other status clears it,
        // so a recycled row does not keep spinning.
        if (1 == mData.getMsgStatus()) {
            Animation rotateAnim = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.rotate_anim);
            mBinding.ivReSend.startAnimation(rotateAnim);
        } else {
            mBinding.ivReSend.clearAnimation();
        }

        // The current activity is looked up when the tap happens. The preview opens only if that
        // activity is a CommunityChatActivity and the message still has an image bean; otherwise
        // the tap does nothing.
        mBinding.ivImage.setOnClickListener(v -> {
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            CommunityImageMessageBean clickedBean = mData.getImageMessageBean();
            if (currentActivity instanceof CommunityChatActivity && !ObjectUtils.isEmpty(clickedBean)) {
                List<ImageBean> list = new ArrayList<>();
                ImageBean imageBean = new ImageBean();
                imageBean.setAbnomal(false);
                imageBean.setType(2);
                // mData is read when the tap happens, so it uses the entity bound at that moment.
                // The preview shows the original URL once sent, else the local original file.
                imageBean.setUrl(mData.getMsgStatus() == 2 ? clickedBean.getOriginImageUrl() : clickedBean.getOriginImageFilePath());
                list.add(imageBean);

                // The preview shows the single-item list with a GlideImageLoader built with 2 and
                // is anchored to the tapped image view. Its download callback requests the two
                // storage permissions through the annotation.
                PhotoPreview.with((FragmentActivity) currentActivity)
                        .imageLoader(new GlideImageLoader(2))
                        .onDownImgListener(new OnDownImgClickListener() {
                            @Override
                            @AndroidPermission({READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
                            public void onDownClick(String url, boolean isLongClick) {
                                // The URL handed back by the preview and whether the save came
                                // from a long press are passed straight to ImageUtil.save along
                                // with the activity.
                                ImageUtil.save(isLongClick, url, (FragmentActivity) currentActivity);
                            }
                        })
                        .sources(list)
                        .defaultShowPosition(0)  //当前显示第一张图片
                        .build()
                        .show(mBinding.ivImage);

            }
        });
    }
}
