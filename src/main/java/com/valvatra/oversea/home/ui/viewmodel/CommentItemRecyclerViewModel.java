/*
 * Row view model for one comment content entry, text or image, in a comment list, driven by
 * data-binding commands. The constructor stores the content bean, the parent post comment, the
 * sibling content list and the full image list. The bound views then arrive through the commands.
 * drawableImg sizes and loads the image and progress captures the spinner. contentText builds
 * styled text with a clickable user name, clickable post links and an identity badge. Clicks are
 * forwarded to the shared CommentItemViewModel. The clickLink flag lets a span click suppress the
 * row click that follows it.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.misaza.librarycommon.ui.view.MyLinkMovementMethod;
import com.misaza.librarycommon.utils.ImageUtils;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.misaza.librarycommon.utils.ShowBigImageUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.home.entity.CommentListResponse;
import com.valvatra.oversea.home.entity.ShowImageBean;
import com.jalvono.photo.preview.ImageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentItemRecyclerViewModel {
    public ObservableField<CommentListResponse.PostCommentListBean.CommentContentBean> entity = new ObservableField<>();
    public ObservableField<CommentListResponse.PostCommentListBean> responseEntity = new ObservableField<>();
    private CommentListResponse.PostCommentListBean.CommentContentBean mCommentContentBean;
    private ImageView iv;
    private ProgressBar mProgressBar;
    /**
     * Replaced by the constructor's bigMediaList. It is handed to the viewer as the full image
     * list.
     */
    List<ShowImageBean> bigImgList = new ArrayList<>();
    /**
     * Subtracted from this row's index in viewModel.observableList to get the image's index within
     * the image list.
     */
    public  int count;
    /**
     * Set to VISIBLE or GONE by contentText depending on whether there is text or a name to show.
     */
    public ObservableInt contentVisibility = new ObservableInt();

    /**
     * Set from the bean when the image binds. It is cleared once a tapped GIF has loaded, so the
     * next tap opens the viewer instead.
     */
    public  ObservableBoolean isGif = new ObservableBoolean();
    /**
     * position and isOneShowTextAndName decide when the user name is shown. position 0 shows it
     * for empty text, and the flag prefixes it to non-empty text.
     */
    public CommentItemRecyclerViewModel(CommentItemViewModel viewModel, CommentListResponse.PostCommentListBean postCommentBean, List<CommentListResponse.PostCommentListBean.CommentContentBean> commentContentList, CommentListResponse.PostCommentListBean.CommentContentBean contentBean, List<ShowImageBean> bigMediaList, int count, boolean isOneShowTextAndName, int position) {
        this.isOneShowTextAndName = isOneShowTextAndName;
        this.position = position;
        this.viewModel = viewModel;
        entity.set(contentBean);
        responseEntity.set(postCommentBean);
        this.bigImgList = bigMediaList;
        this.count = count;
        this.mCommentContentList=commentContentList;
    }

    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            //根据图片宽高计算imageview的显示尺寸
            mCommentContentBean = entity.get();
            iv = imageView;//获取imageview设置图片长按事件
            // Resizing and loading only happen when the bean has both dimensions. The long-click
            // listener below is attached either way.
            if (mCommentContentBean != null && mCommentContentBean.getImgHeight() != 0 && mCommentContentBean.getImgWidth() != 0) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // The helper returns width then height. A zero entry falls back to WRAP_CONTENT
                // for that side.
                int[] imageViewSize = ImageUtils.getImageViewInfo(2, mCommentContentBean.getImgWidth(), mCommentContentBean.getImgHeight());
                layoutParams.width = imageViewSize[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : imageViewSize[0];
                layoutParams.height = imageViewSize[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : imageViewSize[1];
                imageView.setLayoutParams(layoutParams);

                isGif.set(mCommentContentBean.isGif());
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), mCommentContentBean.getUrl(), imageView, mCommentContentBean.isAbnormal(), R.drawable.error_2, R.drawable.image_default_02);
            }
            iv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    viewModel.commentItemLongClickMethod();
                    // Returning false leaves the long press unconsumed, unlike the text view's
                    // listener, which returns true.
                    return false;
                }
            });
        }
    });
    /**
     * Stores the spinner for the GIF load callbacks in onImgClickCommand.
     */
    public BindingCommand<ProgressBar> progress = new BindingCommand<>(progressBar -> {
        mProgressBar = progressBar;
    });

    /**
     * Reads mCommentContentBean, iv and mProgressBar. These are stored only by the drawableImg and
     * progress commands, so those must have bound for this row before a tap.
     */
    public BindingCommand onImgClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A GIF not yet played behaves in one of two ways. An abnormal one opens the viewer
            // activity directly. Otherwise it is loaded with Glide and played in place.
            if (isGif.get()) {
                if (mCommentContentBean.isAbnormal()){
                    //返回图片下标
                    int index = viewModel.observableList.indexOf(CommentItemRecyclerViewModel.this)-count;

                    Bundle bundle = new Bundle();
                    bundle.putInt("position",index);
                    // The cast requires bigImgList to be an ArrayList at runtime.
                    bundle.putParcelableArrayList("bigImgList", (ArrayList<? extends Parcelable>) bigImgList);
                    viewModel.setStartActivity(bundle);
                }else {
                    // The spinner shows on start and hides on failure or success. Only a
                    // GifDrawable result is put into iv and started.
                    Glide.with(AppApplication.getInstance()).load(mCommentContentBean.getUrl()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            mProgressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            mProgressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            mProgressBar.setVisibility(View.GONE);
                            // Clearing the flag makes the next tap take the viewer branch below,
                            // even if the result was not a GifDrawable.
                            isGif.set(false);
                            if (resource instanceof GifDrawable) {
                                iv.setImageDrawable(resource);
                                ((GifDrawable) resource).start();
                            }
                        }
                    });
                }
            } else {
                //返回图片下标
                int index = viewModel.observableList.indexOf(CommentItemRecyclerViewModel.this)-count;

                // With a RecyclerView and layout manager available, the viewer is opened in place.
                // Thumbnails are built from the sibling content list and full images from
                // bigImgList, both marked with the same type value. The layout manager must be a
                // LinearLayoutManager or the cast fails.
                if (viewModel.mRecyclerView != null && viewModel.mRecyclerView.getLayoutManager() != null) {
                    final LinearLayoutManager layoutManager = (LinearLayoutManager) viewModel.mRecyclerView.getLayoutManager();
                    final List<ImageBean> initImageList = new ArrayList<>();
                    for (CommentListResponse.PostCommentListBean.CommentContentBean bean:mCommentContentList){
                        initImageList.add(new ImageBean(bean.getUrl(), bean.isAbnormal(), 1));
                    }
                    final List<ImageBean> bigImageList = new ArrayList<>();
                    for (ShowImageBean bean:bigImgList){
                        bigImageList.add(new ImageBean(bean.getUrl(), bean.isAbnomal(), 1));
                    }
                    ShowBigImageUtil.showComment(initImageList,bigImageList,index, layoutManager, R.id.post_item);
                }else {
                    // Fallback: the index and image list go to an activity start, the same as the
                    // abnormal GIF path.
                    Bundle bundle = new Bundle();
                    bundle.putInt("position",index);
                    bundle.putParcelableArrayList("bigImgList", (ArrayList<? extends Parcelable>) bigImgList);
                    viewModel.setStartActivity(bundle);
                }
            }
        }
    });

    //以下命令的 call 经 IdentityAuthAspect 织入后执行
    public BindingCommand onTextClickCommand = new BindingCommand(new CommentItemRecyclerViewModel$4(this));

    /**
     * Always forwards to clickItemMethod, with no lock check or clickLink check.
     */
    public BindingCommand itemCommentClick = new BindingCommand(new CommentItemRecyclerViewModel$5(this));

    public BindingCommand itemLongClick = new BindingCommand(new CommentItemRecyclerViewModel$6(this));
    /**
     * Assigned inside contentText just before it is compiled.
     */
    String REGEX;
    /**
     * Set true by the user-name and post-link spans. CommentItemRecyclerViewModel$4.callBody reads
     * it and resets it, so the row click that accompanies a span click is ignored.
     */
    boolean clickLink = false;
    public BindingCommand<TextView> contentText = new BindingCommand<TextView>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView contentText) {
            // Tags the TextView with this row so the asynchronous badge load in
            // addIdentificationUrl can tell whether the view was rebound to another row.
            contentText.setTag(R.id.post_item, CommentItemRecyclerViewModel.this);
            try {
                // Empty or newline-only text: only the row at position 0 shows the user name
                // alone, and every other row hides the text view.
                if (TextUtils.isEmpty(entity.get().getContent()) || entity.get().getContent().equals("\n")) {
                    if (position == 0) {
                        contentVisibility.set(View.VISIBLE);
                        SpannableStringBuilder sb1 = new SpannableStringBuilder();
                        Integer identification = responseEntity.get().getUserModeratorIdentity();
                        //需要认证标签时用带占位符的空格
                        if (identification==0||identification==1||identification==3|| !TextUtils.isEmpty(responseEntity.get().getIdentificationUrl())){
                            sb1.append(responseEntity.get().getUserName() + threeSpace2);
                        }else {
                            sb1.append(responseEntity.get().getUserName() + threeSpace);
                        }
                        //根据用户名的长度设置span
                        sb1.setSpan(new StyleSpan(Typeface.BOLD), 0, responseEntity.get().getUserName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        sb1.setSpan(new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.color_0A0A0A)), 0, responseEntity.get().getUserName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        sb1.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(Utils.getContext().getColor(R.color.color_0A0A0A));
                                ds.setUnderlineText(false);    //点击事件去掉下划线
                            }

                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", responseEntity.get().getUserId());
                                viewModel.setHeadStartActivity(bundle);
                                // Tells the text click action to skip the tap that also reached
                                // the row.
                                clickLink = true;
                            }
                        }, 0, responseEntity.get().getUserName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        contentText.setMovementMethod(MyLinkMovementMethod.getInstance());//设置该方法后才能点击文字有响应
                        contentText.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.color_333333));
                        // addIdentificationUrl sets the text itself, so no setText follows here.
                        addIdentificationUrl(contentText, sb1);
                    }else {
                        contentVisibility.set(View.GONE);
                    }
                }else {
                    contentVisibility.set(View.VISIBLE);
                    String conement;//需要展示的内容
                    //需要认证标签时用带占位符的空格
                    if (isOneShowTextAndName){
                        Integer identification = responseEntity.get().getUserModeratorIdentity();
                        if (identification==0||identification==1||identification==3|| !TextUtils.isEmpty(responseEntity.get().getIdentificationUrl())){
                            conement=responseEntity.get().getUserName() +threeSpace2 + entity.get().getContent();
                        }else {
                            conement=responseEntity.get().getUserName() + threeSpace+ entity.get().getContent();
                        }
                    }else {
                        conement=entity.get().getContent();
                    }
                    // Link matching runs on the emoji-parsed builder, so span offsets refer to
                    // that text.
                    SpannableStringBuilder sb = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(),conement);
                    REGEX = "https://forum.example/detail/+([0-9]{2,50})+(\\?lang=[a-zA-Z,-]{0,10})?";
                    Pattern p = Pattern.compile(REGEX);
                    Matcher m = p.matcher(sb);
                    // Each match gets a clickable span that opens the post detail and a colour
                    // span. group(1) is a run of 2 to 50 digits.
                    while (m.find()) {
                        String postId = m.group(1);
                        sb.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(ds.linkColor);
                                ds.setUnderlineText(false);    //点击事件去掉下划线
                            }

                            @Override
                            public void onClick(View view) {
                                long id;
                                try {
                                    // A digit run longer than a long can hold, such as 20 digits,
                                    // fails here. The click then returns without setting
                                    // clickLink, so the row click still goes ahead.
                                    id = Long.parseLong(postId);
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putLong("postId", id);
                                viewModel.setPostStartActivity(bundle);
                                clickLink = true;
                                //统计点击超链接进入帖子详情
                                StatisticsUtil.clickJumpPostDetail(24, id);
                            }
                        }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    contentText.setMovementMethod(MyLinkMovementMethod.getInstance());//设置该方法后才能点击文字有响应
                    contentText.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.color_333333));


                    // Name spans are added after the link spans and cover indices 0 to the name
                    // length of the prefixed text.
                    if (isOneShowTextAndName){
                        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, responseEntity.get().getUserName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        sb.setSpan(new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.color_0A0A0A)), 0, responseEntity.get().getUserName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        sb.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(Utils.getContext().getColor(R.color.color_0A0A0A));
                                ds.setUnderlineText(false);    //点击事件去掉下划线
                            }

                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", responseEntity.get().getUserId());
                                viewModel.setHeadStartActivity(bundle);
                                clickLink = true;
                            }
                        }, 0, responseEntity.get().getUserName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // addIdentificationUrl sets the text when the name is shown. Otherwise the
                        // built text is set directly.
                        addIdentificationUrl(contentText,sb);
                    }else contentText.setText(sb);

                }

                contentText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        viewModel.commentItemLongClickMethod();
                        // Returns true so the long press is consumed by the text view.
                        return true;
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    });
    String oneSpace = " ";
    String twoSpace = "  ";
    String threeSpace = "   ";
    /**
     * Same length as threeSpace, with U+FFFC in the middle as the placeholder that the badge
     * ImageSpan replaces.
     */
    String threeSpace2 = " \uFFFC ";
    CommentItemViewModel viewModel;
    public boolean isOneShowTextAndName;
    int position;

    /**
     * Sibling content entries, used to build the thumbnail list for the in-place image viewer.
     */
    private final List<CommentListResponse.PostCommentListBean.CommentContentBean> mCommentContentList;

    /**
     * 增加各种认证标签
     */
    public void addIdentificationUrl(TextView contentText, SpannableStringBuilder sb) {
        // Example: for the name "Ann", start is 4 and end is 5, so the span covers exactly the
        // middle character of the three-character separator.
        int startPosition = (responseEntity.get().getUserName() + oneSpace).length();  //占位符的起始位置
        int endPosition = (responseEntity.get().getUserName() + twoSpace).length();        //占位符的结束位置
        // Identities 0, 1 and 3 use bundled bitmaps with a centred span. Identity 2 loads a badge
        // from its URL. Any other identity sets the text without a badge.
        if (responseEntity.get().getUserModeratorIdentity() == 0) {
            Bitmap mBitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.moderator_ban);
            CenterAlignImageSpan imgSpan = new CenterAlignImageSpan(Utils.getContext(), mBitmap, 0, -3);
            sb.setSpan(imgSpan, startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    //把占位符换成 Drawable
            contentText.setText(sb);
        } else if (responseEntity.get().getUserModeratorIdentity() == 1) {
            Bitmap mBitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.username_guan);
            CenterAlignImageSpan imgSpan = new CenterAlignImageSpan(Utils.getContext(), mBitmap, 0, -3);
            sb.setSpan(imgSpan, startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    //把占位符换成 Drawable
            contentText.setText(sb);
        } else if (responseEntity.get().getUserModeratorIdentity() == 3) {
            Bitmap mBitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.moderator_guan_game);
            CenterAlignImageSpan imgSpan = new CenterAlignImageSpan(Utils.getContext(), mBitmap, 0, -3);
            sb.setSpan(imgSpan, startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    //把占位符换成 Drawable
            contentText.setText(sb);
        } else if (responseEntity.get().getUserModeratorIdentity() == 2) {
            // With a URL, the text is only set once the load succeeds or fails. With an empty URL,
            // it is set at once.
            if (!TextUtils.isEmpty(responseEntity.get().getIdentificationUrl())) {
                Glide.with(Utils.getContext())
                        .asBitmap()
                        .load(responseEntity.get().getIdentificationUrl())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // If the TextView has been rebound to another row while loading,
                                // the result is dropped so it cannot overwrite that row's text.
                                if (contentText.getTag(R.id.post_item) != CommentItemRecyclerViewModel.this) return;
                                ImageSpan imageSpan = new ImageSpan(Utils.getContext(), resource);
                                sb.setSpan(imageSpan, startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    //把占位符换成 Drawable
                                contentText.setText(sb);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if (contentText.getTag(R.id.post_item) != CommentItemRecyclerViewModel.this) return;
                                contentText.setText(sb);
                            }
                        });
            } else contentText.setText(sb);
        } else {
            contentText.setText(sb);
        }
    }

}
