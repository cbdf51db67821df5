/*
 * Backs one segment of a reply, either text or image, and binds it through data-binding commands.
 * contentText builds the segment's text. On the first segment that text leads with the replier's
 * name and an optional @target, then gets emoji parsing, clickable post links and a name badge
 * from addIdentificationUrl. drawableImg sizes and loads the image, and onImgClickCommand either
 * plays a GIF in place or opens an image viewer at this segment's index. Clickable spans set
 * clickLink so the text-click command skips the row click once. The direct long-press listeners
 * call ReplyItemViewModel.commentItemLongClickMethod, while itemLongClick goes through
 * ItemLongClickAction.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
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

public class ReplyContentEmojiItemViewModel {

    /**
     * Replaced by the constructor argument. The bundle code casts it to ArrayList, so the list
     * passed in must be one.
     */
    List<ShowImageBean> bigImgList = new ArrayList<>();
    /**
     * Set to VISIBLE or GONE by contentText depending on whether the segment has anything to show.
     */
    public ObservableInt contentVisibility = new ObservableInt();
    public ObservableBoolean isGif = new ObservableBoolean();
    CommentListResponse.PostCommentListBean.ReplyVosBean replysBean;
    ReplyItemViewModel viewModel;
    public ObservableField<CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> entity = new ObservableField<>();
    /**
     * iv and replyContentBean are cached by drawableImg and read later by onImgClickCommand, so
     * the GIF branch relies on the image having been bound first.
     */
    private ImageView iv;
    private CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean replyContentBean;
    //加载图片并设置尺寸
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>((ImageView image) -> {
        replyContentBean = entity.get();
        iv = image;
        if (replyContentBean != null) {
            // Refreshed on every bind. onImgClickCommand sets it false after playing a GIF in
            // place, so the next tap on the same segment opens the viewer instead.
            isGif.set(replyContentBean.isGif());
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            int[] imageViewSize = ImageUtils.getImageViewInfo(2, replyContentBean.getImgWidth(), replyContentBean.getImgHeight());
            // A zero from the size helper leaves that dimension to WRAP_CONTENT, e.g. {0, 300}
            // gives a wrapped width and a height of 300 px.
            layoutParams.width = imageViewSize[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : imageViewSize[0];
            layoutParams.height = imageViewSize[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : imageViewSize[1];
            image.setLayoutParams(layoutParams);
            GlideEngine.createGlideEngine().loadImage(AppApplication.getInstance(), replyContentBean.getUrl(), image, replyContentBean.isAbnomal(), R.drawable.error_2, R.drawable.image_default_02);
            iv.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so lifting the finger does not
                    // also run the image click, as with the text view's listener.
                    viewModel.commentItemLongClickMethod();
                    return true;
                }
            });

        }
    });
    /**
     * 图片点击事件
     */
    public BindingCommand onImgClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A GIF segment either opens the viewer (abnormal flag set) or is played inline. Any
            // other image opens the big-image viewer.
            if (isGif.get()) {
                if (replyContentBean.isAbnomal()){
                    // Viewer index is the row's index in observableList minus count, e.g. index 3
                    // with count 2 gives 1. A row missing from the list gives indexOf -1 and so a
                    // negative position.
                    int position = viewModel.observableList.indexOf(ReplyContentEmojiItemViewModel.this) - count;
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putBoolean("isFromReply",true);//是否为回复
                    bundle.putParcelableArrayList("bigImgList", (ArrayList<? extends Parcelable>) bigImgList);
                    viewModel.setStartActivity(bundle);
                }else{
                    // The downloaded drawable replaces the ImageView content and starts animating
                    // only if Glide returns a GifDrawable. isGif is cleared either way once a
                    // resource arrives.
                    Glide.with(AppApplication.getInstance())
                            .load(replyContentBean.getUrl())

                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    isGif.set(false);
                                    if (resource instanceof GifDrawable) {
                                        iv.setImageDrawable(resource);
                                        GifDrawable gifDrawable = (GifDrawable) resource;
                                        gifDrawable.start();
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                }

                                @Override
                                public void onLoadStarted(@Nullable Drawable placeholder) {
                                    super.onLoadStarted(placeholder);
                                }
                            });
                }
            } else {
                int position = viewModel.observableList.indexOf(ReplyContentEmojiItemViewModel.this) - count;
                // With a RecyclerView and layout manager available, the viewer is shown in place.
                // That manager must be a LinearLayoutManager for the cast below. Otherwise the
                // fallback opens an activity with the bundle.
                if(viewModel.mRecyclerView!=null&&viewModel.mRecyclerView.getLayoutManager()!=null){
                    LinearLayoutManager layoutManager = (LinearLayoutManager) viewModel.mRecyclerView.getLayoutManager();
                    List<ImageBean> imageBeanLis = new ArrayList<>();
                    // Builds an ImageBean for every entry of replyContentList, whatever its type.
                    // The loop variable shadows the field of the same name and leaves that field
                    // unchanged.
                    for (CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean replyContentBean : replyContentList) {
                        ImageBean imageBean = new ImageBean(replyContentBean.getUrl(), replyContentBean.isAbnomal(), 1);
                        imageBeanLis.add(imageBean);
                    }
                    List<ImageBean> bigImgLis = new ArrayList<>();
                    for (ShowImageBean showImageBean : bigImgList) {
                        ImageBean imageBean = new ImageBean(showImageBean.getUrl(), showImageBean.isAbnomal(), 1);
                        bigImgLis.add(imageBean);
                    }
                    ShowBigImageUtil.showComment(imageBeanLis, bigImgLis, position, layoutManager, R.id.post_item);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putParcelableArrayList("bigImgList", (ArrayList<? extends Parcelable>) bigImgList);
                    viewModel.setStartActivity(bundle);
                }
            }
        }
    });

    public BindingCommand onTextClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A span's onClick sets clickLink; the next text click only clears it and returns, so
            // tapping a name opens the profile without also running clickItemMethod.
            if (clickLink) {
                clickLink = false;
                return;
            }
            viewModel.clickItemMethod();
        }
    });
    /**
     * Goes through ItemLongClickAction and its aspect, unlike the listeners set directly on the
     * text and image views.
     */
    public BindingCommand itemLongClick = new BindingCommand(new ItemLongClickAction(this));
    /**
     * Index of this segment within replyContentList. Position 0 is the segment that carries the
     * name prefix.
     */
    int position;
    List<CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> replyContentList;
    private boolean clickLink = false;

    public ReplyContentEmojiItemViewModel(ReplyItemViewModel viewModel, CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean entity, List<ShowImageBean> bigImgList
            , int count, CommentListResponse.PostCommentListBean.ReplyVosBean replysBean, boolean isOneShowTextAndName, int position, List<CommentListResponse.PostCommentListBean.ReplyVosBean.ReplyContentBean> replyContentList) {
        this.isOneShowTextAndName = isOneShowTextAndName;
        this.position = position;
        this.replysBean = replysBean;
        this.viewModel = viewModel;
        // Stored in the observable so the binding commands read it through entity.get().
        this.entity.set(entity);
        this.bigImgList = bigImgList;
        this.count = count;
        this.replyContentList = replyContentList;
    }

    /**
     * When true, contentText styles the leading name and adds the badge; otherwise it shows only
     * the parsed text.
     */
    public boolean isOneShowTextAndName;

    public BindingCommand<TextView> contentText = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView contentText) {
            try {
                // Clears any badge builder left from an earlier bind of this reused view, so a
                // late Glide callback for it sees a different tag and does nothing.
                contentText.setTag(null);
                // Empty content, or a lone newline, counts as no text.
                if (!TextUtils.isEmpty(entity.get().getContent()) && !entity.get().getContent().equals("\n")) {
                    contentVisibility.set(View.VISIBLE);
                    //首条内容前拼接名称
                    if (position == 0) {
                        if (replyContentList.get(position).getContentType() == 1) {
                            if (!TextUtils.isEmpty(replysBean.getToUserName())) {
                                contentText.setText(replysBean.getUserName() + threeSpace + "@" + replysBean.getToUserName() + threeSpace + replyContentList.get(0).getContent());
                            } else {
                                contentText.setText(replysBean.getUserName() + threeSpace + replyContentList.get(0).getContent());
                            }
                        } else {
                            if (!TextUtils.isEmpty(replysBean.getToUserName())) {
                                contentText.setText(replysBean.getUserName() + threeSpace + "@" + replysBean.getToUserName());
                            } else {
                                contentText.setText(replysBean.getUserName() + threeSpace);
                            }
                        }
                    } else if (replyContentList.get(position).getContentType() == 1) {
                        contentText.setText(replyContentList.get(position).getContent());
                    }

                    //解析emoji
                    SpannableStringBuilder spannableString = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), contentText.getText().toString());
                    //*********************解析官方帖子*******************************

                    final Matcher matcher = Pattern.compile("https://posts.app.example/detail/+([0-9]{2,50})+(\\?lang=[a-zA-Z,-]{0,10})?").matcher(spannableString);
                    while (matcher.find()) {
                        final String postId = matcher.group(1);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                long id;
                                try {
                                    // Ids longer than 19 digits overflow a long. The tap then only
                                    // sets clickLink and opens nothing.
                                    id = Long.parseLong(postId);
                                } catch (NumberFormatException e) {
                                    clickLink = true;
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putLong("postId", id);
                                viewModel.setPostStartActivity(bundle);
                                clickLink = true;
                                StatisticsUtil.clickJumpPostDetail(24,id);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(ds.linkColor);
                                ds.setUnderlineText(false);
                            }
                        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // ClickableSpans get taps only with a link movement method installed on the
                    // TextView.
                    contentText.setMovementMethod(MyLinkMovementMethod.getInstance());
                    contentText.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.color_333333));

                    // These ranges start at 0 and span the user name, so they assume the text
                    // begins with the name, as built above for position 0.
                    if (isOneShowTextAndName) {
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, replysBean.getUserName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.color_0A0A0A)), 0, replysBean.getUserName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", replysBean.getUserId());
                                viewModel.setStartContainHeadActivity(bundle);
                                clickLink = true;
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(Utils.getContext().getColor(R.color.color_0A0A0A));
                                ds.setUnderlineText(false);
                            }
                        }, 0, replysBean.getUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (!TextUtils.isEmpty(replysBean.getToUserName())) {
                            // Range covers "@" plus the target name, e.g. "Ann" and "Bo" give
                            // start 6 and end 9 over "@Bo".
                            spannableString.setSpan(new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.color_3384F6)), (replysBean.getUserName() + threeSpace).length(), (replysBean.getUserName() + threeSpace + "@" + replysBean.getToUserName()).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userId", replysBean.getToUserId());
                                    viewModel.setStartContainHeadActivity(bundle);
                                    clickLink = true;
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    ds.setColor(Utils.getContext().getColor(R.color.color_3384F6));
                                    ds.setUnderlineText(false);
                                }
                            }, (replysBean.getUserName() + threeSpace).length(), (replysBean.getUserName() + threeSpace + "@" + replysBean.getToUserName()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            contentText.setMovementMethod(MyLinkMovementMethod.getInstance());
                            // Overrides the highlight color set a few lines above, for rows that
                            // have an @target.
                            contentText.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.transparent));
                        }
                        // addIdentificationUrl calls setText itself, possibly after an image load,
                        // so this branch has no setText of its own.
                        addIdentificationUrl(contentText, spannableString);
                    } else {
                        contentText.setText(spannableString);
                    }
                } else {
                    //无文字内容时首条只显示名称
                    if (position == 0) {
                        contentVisibility.set(View.VISIBLE);
                        SpannableStringBuilder sb = new SpannableStringBuilder();
                        // 处理名字
                        String userName = replysBean.getUserName();
                        // E.g. "Ann" gives "Ann   "; the badge later covers index 4 to 5, the
                        // second space.
                        sb.append(userName + threeSpace);
                        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, userName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        sb.setSpan(new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.color_0A0A0A)), 0, userName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        sb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", replysBean.getUserId());
                                viewModel.setStartContainHeadActivity(bundle);
                                clickLink = true;
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(Utils.getContext().getColor(R.color.color_0A0A0A));
                                ds.setUnderlineText(false);
                            }
                        }, 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        contentText.setMovementMethod(MyLinkMovementMethod.getInstance());
                        contentText.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.color_333333));
                        addIdentificationUrl(contentText, sb);
                    } else {
                        contentVisibility.set(View.GONE);
                    }
                }

                // Returning true consumes the press so no click follows it.
                contentText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        viewModel.commentItemLongClickMethod();
                        return true;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
    public int count;
    /**
     * addIdentificationUrl uses the lengths of name plus oneSpace and name plus twoSpace to find
     * the second of the three spaces after the name.
     */
    String oneSpace = " ";
    String twoSpace = "  ";
    String threeSpace = "   ";

    /**
     * Puts a badge image over the second space after the user name and sets the builder as the
     * view's text. Identities 0, 1 and 3 use bundled drawables; 2 loads a remote image; any other
     * value sets the text unchanged. For name "Ann" the span runs from 4 to 5.
     */
    public void addIdentificationUrl(TextView textView, SpannableStringBuilder sb) {
        int userNameLength = (replysBean.getUserName() + oneSpace).length();
        int moderatorLength = (replysBean.getUserName() + twoSpace).length();

        if (replysBean.getUserModeratorIdentity() == 0) {//禁言标签

            Bitmap bitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.moderator_ban);

            //创建一个 ImageSpan 并替换掉用户名后的空格
            sb.setSpan(new CenterAlignImageSpan(Utils.getContext(), bitmap, ImageSpan.ALIGN_BOTTOM, -3), userNameLength, moderatorLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(sb);
        } else if (replysBean.getUserModeratorIdentity() == 1) {//管理员标签
            Bitmap bitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.username_guan);
            //创建一个 ImageSpan 并替换掉用户名后的空格
            sb.setSpan(new CenterAlignImageSpan(Utils.getContext(), bitmap, ImageSpan.ALIGN_BOTTOM, -3), userNameLength, moderatorLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(sb);
        } else if (replysBean.getUserModeratorIdentity() == 3) {//游戏管理员标签

            Bitmap bitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.moderator_guan_game);

            //创建一个 ImageSpan 并替换掉用户名后的空格
            sb.setSpan(new CenterAlignImageSpan(Utils.getContext(), bitmap, ImageSpan.ALIGN_BOTTOM, -3), userNameLength, moderatorLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(sb);
        } else if (replysBean.getUserModeratorIdentity() == 2) {//游戏标签
            // The text is set only once Glide finishes. Both success and failure set it while the
            // view still holds this bind, and an empty URL sets it at once.
            if (!TextUtils.isEmpty(replysBean.getIdentificationUrl())) {
                // The tag marks which builder the view is waiting for. Both callbacks compare by
                // reference, so a rebind that changed or cleared the tag makes them skip.
                textView.setTag(sb);
                Glide.with(Utils.getContext())
                        .asBitmap().load(replysBean.getIdentificationUrl())
                        .into(new CustomTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                if (textView.getTag() != sb) {
                                    return;
                                }
                                // Recomputed from replysBean with the same formula as
                                // userNameLength and moderatorLength.
                                int userNameLength2 = (replysBean.getUserName() + oneSpace).length();
                                int moderatorLength2 = (replysBean.getUserName() + twoSpace).length();
                                ImageSpan imageSpan =
                                        new ImageSpan(Utils.getContext(), bitmap);

                                sb.setSpan(imageSpan, userNameLength2, moderatorLength2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                textView.setText(sb);
                            }

                            // CustomTarget requires this override; nothing is done, so the text
                            // keeps whatever it last received.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if (textView.getTag() == sb) {
                                    textView.setText(sb);
                                }
                            }


                        });
            } else {
                // No badge URL, so the text is set right away without waiting on Glide.
                textView.setText(sb);
            }
        } else {
            // Identities with no badge still need the text set here, since callers leave setText
            // to this method.
            textView.setText(sb);
        }
    }


}
