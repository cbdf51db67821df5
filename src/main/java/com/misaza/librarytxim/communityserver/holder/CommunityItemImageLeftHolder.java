/*
 * Binds a received image message in the community chat list. It sizes the image view from the
 * message's image dimensions, loads the thumbnail, and styles the bubble stroke and corners by the
 * entity's bubble type. After layout, the stroke view is resized to follow the card's measured
 * size. Tapping the image opens a preview of the original image, and its download action goes
 * through CommunityItemImageLeftHolder$1, which saves only once the storage permission aspect
 * proceeds.
 */
package com.misaza.librarytxim.communityserver.holder;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.utils.GlideImageLoader;
import com.misaza.librarycommon.utils.ImageUtils;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.communityserver.entity.CommunityImageMessageBean;
import com.misaza.librarytxim.communityserver.ui.activity.CommunityChatActivity;
import com.misaza.librarytxim.databinding.ItemCommunityChatLeftImageBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;
import com.jalvono.photo.preview.ImageBean;
import com.jalvono.photo.preview.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

public class CommunityItemImageLeftHolder extends BaseRecyclerViewHolder<CommunityChatEntity, ItemCommunityChatLeftImageBinding> {
    public CommunityItemImageLeftHolder() {
        this(R.layout.item_community_chat_left_image);
    }

    public CommunityItemImageLeftHolder(int id) {
        super(id);
    }

    @Override
    protected void bindingView() {
        super.bindingView();
        // Both views carry the bound entity under tag_object, so code that holds only the view can
        // get the message back.
        mBinding.ivHeader.setTag(R.id.tag_object, mData);
        mBinding.ivImage.setTag(R.id.tag_object, mData);

        CommunityImageMessageBean imageBean = mData.getImageMessageBean();
        if (!ObjectUtils.isEmpty(imageBean)) {
            // With msgStatus 2 the origin dimensions are used, otherwise the file dimensions. The
            // result is read as width at [0] and height at [1].
            int[] imageViewInfo = ImageUtils.getImageViewInfo(1,
                    mData.getMsgStatus() == 2 ? imageBean.getOriginImageWidth() : imageBean.getFileWidth(),
                    mData.getMsgStatus() == 2 ? imageBean.getOriginImageHeight() : imageBean.getFileHeight());
            ViewGroup.LayoutParams layoutParams = mBinding.ivImage.getLayoutParams();
            // A zero dimension falls back to WRAP_CONTENT. For example, [0, 300] gives a wrapped
            // width and a height of 300 px.
            layoutParams.width = imageViewInfo[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : imageViewInfo[0];
            layoutParams.height = imageViewInfo[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : imageViewInfo[1];
            mBinding.ivImage.setLayoutParams(layoutParams);

            // Only the thumbnail URL is loaded here. The original URL is used by the preview on
            // tap.
            GlideEngine.createGlideEngine().loadImage(Utils.getContext(), imageBean.getThumbImageUrl(), R.drawable.image_default_02, R.drawable.error_2, mBinding.ivImage);
            // Types 1 to 4 each set a stroke drawable and four radii. Type 1 makes all corners
            // 20dp, and types 2 to 4 drop one or two radii to 4dp. Any other value leaves the
            // stroke and radii as they were from this view's last bind.
            switch (mData.getBubbleType()) {
                case 1:
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_left_all, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                    break;
                case 2:
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_left_head, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(4), SizeUtils.dp2px(20));

                    break;
                case 3:
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_left_center, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(4), SizeUtils.dp2px(20), SizeUtils.dp2px(4), SizeUtils.dp2px(20));
                    break;
                case 4:
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_left_end, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(4), SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                    break;
            }
            // Posted to run after layout, when the card has its measured size. Read earlier, the
            // width and height could still be 0.
            mBinding.cardView.post(() -> {
                int width = mBinding.cardView.getWidth();
                int height = mBinding.cardView.getHeight();

                ViewGroup.LayoutParams layoutParams1 = mBinding.strokeView.getLayoutParams();
                // The stroke is 0.5dp larger than the card on each axis. For example, a 400x300 px
                // card at density 2 gives a 401x301 px stroke.
                layoutParams1.height = height + SizeUtils.dp2px(0.5f);
                layoutParams1.width = width + SizeUtils.dp2px(0.5f);
                mBinding.strokeView.setLayoutParams(layoutParams1);
            });
        }

        // The listener is set on every bind, even when the image bean is empty, so the tap checks
        // the bean again.
        mBinding.ivImage.setOnClickListener(v -> {
            Activity activity = AppManager.getAppManager().currentActivity();
            // Runs only when the foreground activity is CommunityChatActivity and the message
            // still has an image. Otherwise the tap does nothing.
            if (activity instanceof CommunityChatActivity && !ObjectUtils.isEmpty(mData.getImageMessageBean())) {
                //将一个集合传递过去
                List<ImageBean> list = new ArrayList<>();
                // The list holds a single item with the original-size URL. Type 2 and abnomal
                // false are passed to the preview as they are.
                ImageBean bean = new ImageBean();
                bean.setAbnomal(false);
                bean.setType(2);
                bean.setUrl(mData.getImageMessageBean().getOriginImageUrl());
                list.add(bean);
                // The preview opens at position 0, the only item, and is shown from the tapped
                // view. The download listener captures this activity so the save can use it.
                PhotoPreview.with((FragmentActivity) activity)
                        .imageLoader(new GlideImageLoader(2))
                        .onDownImgListener(new CommunityItemImageLeftHolder$1(this, activity))
                        .sources(list).defaultShowPosition(0).build().show(mBinding.ivImage);
            }
        });
    }
}
