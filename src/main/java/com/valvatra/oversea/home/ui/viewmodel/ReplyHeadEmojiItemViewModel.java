/*
 * Drives one image or emoji entry inside a comment header. It sizes and loads the entry's image
 * and handles taps, which either play a GIF in place or open a large-image viewer. It also builds
 * the entry's text, with an optional bold, clickable user name, an identity badge and clickable
 * post links. The binding commands share state: drawableImg stores the current bean and ImageView
 * in fields, and sets isGif, which the click command later reads. Navigation and long-press
 * handling go to the parent ReplyHeadItemViewModel, whose observableList and RecyclerView are also
 * read to find the tapped image's index.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.valvatra.oversea.home.entity.ReplyListResponse;
import com.valvatra.oversea.home.entity.ShowImageBean;
import com.jalvono.photo.preview.ImageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplyHeadEmojiItemViewModel {
    public ObservableField<ReplyListResponse.PostCommentBean.CommentContentBean> entity = new ObservableField<>();
    /**
     * Images handed to the large-image viewer; the index passed with them counts from the first
     * image entry, not from the start of the parent list.
     */
    List<ShowImageBean> bigImgList = new ArrayList<>();
    /**
     * Set to VISIBLE when either text or the user name is shown, and to GONE when this entry has
     * neither.
     */
    public ObservableInt contentVisibility = new ObservableInt();
    ReplyHeadItemViewModel viewModel;
    /**
     * Starts false and is set from the bean only inside drawableImg. It is cleared again once a
     * GIF starts playing, so a later tap on the same entry opens the viewer instead.
     */
    public ObservableBoolean isGif = new ObservableBoolean();

    /**
     * When true, the user name, three spaces and the content form the text, and the name gets
     * bold, colour and click spans.
     */
    public boolean isOneShowTextAndName;
    ReplyListResponse.PostCommentBean postCommentBean;
    String oneSpace = " ";
    String twoSpace = "  ";
    String threeSpace = "   ";
    /**
     * Number of parent list entries before the image entries; subtracted from this entry's index
     * in the parent's observableList to get the image index.
     */
    public int count;
    /**
     * Index of this entry; with no text, only the entry at 0 still shows the user name.
     */
    int position;
    /**
     * Filled by drawableImg and null until that command has run; the GIF path of onImgClickCommand
     * draws into it.
     */
    private ImageView iv;
    private ReplyListResponse.PostCommentBean.CommentContentBean commentContentBean;
    List<ReplyListResponse.PostCommentBean.CommentContentBean> commentContentList;
    /**
     * Runs when the ImageView is bound. It caches the bean and view, copies the GIF flag, sizes
     * the view and starts the image load, then routes long presses to the parent.
     */
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(iv -> {
        commentContentBean = entity.get();
        this.iv = iv;
        if (commentContentBean != null) {
            isGif.set(commentContentBean.isGif());

            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            // Index 0 of the result is used as the width and index 1 as the height. A zero in
            // either falls back to -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
            int[] info = ImageUtils.getImageViewInfo(2, commentContentBean.getImgWidth(), commentContentBean.getImgHeight());
            layoutParams.width = info[0] == 0 ? -2 : info[0];
            layoutParams.height = info[1] == 0 ? -2 : info[1];
            iv.setLayoutParams(layoutParams);

            // Loads the bean's URL with an error drawable and a placeholder drawable, passing the
            // bean's isAbnomal flag along unchanged.
            GlideEngine.createGlideEngine().loadImage(AppApplication.getInstance(), commentContentBean.getUrl(), iv,
                    commentContentBean.isAbnomal(), R.drawable.error_2, R.drawable.image_default_02);

            this.iv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    viewModel.commentItemLongClickMethod();
                    // Returning true consumes the long-press, like the text view's listener.
                    return true;
                }
            });
        }
    });

    /**
     * The two lists are kept by reference, so later changes the caller makes to them are seen by
     * the click handler.
     */
    public ReplyHeadEmojiItemViewModel(ReplyHeadItemViewModel viewModel, ReplyListResponse.PostCommentBean postCommentBean, ReplyListResponse.PostCommentBean.CommentContentBean entity, List<ShowImageBean> bigImgList, int count, boolean isOneShowTextAndName, int position, List<ReplyListResponse.PostCommentBean.CommentContentBean> commentContentList) {
        this.isOneShowTextAndName = isOneShowTextAndName;
        this.postCommentBean = postCommentBean;
        this.position = position;
        this.viewModel = viewModel;
        this.entity.set(entity);
        this.bigImgList = bigImgList;
        this.count = count;
        this.commentContentList = commentContentList;
    }

    //点击播放gif 动图或查看大图
    public BindingCommand onImgClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // isGif becomes true only after drawableImg has stored commentContentBean, so the bean
            // is non-null in this branch.
            if (isGif.get()) {
                // A GIF flagged by isAbnomal is not played inline; the viewer activity is started
                // through the parent with a bundle.
                if (commentContentBean.isAbnomal()) {
                    // For example, if this entry sits at index 5 of the parent list and count is
                    // 2, the viewer opens at image 3 (index 2).
                    int index = viewModel.observableList.indexOf(ReplyHeadEmojiItemViewModel.this) - count;
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", index);
                    bundle.putParcelableArrayList("bigImgList", (ArrayList) bigImgList);
                    viewModel.setStartActivity(bundle);
                } else {
                    // Loads the URL again with Glide. When it is ready, isGif is cleared, and only
                    // a GifDrawable result is put into the cached view and started.
                    Glide.with(AppApplication.getInstance()).load(commentContentBean.getUrl())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    isGif.set(false);
                                    if (resource instanceof GifDrawable) {
                                        iv.setImageDrawable(resource);
                                        ((GifDrawable) resource).start();
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // Load failure and load start just defer to the base target;
                                    // nothing in the view changes.
                                    super.onLoadFailed(errorDrawable);
                                }

                                @Override
                                public void onLoadStarted(@Nullable Drawable placeholder) {
                                    super.onLoadStarted(placeholder);
                                }
                            });
                }
            } else {
                // Same index rule as the GIF path: the position in the parent list minus count.
                int index = viewModel.observableList.indexOf(ReplyHeadEmojiItemViewModel.this) - count;
                // The inline viewer needs the RecyclerView's layout manager; without it, the
                // viewer activity is started through the parent instead.
                if (viewModel.mRecyclerView != null && viewModel.mRecyclerView.getLayoutManager() != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) viewModel.mRecyclerView.getLayoutManager();
                    List<ImageBean> list = new ArrayList<>();
                    // Every content bean of this comment becomes an ImageBean with its URL and
                    // isAbnomal flag; the big list is converted the same way.
                    for (ReplyListResponse.PostCommentBean.CommentContentBean bean : commentContentList) {
                        list.add(new ImageBean(bean.getUrl(), bean.isAbnomal(), 1));
                    }
                    List<ImageBean> bigList = new ArrayList<>();
                    for (ShowImageBean showImageBean : bigImgList) {
                        bigList.add(new ImageBean(showImageBean.getUrl(), showImageBean.isAbnomal(), 1));
                    }
                    // Receives both lists, the computed index, the layout manager and the
                    // post_item view id.
                    ShowBigImageUtil.showComment(list, bigList, index, layoutManager, R.id.post_item);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", index);
                    bundle.putParcelableArrayList("bigImgList", (ArrayList) bigImgList);
                    viewModel.setStartActivity(bundle);
                }
            }
        }
    });

    /**
     * Long presses on the whole entry are handled by HeadItemLongClickAction with this view model.
     */
    public BindingCommand itemLongClick = new BindingCommand(new HeadItemLongClickAction(this));

    /**
     * Builds and sets the entry's text each time the TextView is bound, picking one of three
     * cases: content text, name only for the first entry, or hidden.
     */
    public BindingCommand<TextView> contentText = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView contentText) {
            try {
                // Clearing the tag makes any badge load started by an earlier binding of this
                // recycled view see a mismatch and drop its result.
                contentText.setTag(R.id.post_item, null);
                // Empty content, or content that is only a single newline, counts as no text.
                if (!TextUtils.isEmpty(entity.get().getContent()) && !entity.get().getContent().equals("\n")) {
                    contentVisibility.set(View.VISIBLE);

                    String emoji = "";
                    if (isOneShowTextAndName) {
                        //显示名字时，在字前面加名字
                        emoji = postCommentBean.getUserName() + threeSpace + entity.get().getContent();
                    } else {
                        //不显示名字时直接显示内容
                        emoji = entity.get().getContent();
                    }
                    // Emoji parsing runs on the combined string, so the name prefix is part of the
                    // builder that the later span offsets refer to.
                    SpannableStringBuilder builder = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), emoji);

                    // Group 1 captures the run of digits after the detail path; the optional lang
                    // query is part of the match, so the link spans also cover it.
                    final Pattern pattern = Pattern.compile("https://posts.example/detail/+([0-9]{2,50})+(\\?lang=[a-zA-Z,-]{0,10})?");
                    final Matcher matcher = pattern.matcher(builder);
                    // Each match gets a click span and a fixed colour span over the same range. A
                    // tap parses the captured digits and asks the parent to open that post.
                    while (matcher.find()) {
                        final String postId = matcher.group(1);
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                long id;
                                try {
                                    id = Long.parseLong(postId);
                                } catch (NumberFormatException e) {
                                    // postId holds only digits, but a value past the long range
                                    // cannot be opened, so the tap is ignored.
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putLong("postId", id);
                                viewModel.setPostStartActivity(bundle);

                                //帖子详情跳转统计
                                StatisticsUtil.clickJumpPostDetail(24, id);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Uses the paint's link colour and drops the underline.
                                ds.setColor(ds.linkColor);
                                ds.setUnderlineText(false);
                            }
                        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // The link movement method is needed for the click spans to receive taps; the
                    // highlight colour is used for the pressed span.
                    contentText.setMovementMethod(MyLinkMovementMethod.getInstance());
                    contentText.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.color_333333));

                    // The name spans cover 0 to the name's length, so for a name "Ann" they cover
                    // characters 0 to 3 and leave the three spaces after it untouched.
                    if (isOneShowTextAndName) {
                        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, postCommentBean.getUserName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.color_0A0A0A)), 0, postCommentBean.getUserName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", postCommentBean.getUserId());
                                viewModel.setHeadStartActivity(bundle);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(Utils.getContext().getColor(R.color.color_0A0A0A));
                                ds.setUnderlineText(false);
                            }
                        }, 0, postCommentBean.getUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        //添加用户身份
                        addIdentificationUrl(contentText, builder);
                    } else {
                        contentText.setText(builder);
                    }

                } else if (position == 0) {
                    //没有文字内容时，只在第一项显示用户名
                    contentVisibility.set(View.VISIBLE);
                    // Without content, the builder holds only the name and three spaces, with the
                    // same bold, colour and click spans as above.
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(postCommentBean.getUserName() + threeSpace);
                    builder.setSpan(new StyleSpan(Typeface.BOLD), 0, postCommentBean.getUserName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.color_0A0A0A)), 0, postCommentBean.getUserName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", postCommentBean.getUserId());
                            viewModel.setHeadStartActivity(bundle);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(Utils.getContext().getColor(R.color.color_0A0A0A));
                            ds.setUnderlineText(false);
                        }
                    }, 0, postCommentBean.getUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contentText.setMovementMethod(MyLinkMovementMethod.getInstance());
                    contentText.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.color_333333));
                    addIdentificationUrl(contentText, builder);
                } else {
                    // Neither content nor first position, so the text view is hidden.
                    contentVisibility.set(View.GONE);
                }
                // The long-press listener is attached in all three cases, including when the view
                // is hidden.
                contentText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        viewModel.commentItemLongClickMethod();
                        return true;
                    }
                });
            } catch (Exception e) {
                // Any exception, such as a null bean from entity.get(), is only printed, and the
                // view keeps whatever had been set before it.
                e.printStackTrace();
            }
        }
    });

    /**
     * Places the identity badge after the user name and sets the builder on the view. For
     * identities other than 0 to 3, no badge is added and the text is set as is.
     */
    public void addIdentificationUrl(TextView contentText, SpannableStringBuilder builder) {
        // The badge replaces the second of the three spaces after the name; for "Ann", start is 4
        // and end is 5.
        int start = (postCommentBean.getUserName() + oneSpace).length();
        int end = (postCommentBean.getUserName() + twoSpace).length();
        Bitmap image = null;
        // Identities 0, 1 and 3 use bundled drawables decoded on the spot, and the text is set
        // right away with the badge.
        if (postCommentBean.getUserModeratorIdentity() == 0) {
            image = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.moderator_ban);
            builder.setSpan(new CenterAlignImageSpan(Utils.getContext(), image, 0, -3), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setText(builder);
        } else if (postCommentBean.getUserModeratorIdentity() == 1) {
            image = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.username_guan);
            builder.setSpan(new CenterAlignImageSpan(Utils.getContext(), image, 0, -3), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setText(builder);
        } else if (postCommentBean.getUserModeratorIdentity() == 3) {
            image = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.moderator_guan_game);
            builder.setSpan(new CenterAlignImageSpan(Utils.getContext(), image, 0, -3), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setText(builder);
        } else if (postCommentBean.getUserModeratorIdentity() == 2) {
            // Identity 2 loads its badge from a URL; with no URL the text is set without a badge.
            if (!TextUtils.isEmpty(postCommentBean.getIdentificationUrl())) {
                // The view is tagged with this builder before the load, and the text is set only
                // in the load callbacks, so the view keeps its previous text until the load
                // finishes or fails.
                contentText.setTag(R.id.post_item, builder);
                Glide.with(Utils.getContext()).asBitmap().load(postCommentBean.getIdentificationUrl())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                /*
                                 * ImageSpan 继承DynamicDrawableSpan
                                 * DynamicDrawableSpan继承ReplacementSpan
                                 * ReplacementSpan继承MetricAffectingSpan
                                 * 作用是替换内容显示
                                 */
                                ImageSpan span = new ImageSpan(Utils.getContext(), resource);
                                // If the view was rebound or its tag cleared meanwhile, the loaded
                                // bitmap is dropped so it cannot land in another entry's text.
                                if (contentText.getTag(R.id.post_item) != builder) {
                                    return;
                                }
                                builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                contentText.setText(builder);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // On failure the text is still set, without a badge, but only if
                                // the view still belongs to this builder.
                                if (contentText.getTag(R.id.post_item) != builder) {
                                    return;
                                }
                                contentText.setText(builder);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } else {
                contentText.setText(builder);
            }
        } else {
            contentText.setText(builder);
        }
    }
}
