/*
 * Builds one user card for the list owned by TrendAttenViewModel, turning a
 * RecomdBean.RecommendUsersBean into observable fields and click commands for data binding. The
 * constructor fills every display field once, takes the user's first post when the vertical layout
 * is used, and subscribes to the "attention_is_follow" message so the follow button tracks changes
 * made elsewhere. Follow-button state lives in addBackGroundColor, addSrc and isFollowCheck;
 * TrendAttenItemViewModel$3 reads isFollowCheck to choose between a direct request and a dialog,
 * and TrendAttenViewModel rewrites it through setHeadFollow. Post images appear either in one
 * ImageView (exactly one image) or in a three-column grid driven by ImgAdapter.
 */
package com.valvatra.oversea.trend.ui.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.ConvertUtils;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.utils.ColorUtil;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.home.entity.HomeOffWaterResponse;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;
import com.valvatra.oversea.trend.entity.RecomdBean;
import com.valvatra.oversea.trend.ui.activity.AttentionIsFollowBean;

import java.util.List;

public class TrendAttenItemViewModel extends MultiItemViewModel {
    BaseViewModel baseViewModel;
    TrendAttenViewModel viewModel;
    public ObservableField<String> head_url = new ObservableField<>();
    public ObservableField<String> userFlagUrl = new ObservableField<>();
    public ObservableInt isUserVisibility = new ObservableInt();
    public ObservableInt isPostContentVisibility = new ObservableInt();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> fansCount = new ObservableField<>();
    public ObservableField<String> postTitleVer = new ObservableField<>();
    public ObservableInt drawableLogoVisibility = new ObservableInt();
    public ObservableField<Drawable> drawableLogo = new ObservableField<>();
    public ObservableInt ivIdenVisibility = new ObservableInt();
    public ObservableField<Drawable> ivIden = new ObservableField<>();
    public ObservableField<String> ivIdenUrl = new ObservableField<>();
    /**
     * Maximum width in pixels for a text view, set in the constructor; e.g. if getScreenWidth()
     * returns 1080 and dip2px(160) returns 480, it holds 600.
     */
    public ObservableField<Integer> maxlength = new ObservableField<>();
    public boolean isShowVerAttend;//true是竖着显示，反之横着显示
    public boolean isHavePostVos;//是否包含帖子列表
    public ObservableField<String> fansCountHor = new ObservableField<>();
    public int defaultAvatar = R.drawable.avatar_image_default;
    public ObservableField<Drawable> horHeadBg = new ObservableField<>();
    public ObservableField<Drawable> addBackGroundColor = new ObservableField<>();
    public ObservableField<Integer> addSrc = new ObservableField<>();
    /**
     * The user this card shows; click handlers read getUserId() from it at click time, and the
     * constructor sets it before anything else.
     */
    public ObservableField<RecomdBean.RecommendUsersBean> entity = new ObservableField<>();
    /**
     * First entry of the user's post list, set only when the vertical layout is used and the list
     * is non-empty; otherwise it stays null, and postIv and imgRv check the same two flags before
     * reading it.
     */
    private HomeOffWaterResponse.PostListBean postListBean;
    /**
     * Opens the post detail route with the id of postListBean, read when the click happens.
     */
    public BindingCommand<ConstraintLayout> itemPostClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RouterManager.build("/the_business_page/post_detail_activity")
                    .withLong("postId",postListBean.getPostId())
                    .navigation();
        }
    });


    /**
     * Fills every binding field from item; the layout flag decides whether post content is
     * prepared. The Messenger registration comes last, after initAttentionBtn has set the starting
     * button state.
     */
    public TrendAttenItemViewModel(BaseViewModel baseViewModel, TrendAttenViewModel viewModel, RecomdBean.RecommendUsersBean item, boolean isShowVerAttend) {
        super(baseViewModel);
        this.baseViewModel = baseViewModel;
        this.viewModel = viewModel;
        entity.set(item);
        this.isShowVerAttend = isShowVerAttend;
        head_url.set(item.getUserUrl());
        //判断“已经在关注”是否隐藏
        isUserVisibility.set(View.GONE);

        // isNotEmpty is false for a null or empty post list, so users without posts get no post
        // content, the same as the horizontal layout.
        isHavePostVos = ObjectUtils.isNotEmpty(item.getPostVos());
        if (isShowVerAttend && isHavePostVos) {
            // Only the first post is shown, even when the user has several.
            postListBean = item.getPostVos().get(0);
            //最大的长度
            maxlength.set(GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(160));
            // Identification icon, checked in order: moderator identity 1 uses the local title
            // drawable, otherwise a non-empty identification URL is shown, otherwise the icon is
            // hidden. The null check comes first because the Integer is unboxed in the == 1
            // comparison.
            if (postListBean.getUserModeratorIdentity() != null && postListBean.getUserModeratorIdentity() == 1) {
                ivIdenVisibility.set(View.VISIBLE);
                ivIden.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.title_guan));
            } else if (!TextUtils.isEmpty(postListBean.getIdentificationUrl()) ) {
                ivIdenVisibility.set(View.VISIBLE);
                ivIdenUrl.set(postListBean.getIdentificationUrl());
            }else {
                ivIdenVisibility.set(View.GONE);
            }

            if (ObjectUtils.isNotEmpty(postListBean)) {
                isPostContentVisibility.set(View.VISIBLE);
                postTitleVer.set(postListBean.getPostTitle());
                // The logo is hidden for identity null or 2 and visible for any other value;
                // below, a drawable is chosen for 0 and 3. E.g. identity 3 gives VISIBLE with
                // moderator_guan_game.
                drawableLogoVisibility.set((postListBean.getUserModeratorIdentity() == null || postListBean.getUserModeratorIdentity() == 2) ? View.GONE : View.VISIBLE);
                if (ObjectUtils.isNotEmpty(postListBean.getUserModeratorIdentity())) {
                    if (postListBean.getUserModeratorIdentity() == 0) {
                        drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
                    } else if (postListBean.getUserModeratorIdentity() == 3) {
                        drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_guan_game));
                    }
                }
            } else {
                isPostContentVisibility.set(View.GONE);
            }

        } else {
            //最大的长度
            maxlength.set(GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(160));
            isPostContentVisibility.set(View.GONE);
        }


        userFlagUrl.set(item.getUserIdentificationUrl());
        nickName.set(item.getUserName());
        // Joins the counts with localized labels; e.g. if handlerNum returns "1.2k" and
        // getPostCount() is 7, the text is "1.2k <fans> · 7 <mine_post>". fansCountHor below keeps
        // only the fans part.
        fansCount.set(GlobalUtil.handlerNum(item.getFansCount()) + " " + Utils.getContext().getString(R.string.fans) + " · " + item.getPostCount() + " " + Utils.getContext().getString(R.string.mine_post));
        fansCountHor.set(GlobalUtil.handlerNum(item.getFansCount()) + " " + Utils.getContext().getString(R.string.fans));
        // The ring colour is picked once here, so it stays the same for this card across rebinds.
        randomHorHeadBg();
        // Sets the button visuals and isFollowCheck from the server value before the subscription
        // below can change them.
        initAttentionBtn(item.getIsFollow());
        // Every card listens on the same "attention_is_follow" key; the userId comparison makes
        // only the card for that user react, and initAttentionBtn also resets isFollowCheck.
        Messenger.getDefault().register(this, "attention_is_follow", AttentionIsFollowBean.class, attentionBean -> {
            //设置按钮状态
            if (item.getUserId().equals(attentionBean.getUserId())) {
                initAttentionBtn(attentionBean.getIsFollow());
            }
        });
    }

    /**
     * Builds an oval GradientDrawable with a 1.5dp stroke in a random colour and publishes it
     * through horHeadBg.
     */
    private void randomHorHeadBg() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setStroke(ConvertUtils.dp2px(1.5f), ColorUtil.getRandomColor().intValue());
        horHeadBg.set(gradientDrawable);
    }

    /**
     * Opens the profile page with the userId and a flag marking where it came from, broadcasts
     * "clickHeadJump", and stores this card's index in viewModel.SelectIndex so a later
     * "changeAttenBtnStatus" message in TrendAttenViewModel updates this card.
     */
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            //标识是从 TrendAttenHead跳转
            bundle.putBoolean("fromTrendAttenHead", true);
            baseViewModel.startActivity(ContainHeadActivity.class, bundle);
            Messenger.getDefault().send(true, "clickHeadJump");
            viewModel.SelectIndex = viewModel.getItemPosition(TrendAttenItemViewModel.this);
        }
    });
    /**
     * True when tapping the follow button should send a follow request directly; false opens the
     * dialog instead. Written by initAttentionBtn and by TrendAttenViewModel after
     * "changeAttenBtnStatus"; its default false stays if isFollow is outside 0 to 2.
     */
    boolean isFollowCheck;
    /**
     * Follow-button command; TrendAttenItemViewModel$3 runs its logic through the IdentityAuth
     * aspect and ignores taps while viewModel.clickExchange is true.
     */
    public BindingCommand onRLAttenClickCommand = new BindingCommand<>(new TrendAttenItemViewModel$3(this));

    /**
     * 更改关注按钮状态
     *
     * @param isFollow
     * isFollow 关注类型 1：关注 0：取消关注 2：互相关注
     */
    private void initAttentionBtn(int isFollow) {
        // Values 0, 1 and 2 each pick a background and icon; any other value leaves all three
        // fields unchanged. Only 0 makes the next tap a direct follow request.
        if (isFollow == 0) {
            addBackGroundColor.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.shape_rectangle_stroke_ff3b4b_6, null));
            addSrc.set(R.drawable.add_friend_icon);
            isFollowCheck = true;
        } else if (isFollow == 1) {
            addBackGroundColor.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.shape_rectangle_stroke_dbdde1_6, null));
            addSrc.set(R.drawable.added_friend_icon);
            isFollowCheck = false;
        } else if (isFollow == 2) {
            addBackGroundColor.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.shape_rectangle_stroke_dbdde1_6, null));
            addSrc.set(R.drawable.mutual_friend_icon);
            isFollowCheck = false;
        }
    }

    //设置关注状态
    public void setHeadFollow(int isFollow) {
        // Same visuals as initAttentionBtn but leaves isFollowCheck alone; TrendAttenViewModel
        // sets that flag itself right after calling this.
        if (isFollow == 0) {
            addBackGroundColor.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.shape_rectangle_stroke_ff3b4b_6, null));
            addSrc.set(R.drawable.add_friend_icon);
        } else if (isFollow == 1) {
            addBackGroundColor.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.shape_rectangle_stroke_dbdde1_6, null));
            addSrc.set(R.drawable.added_friend_icon);
        } else if (isFollow == 2) {
            addBackGroundColor.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.shape_rectangle_stroke_dbdde1_6, null));
            addSrc.set(R.drawable.mutual_friend_icon);
        }
    }

    public BindingCommand<ImageView> postIv = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            if (isShowVerAttend && isHavePostVos) {//竖着显示帖子推荐列表
                // Exactly one image goes into this single ImageView; zero or several images hide
                // it, and imgRv shows the grid for several. With the horizontal layout or no
                // posts, the view's visibility is left as it is.
                if (postListBean != null && postListBean.getImgContent() != null && postListBean.getImgContent().size() == 1) {
                    imageView.setVisibility(View.VISIBLE);

                    HomeOffWaterResponse.PostListBean.ImgContentBean imgContentBean = postListBean.getImgContent().get(0);
                    GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), imgContentBean.getUrl(), imageView,imgContentBean.getAbnormal(),
                            R.drawable.error_2,
                            R.drawable.image_default_02, 4);

                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        }
    });
    public BindingCommand<RecyclerView> imgRv = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            if (isShowVerAttend && isHavePostVos) {//竖着显示帖子推荐列表
                recyclerView.setItemAnimator(null);
                List<HomeOffWaterResponse.PostListBean.ImgContentBean> postOssBeans = postListBean.getImgContent();
                // Sizes 0 and 1 hide the grid, the single image being handled by postIv, so only
                // two or more images reach the adapter.
                if (ObjectUtils.isNotEmpty(postOssBeans) && postOssBeans.size() != 1) {
                    recyclerView.setVisibility(View.VISIBLE);

                    if (postOssBeans.size() > 1) {
                        Context currentActivity = AppManager.getAppManager().currentActivity();
                        // Uses the current Activity as context when AppManager has one, otherwise
                        // the application context from Utils.
                        GridLayoutManager layoutManager = new GridLayoutManager(currentActivity != null ? currentActivity : Utils.getContext(), 3);
                        recyclerView.setLayoutManager(layoutManager);

                        // At most three cells are bound; the full size is passed as imgCount so
                        // the third cell can show the rest. E.g. 7 images bind the first 3 and the
                        // third cell shows "+4".
                        if (postOssBeans.size() > 3) {
                            List<HomeOffWaterResponse.PostListBean.ImgContentBean> imgContentBeans = postOssBeans.subList(0, 3);
                            recyclerView.setAdapter(new ImgAdapter(currentActivity != null ? currentActivity : Utils.getContext(), imgContentBeans, postOssBeans.size(), layoutManager));
                        } else {
                            recyclerView.setAdapter(new ImgAdapter(currentActivity != null ? currentActivity : Utils.getContext(), postOssBeans, postOssBeans.size(), layoutManager));
                        }
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                }

            }
        }
    });

    /**
     * Grid adapter for post images: each cell is a square sized from the layout manager's width,
     * and the last bound cell shows a "+N" counter when the post has more images than are bound.
     */
    static class ImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<HomeOffWaterResponse.PostListBean.ImgContentBean> mList;
        private final int imgCount;
        private final GridLayoutManager mLayoutManager;
        private final LayoutInflater mLayoutInflater;

        public ImgAdapter(Context context, List<HomeOffWaterResponse.PostListBean.ImgContentBean> mList, int imgCount, GridLayoutManager layoutManager) {
            this.mLayoutInflater = LayoutInflater.from(context);
            this.mList = mList;
            this.mLayoutManager = layoutManager;
            this.imgCount = imgCount;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = mLayoutInflater.inflate(R.layout.item_pic, parent, false);
            final ViewHolder viewHolder = new ViewHolder(itemView);
            // Holders are not recycled, so each stays bound to one position; this matters because
            // onBindViewHolder only ever shows tvCountAttend and never hides it again.
            viewHolder.setIsRecyclable(false);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindData(mList.get(position));
            ViewGroup.LayoutParams layoutParams = viewHolder.root.getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) layoutParams;
            // Example: leftMargin 4 and rightMargin 4 give margins = 8. A 900px grid with 3 spans
            // then makes each cell 900 / 3 − 8 = 292px on both sides.
            int margins = layoutParams1.leftMargin + layoutParams1.rightMargin;//计算所有边距
            layoutParams.height = mLayoutManager.getWidth() / mLayoutManager.getSpanCount() - margins;
            layoutParams.width = mLayoutManager.getWidth() / mLayoutManager.getSpanCount() - margins;

            // The overflow counter appears only when imgCount exceeds 3, and only on position 2;
            // with 3 or fewer images no counter is shown.
            if (imgCount > 3) {
                if (position == 2) {
                    viewHolder.tvCountAttend.setVisibility(View.VISIBLE);
                    viewHolder.tvCountAttend.setText(String.format("+%d", imgCount - 3));
                }

            }
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives zero cells.
            return ObjectUtils.isEmpty(mList) ? 0 : mList.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            private final RoundedImageView ivImage;
            private final TextView tvCountAttend;
            private final View root;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ivImage = itemView.findViewById(R.id.iv);
                tvCountAttend = itemView.findViewById(R.id.tv_count_attend);
                this.root = itemView.findViewById(R.id.root);
            }

            /**
             * Loads the image URL into ivImage, passing the abnormal flag plus the error and
             * placeholder drawables to the loader.
             */
            public void bindData(HomeOffWaterResponse.PostListBean.ImgContentBean imgsBean) {
                boolean abnormal = imgsBean.isAbnormal();
                GlideEngine.createGlideEngine().loadAbnormalImage(Utils.getContext(), imgsBean.getUrl(),
                        ivImage, abnormal,
                        R.drawable.error_2,
                        R.drawable.image_default_02);

            }
        }
    }
}
