/*
 * Binds the rows of a comment list, which come in two layouts: an image row and a text row. An
 * image row is sized from the bean's stored image width and height, and a tap on it opens the
 * full-screen viewer with that one picture. A text row first turns emoji codes into images, then
 * finds each post-detail link in the text. Each link gets a clickable span that opens
 * PostDetailActivity for the matched post id, and a fixed colour span. Any exception thrown while
 * the text row is being built is caught and printed, so one bad item does not stop the list from
 * binding.
 */
package com.valvatra.oversea.information.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.ui.view.MyLinkMovementMethod;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.utils.ImageUtils;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.misaza.librarycommon.utils.ShowBigImageUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.ItemCommentItemImgBinding;
import com.valvatra.oversea.databinding.ItemCommentItemTextBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.information.entity.CommentItemBean;
import com.jalvono.photo.preview.ImageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CommentItemItemAdapter extends BindingRecyclerViewAdapter<CommentItemBean> {


    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, CommentItemBean item) {
        // The base class binds the item variable first, so the custom sizing and spans below are
        // applied on top of the values the layout binds from XML.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if(binding instanceof ItemCommentItemImgBinding){
            RoundedImageView image = ((ItemCommentItemImgBinding) binding).rvImg;
            // The returned array holds the width at index 0 and the height at index 1. A zero in
            // either slot means that dimension falls back to WRAP_CONTENT; for example, {0, 300}
            // gives a wrapping width and a height of 300 px.
            int[] size = ImageUtils.getImageViewInfo(2, item.getImgWidth(), item.getImgHeight());
            ViewGroup.LayoutParams layoutParams0 = image.getLayoutParams();
            layoutParams0.width = size[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : size[0];
            layoutParams0.height = size[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : size[1];
            image.setLayoutParams(layoutParams0);
            // The viewer gets a list with one entry, so index 0 is both the start position and the
            // entry whose type is passed along.
            image.setOnClickListener(v -> {
                List<ImageBean> imageBeans=new ArrayList<>();
                imageBeans.add(new ImageBean(item.getUrl(),item.isAbnormal(),2));
                ShowBigImageUtil.show(imageBeans, v, 0, imageBeans.get(0).getType());
            });
        }
        if(binding instanceof ItemCommentItemTextBinding){
            try {
                // Text that is empty or is a single newline is skipped, and the TextView is not
                // set in that case.
                if(!TextUtils.isEmpty(item.getContent())&&!item.getContent().equals("\n")){
                    SpannableStringBuilder spannableString = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(),item.getContent());
                    //给内容里的帖子链接匹配上颜色和带出的参数
                    //匹配帖子链接
                    String formatUrl = "https://community.example/detail/+([0-9]{2,50})+(\\?lang=[a-zA-Z,-]{0,10})?";
                    // Group 1 captures the run of 2 to 50 digits used as the post id. The optional
                    // "?lang=" part allows up to 10 letters, commas or hyphens, and it is included
                    // in the span range.
                    Pattern pattern = Pattern.compile(formatUrl);
                    Matcher matcher = pattern.matcher(spannableString);
                    // Each match gets two spans over the same start and end: one for the click and
                    // one for the colour.
                    while (matcher.find()) {
                        // The id is read on every pass of the loop, so each span's listener holds
                        // its own post id and not the last one found.
                        String postId = matcher.group(1); //获得帖子id
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // The page is opened from whatever activity AppManager reports as
                                // current. If that activity is null, nothing starts, but the
                                // statistics call below still runs.
                                Activity activity = AppManager.getAppManager().currentActivity();
                                Intent intent = new Intent(activity, PostDetailActivity.class);
                                intent.putExtra("postId",Long.parseLong(postId));
                                if (activity != null) {
                                    activity.startActivity(intent);
                                }
                                StatisticsUtil.clickJumpPostDetail(24,Long.parseLong(postId));
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // The text is drawn in the paint's link colour with no underline,
                                // so the link does not show the default underlined style.
                                ds.setColor(ds.linkColor);
                                ds.setUnderlineText(false);   //去掉下划线
                            }
                        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //修改匹配到的链接文字颜色
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")),
                                matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                    ((ItemCommentItemTextBinding) binding).tv.setMovementMethod(MyLinkMovementMethod.getInstance());
                    ((ItemCommentItemTextBinding) binding).tv.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.color_333333));
                    ((ItemCommentItemTextBinding) binding).tv.setText(spannableString);
                }
            } catch (Exception r) {
                // The exception is only printed; the row keeps whatever text it held before.
                r.printStackTrace();
            }
        }
    }
}
