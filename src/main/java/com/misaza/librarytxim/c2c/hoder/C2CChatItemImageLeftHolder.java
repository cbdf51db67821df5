/*
 * Binds a left-side image chat item. It sizes the image view from the original image dimensions,
 * loads the thumbnail, and styles the bubble outline and corners by bubble type. On tap it opens a
 * full-size preview. The outline view is resized after layout to follow the card's measured size.
 * Saving from the preview goes through the download listener class, which holds the activity found
 * at tap time.
 */
package com.misaza.librarytxim.c2c.hoder;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.utils.GlideImageLoader;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.activity.C2CChatActivity;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.c2c.entity.ImageMessageBean;
import com.misaza.librarytxim.databinding.ItemC2cChatLeftImageBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;
import com.jalvono.photo.preview.ImageBean;
import com.jalvono.photo.preview.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

public class C2CChatItemImageLeftHolder extends BaseRecyclerViewHolder<C2CChatEntity, ItemC2cChatLeftImageBinding> {
    public C2CChatItemImageLeftHolder() {
        this(R.layout.item_c2c_chat_left_image);
    }

    public C2CChatItemImageLeftHolder(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void bindingView() {
        super.bindingView();
        mBinding.ivHeader.setTag(R.id.tag_object, mData);
        ImageMessageBean imageMessageBean = mData.getImageMessageBean();
        if (!ObjectUtils.isEmpty(imageMessageBean)) {
            int[] sizes = com.misaza.librarycommon.utils.ImageUtils.getImageViewInfo(1, imageMessageBean.getOriginImageWidth(), imageMessageBean.getOriginImageHeight());
            ViewGroup.LayoutParams layoutParams = mBinding.ivImage.getLayoutParams();
            // A zero width or height from the helper falls back to WRAP_CONTENT for that dimension
            // only. For example, sizes {240, 0} gives a width of 240 px and a wrapped height.
            layoutParams.width = sizes[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : sizes[0];
            layoutParams.height = sizes[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : sizes[1];
            mBinding.ivImage.setLayoutParams(layoutParams);
            // Loads the thumbnail, not the original, with a placeholder while loading and a
            // separate error image on failure.
            GlideEngine.createGlideEngine().loadImage(Utils.getContext(), imageMessageBean.getThumbImageUrl(), R.drawable.image_default_02,
                    R.drawable.error_2, mBinding.ivImage);
            // Bubble type picks the outline drawable and the card's four corner radii. Type 1
            // rounds all four corners at 20dp, and types 2 to 4 drop one or two corners to 4dp.
            // Any other value leaves both as they were.
            switch (mData.getBubbleType()) {
                case 1:
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_left_all, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(20),
                            SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                    break;
                case 2:
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_left_head, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(20),
                            SizeUtils.dp2px(20), SizeUtils.dp2px(4), SizeUtils.dp2px(20));
                    break;
                case 3:
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_left_center, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(4),
                            SizeUtils.dp2px(20), SizeUtils.dp2px(4), SizeUtils.dp2px(20));
                    break;
                case 4:
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_left_end, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(4),
                            SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                    break;
            }

            // Posting defers the resize until after the card is laid out, when getWidth and
            // getHeight return real sizes rather than 0.
            mBinding.cardView.post(() -> {
                int width = mBinding.cardView.getWidth();
                int height = mBinding.cardView.getHeight();
                ViewGroup.LayoutParams layoutParams1 = mBinding.strokeView.getLayoutParams();
                // The outline is 0.5dp larger than the card in each dimension. At density 2.0 that
                // is 1px, so a 300x200 px card gives a 301x201 px outline.
                layoutParams1.height = height + SizeUtils.dp2px(0.5f);
                layoutParams1.width = width + SizeUtils.dp2px(0.5f);
                mBinding.strokeView.setLayoutParams(layoutParams1);
            });
        }
        // The listener is set even when there is no image bean; the check inside then makes the
        // tap do nothing.
        mBinding.ivImage.setOnClickListener(v -> {
            // The activity is read at tap time, and the preview opens only inside the chat
            // activity. That activity is cast to FragmentActivity for both the preview and the
            // download listener.
            Activity activity = AppManager.getAppManager().currentActivity();
            if (activity instanceof C2CChatActivity && !ObjectUtils.isEmpty(mData.getImageMessageBean())) {
                List<ImageBean> arrayList = new ArrayList<>();
                ImageBean bean = new ImageBean();
                bean.setAbnomal(false);
                bean.setType(2);
                // The preview's single item is the original image URL, so default position 0 is
                // that image.
                bean.setUrl(mData.getImageMessageBean().getOriginImageUrl());
                arrayList.add(bean);
                PhotoPreview.with((FragmentActivity) activity)
                        .imageLoader(new GlideImageLoader(2))
                        .onDownImgListener(new C2CChatItemImageLeftHolder$1(this, activity))
                        .sources(arrayList)
                        .defaultShowPosition(0)
                        .build()
                        .show(mBinding.ivImage);
            }
        });
    }
}
