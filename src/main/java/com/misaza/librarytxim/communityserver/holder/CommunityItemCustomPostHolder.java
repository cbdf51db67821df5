/*
 * Renders a chat message that shares a community post into a list row. Bubble backgrounds are
 * chosen from the message's bubble type and from whether the post has a description. The preview
 * text is built from the vote, link and divider flags plus the post content. The media area shows
 * either a video cover or up to three thumbnails in a three-column grid, and a deleted post gets a
 * blur overlay sized to the post view. The bound message is stored as a view tag on the resend
 * icon, avatar, click area and description, and tapping the click area opens the post detail
 * screen unless the post is deleted.
 */
package com.misaza.librarytxim.communityserver.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.CustomSharePostBean;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.databinding.ItemCommunityChatCustomPostBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;

import java.util.List;

public class CommunityItemCustomPostHolder extends BaseRecyclerViewHolder<CommunityChatEntity, ItemCommunityChatCustomPostBinding> {


    public CommunityItemCustomPostHolder() {
        this(R.layout.item_community_chat_custom_post);
    }

    public CommunityItemCustomPostHolder(int itemLayoutId) {
        super(itemLayoutId);
    }

    @Override
    protected void bindingView() {
        super.bindingView();

        // Without a description, only postView gets a bubble shape: types 1 to 4 map to the all,
        // head, center and end drawables. Any other type leaves the current background in place.
        if (TextUtils.isEmpty(mData.getCommunityCustomMessageBean().getSharePostBean().getContentDes())) {
            switch (mData.getBubbleType()) {
                case 1:
                    mBinding.postView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_left_bg_all, null));
                    break;
                case 2:
                    mBinding.postView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_left_bg_head, null));
                    break;
                case 3:
                    mBinding.postView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_left_bg_center, null));
                    break;
                case 4:
                    mBinding.postView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_left_bg_end, null));
                    break;
            }
        } else {
            // With a description, both views get a shape, and the description's drawable also
            // depends on isSelf. Type 2 has no case of its own, so it falls to default (head post
            // background, "all" description). Type 4 pairs the center description with the all
            // post background.
            switch (mData.getBubbleType()) {
                case 1:
                    mBinding.tvPostDes.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), mData.isSelf() ? R.drawable.community_chat_custom_des_self_bg_all : R.drawable.community_chat_custom_des_bg_all, null));
                    mBinding.postView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_share_post_all_bg, null));
                    break;
                case 3:
                    mBinding.tvPostDes.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), mData.isSelf() ? R.drawable.community_chat_custom_des_self_bg_center : R.drawable.community_chat_custom_des_bg_center, null));
                    mBinding.postView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_share_post_center_bg, null));
                    break;
                case 4:
                    mBinding.tvPostDes.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), mData.isSelf() ? R.drawable.community_chat_custom_des_self_bg_center : R.drawable.community_chat_custom_des_bg_center, null));
                    mBinding.postView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_share_post_all_bg, null));
                    break;
                default:
                    mBinding.tvPostDes.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), mData.isSelf() ? R.drawable.community_chat_custom_des_self_bg_all : R.drawable.community_chat_custom_des_bg_all, null));
                    mBinding.postView.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_share_post_head_bg, null));
                    break;
            }
        }

        // The same entity is tagged under R.id.tag_object on every view that has a listener, so a
        // handler can read the message back from whichever view was clicked.
        mBinding.ivReSend.setTag(R.id.tag_object, mData);
        mBinding.ivHeader.setTag(R.id.tag_object, mData);
        mBinding.viewClick.setTag(R.id.tag_object, mData);
        mBinding.tvPostDes.setTag(R.id.tag_object,mData);
        CustomSharePostBean sharePostBean = mData.getCommunityCustomMessageBean().getSharePostBean();
        // Parts are appended in a fixed order: vote label, link label, divider label, then
        // content. For example, a post with a vote and the content "hi" yields the vote string
        // immediately followed by "hi".
        StringBuilder sb = new StringBuilder();
        if (sharePostBean.isHaveVote()) {
            sb.append(Utils.getContext().getString(R.string.str_vote_des));
        }
        if (sharePostBean.isHaveLinkCard()) {
            sb.append(Utils.getContext().getString(R.string.str_link_des));
        }
        if (sharePostBean.isHaveDividingLine()) {
            sb.append(Utils.getContext().getString(R.string.str_line_des));
        }
        if (!TextUtils.isEmpty(sharePostBean.getContent())) {
            sb.append(sharePostBean.getContent());
        }
        // The content row is hidden when nothing was appended, so a post with no flags and no text
        // takes no space.
        if (ObjectUtils.isEmpty(sb.toString())){
            mBinding.tvPostContent.setVisibility(View.GONE);
        } else {
            mBinding.tvPostContent.setVisibility(View.VISIBLE);
        }

        mBinding.tvPostContent.setText(sb.toString());

        // The size is read inside post() because width and height are only known after layout.
        // Running it immediately could read 0 and collapse the blur view. setBlurredView itself is
        // called straight away.
        if (sharePostBean.isDeleted()) {
            mBinding.postView.post(() -> {
                int width = mBinding.postView.getWidth();
                int height = mBinding.postView.getHeight();
                ViewGroup.LayoutParams layoutParams = mBinding.blurringView.getLayoutParams();
                layoutParams.height = height;
                layoutParams.width = width;
                mBinding.blurringView.setLayoutParams(layoutParams);
            });
            mBinding.blurringView.setBlurredView(mBinding.postView);
        }

        // A status of 1 spins the resend icon. Any other status clears the animation, so a row
        // bound earlier with status 1 stops spinning.
        if (mData.getMsgStatus() == 1) {
            Animation rotateAnim = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.rotate_anim);
            mBinding.ivReSend.startAnimation(rotateAnim);
        } else {
            mBinding.ivReSend.clearAnimation();
        }

        // The current activity serves as the context for the grid, the adapter's inflater and the
        // navigation call.
        Activity activity = AppManager.getAppManager().currentActivity();

        if (sharePostBean.isHaveVideo()) {
            mBinding.videoCv.setVisibility(View.VISIBLE);
            mBinding.rvPostPics.setVisibility(View.GONE);
            GlideEngine.createGlideEngine().loadAbnormalImage(Utils.getContext(), sharePostBean.getVideoCover(), mBinding.videoCover, false, R.drawable.video_place_icon, R.drawable.video_place_icon);
        } else {
            mBinding.videoCv.setVisibility(View.GONE);
            mBinding.rvPostPics.setVisibility(View.VISIBLE);
            // A fresh three-span grid manager is created on every bind. ImgAdapter reads its width
            // and span count to size cells.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            mBinding.rvPostPics.setLayoutManager(layoutManager);
            List<CustomSharePostBean.ImageBean> imgContentList = sharePostBean.getImgContentList();
            // With more than three images, only the first three are shown, but the full size is
            // passed as the count for the overflow badge. For example, 5 images show 3 cells and
            // "+2". Otherwise the list may be null or empty, and the count is then 0.
            if (ObjectUtils.isNotEmpty(imgContentList) && imgContentList.size() > 3) {
                List<CustomSharePostBean.ImageBean> imageBeans = imgContentList.subList(0, 3);
                mBinding.rvPostPics.setAdapter(new ImgAdapter(activity, imageBeans, imgContentList.size(), layoutManager));
            } else {
                mBinding.rvPostPics.setAdapter(new ImgAdapter(activity, imgContentList, ObjectUtils.isEmpty(imgContentList) ? 0 : imgContentList.size(), layoutManager));
            }
        }

        // The listener captures sharePostBean and activity from this bind. Long.parseLong throws
        // NumberFormatException when the post id is null or not numeric. Request code 1 is passed
        // to navigation.
        mBinding.viewClick.setOnClickListener(v -> {
            if (!sharePostBean.isDeleted()) {
                RouterManager.build("/the_business_page/post_detail_activity")
                        .withLong("postId", Long.parseLong(sharePostBean.getPostId()))
                        .withString("msgId", mData.getMsgId())
                        .navigation(activity, 1);
            }
        });
    }


    /**
     * Adapter for the thumbnail grid. It sizes each cell from the shared grid manager and labels
     * the third cell with the number of images not shown.
     */
    static class ImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final LayoutInflater mLayoutInflater;
        private final List<CustomSharePostBean.ImageBean> mList;
        private final GridLayoutManager mLayoutManager;
        /**
         * Total image count of the post, which can be larger than mList's size.
         */
        private final int imgCount;

        public ImgAdapter(Context context, List<CustomSharePostBean.ImageBean> list, int count, GridLayoutManager layoutManager) {
            mLayoutInflater = LayoutInflater.from(context);
            mList = list;
            mLayoutManager = layoutManager;
            imgCount = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.item_pic, parent, false);

            ViewHolder viewHolder = new ViewHolder(view);
            // Each holder is marked non-recyclable. The count label is only ever made visible,
            // never hidden, so a reused holder could otherwise carry a "+n" badge to another
            // position.
            viewHolder.setIsRecyclable(false);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindData(mList.get(position));

            // The cell size is derived from the grid's current width. For example, with width 300,
            // 3 spans, left padding 5 and left margin 2: itemWidth = 100 - 10 = 90, and both
            // height and width come to 90 - 4 = 86, giving a square. The cast assumes the root's
            // params are margin params.
            ViewGroup.LayoutParams layoutParams = viewHolder.root.getLayoutParams();
            int itemWidth = mLayoutManager.getWidth() / mLayoutManager.getSpanCount() -
                    viewHolder.root.getPaddingLeft() * 2;
            ViewGroup.MarginLayoutParams rootLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            layoutParams.height = itemWidth - rootLayoutParams.leftMargin * 2;
            layoutParams.width = mLayoutManager.getWidth() / mLayoutManager.getSpanCount() -
                    viewHolder.root.getPaddingLeft() * 2 -
                    rootLayoutParams.leftMargin * 2;

            // Only position 2, the last visible cell, gets the badge, and only when the total
            // exceeds three. For example, 7 images show "+4".
            if (imgCount > 3 && position == 2) {
                viewHolder.tvCount.setVisibility(View.VISIBLE);
                viewHolder.tvCount.setText(String.format("+%d", imgCount - 3));
            }

        }

        @Override
        public int getItemCount() {
            // A null or empty list yields zero cells.
            return ObjectUtils.isEmpty(mList) ? 0 : mList.size();
        }

        /**
         * Holds the image view, the overflow count label and the root whose layout params are
         * resized on bind.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {

            private final RoundedImageView ivImage;
            private final TextView tvCount;
            private final View root;

            public ViewHolder(@NonNull View view) {
                super(view);

                ivImage = view.findViewById(R.id.iv);
                tvCount = view.findViewById(R.id.tv_count);
                root = view.findViewById(R.id.root);
            }

            /**
             * The abnormal flag and the two drawables are passed through to GlideEngine, which
             * decides how they are used.
             */
            public void bindData(CustomSharePostBean.ImageBean imageBean) {
                GlideEngine.createGlideEngine().loadAbnormalImage(Utils.getContext(), imageBean.getUrl(), ivImage,
                        imageBean.isAbnormal(), R.drawable.error_2, R.drawable.image_default_02);
            }

        }
    }


}
