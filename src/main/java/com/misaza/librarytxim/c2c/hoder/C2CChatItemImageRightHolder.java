/*
 * Binds a right-side image chat message: it sizes and loads the image, styles the bubble by its
 * type, and opens a full-screen preview on tap. For status 2 it takes the original image's
 * dimensions and the remote thumbnail URL. Any other status takes the local file's dimensions and
 * the local original path. The stroke outline is resized after layout so it follows the card's
 * measured size. The preview's download listener sends saving through the storage-permission
 * aspect.
 */
package com.misaza.librarytxim.c2c.hoder;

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
import com.misaza.librarycommon.utils.GlideImageLoader;
import com.misaza.librarycommon.utils.ImageUtils;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.activity.C2CChatActivity;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.c2c.entity.ImageMessageBean;
import com.misaza.librarytxim.databinding.ItemC2cChatRightImageBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;
import com.jalvono.photo.preview.ImageBean;
import com.jalvono.photo.preview.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

public class C2CChatItemImageRightHolder extends BaseRecyclerViewHolder<C2CChatEntity, ItemC2cChatRightImageBinding> {

    /**
     * The no-argument constructor uses the right image layout, and the int constructor lets a
     * caller supply another one.
     */
    public C2CChatItemImageRightHolder() {
        this(R.layout.item_c2c_chat_right_image);
    }

    public C2CChatItemImageRightHolder(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void bindingView() {
        super.bindingView();

        // Each tagged view carries the bound entity under R.id.tag_object, so code that holds one
        // of these views can read back the message.
        mBinding.ivHeader.setTag(R.id.tag_object, mData);
        mBinding.ivReSend.setTag(R.id.tag_object, mData);
        mBinding.ivImage.setTag(R.id.tag_object, mData);

        ImageMessageBean imageMessageBean = mData.getImageMessageBean();
        // With no image bean, all sizing, loading and bubble styling is skipped and those views
        // are left unchanged.
        if (!ObjectUtils.isEmpty(imageMessageBean)) {
            //消息状态为2（发送成功）时用原图尺寸，否则用本地文件尺寸
            int[] imageWHArr = ImageUtils.getImageViewInfo(
                    1,
                    mData.getMsgStatus() == 2 ? imageMessageBean.getOriginImageWidth() : imageMessageBean.getFileWidth(),
                    mData.getMsgStatus() == 2 ? imageMessageBean.getOriginImageHeight() : imageMessageBean.getFileHeight());
            ViewGroup.LayoutParams layoutParams = mBinding.ivImage.getLayoutParams();
            // A computed 0 in either axis becomes WRAP_CONTENT. For example, {0, 300} gives a
            // wrap-content width and a 300 px height.
            layoutParams.width = imageWHArr[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : imageWHArr[0];
            layoutParams.height = imageWHArr[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : imageWHArr[1];
            mBinding.ivImage.setLayoutParams(layoutParams);

            // The load source matches the size source chosen above: status 2 uses the remote
            // thumbnail, and any other status uses the local original file.
            if (mData.getMsgStatus() == 2) {
                GlideEngine.createGlideEngine().loadImage(mBinding.ivImage.getContext(), mData.getImageMessageBean().getThumbImageUrl(),
                        R.drawable.image_default_02, R.drawable.error_2, mBinding.ivImage);
            } else {
                GlideEngine.createGlideEngine().loadImage(mBinding.ivImage.getContext(), mData.getImageMessageBean().getOriginImageFilePath(),
                        R.drawable.image_default_02, R.drawable.error_2, mBinding.ivImage);
            }

            // Type 1 passes 20dp for all four radius arguments. Types 2, 3 and 4 lower the fourth,
            // the second and fourth, or the second argument to 4dp. Any other value changes
            // neither the outline nor the radii.
            switch (mData.getBubbleType()){
                case 1:
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_right_all, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                    break;
                case 2:
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_right_head, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(4));
                    break;
                case 3:
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_right_center, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(20), SizeUtils.dp2px(4), SizeUtils.dp2px(20), SizeUtils.dp2px(4));
                    break;
                case 4:
                    mBinding.strokeView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_stroke_right_end, null));
                    mBinding.cardView.setRadius(SizeUtils.dp2px(20), SizeUtils.dp2px(4), SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                    break;
            }

            // This is posted so it runs after the card is laid out, because getWidth and getHeight
            // return 0 before that. The outline is then set half a dp larger in each axis; for
            // example, a 300 x 400 px card at density 2 gives 301 x 401.
            mBinding.cardView.post(() -> {
                int  cardViewWidth  =  mBinding.cardView.getWidth();   //获得宽度
                int  cardViewHeight  =  mBinding.cardView.getHeight();    //获得高度
                ViewGroup.LayoutParams tmpParams = mBinding.strokeView.getLayoutParams();
                tmpParams.height = cardViewHeight + SizeUtils.dp2px(0.5f);
                tmpParams.width = cardViewWidth + SizeUtils.dp2px(0.5f);
                mBinding.strokeView.setLayoutParams(tmpParams);
            });
        }

        //消息状态为1（发送中）时转动重发图标
        if (1 == mData.getMsgStatus()) {
            Animation rotate = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.rotate_anim);
            mBinding.ivReSend.startAnimation(rotate);
        } else {
            // Clearing stops any rotation that an earlier bind of this view started.
            mBinding.ivReSend.clearAnimation();
        }

        // The listener reads mData when tapped, not when bound, so it acts on whatever message the
        // holder holds at that moment.
        mBinding.ivImage.setOnClickListener(v -> {
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            ImageMessageBean clickedBean = mData.getImageMessageBean();
            // The preview opens only when AppManager's current activity is a C2CChatActivity and
            // the message has an image bean; otherwise the tap does nothing.
            if (currentActivity instanceof C2CChatActivity && !ObjectUtils.isEmpty(clickedBean)) {
                //创建imageBean的List用来保存加载图片的地址以及是否异常（是否显示正常或者异常图片,类型）
                List<ImageBean> imageList = new ArrayList<>();

                // There is a single entry, the remote original URL for sent messages or the local
                // original file otherwise, so 0 is the only valid show position.
                ImageBean image = new ImageBean();
                image.setAbnomal(false);
                image.setType(2);
                // The preview shows the full original, not the thumbnail loaded into the list.
                image.setUrl(mData.getMsgStatus() == 2 ? clickedBean.getOriginImageUrl() : clickedBean.getOriginImageFilePath());
                imageList.add(image);
                // Images load through GlideImageLoader(2), and download taps go to
                // C2CChatItemImageRightHolder$1, which passes the save through SysPermissionAspect
                // with the storage permissions.
                PhotoPreview.with((FragmentActivity) currentActivity)
                        .imageLoader(new GlideImageLoader(2))
                        .onDownImgListener(new C2CChatItemImageRightHolder$1(this, currentActivity))
                        .sources(imageList)
                        .defaultShowPosition(0)
                        .build()
                        .show(mBinding.ivImage);
            }
        });
    }
}
