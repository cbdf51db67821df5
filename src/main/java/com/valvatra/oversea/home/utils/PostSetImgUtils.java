/*
 * Builds display values for post titles and user-name rows and delivers them by setting the
 * data-binding observables the caller passes in. The two title entry points choose the text and
 * hand it to setPostTitle. setPostTitle puts placeholder characters in front of the text and
 * covers them with image spans, according to the post's official and elite flags. Each user-name
 * setter copies one bean's name, picks at most one badge (a drawable or an identification URL),
 * shows or hides the badge layout, and writes a maximum name width taken from the screen width.
 * Nothing is returned.
 */
package com.valvatra.oversea.home.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.home.entity.HomeOffWaterResponse;
import com.valvatra.oversea.home.entity.SearchUserBean;
import com.valvatra.oversea.information.entity.NoticeVosBean;
import com.valvatra.oversea.profile.entity.HistoryBean;
import com.valvatra.oversea.profile.entity.MineFansBean;
import com.valvatra.oversea.profile.entity.MineFollowBean;

public class PostSetImgUtils {

    public static void setImg(HomeOffWaterResponse.PostListBean postListBean, ObservableField<SpannableStringBuilder> title) {
        String str = postListBean.getPostTitle();
        setPostTitle(postListBean, title, str);
    }

    /**
     * A non-empty interpretTitle replaces the post title entirely. When interpretTitle is null or
     * empty, the post's own title is used, so this then behaves like setImg.
     */
    public static void setInterpretImg(HomeOffWaterResponse.PostListBean postListBean, ObservableField<SpannableStringBuilder> title, String interpretTitle) {
        String str = TextUtils.isEmpty(interpretTitle) ? postListBean.getPostTitle() : interpretTitle;
        setPostTitle(postListBean, title, str);
    }


    /**
     * When str is null or empty nothing is set, so title keeps whatever value it already held.
     * Otherwise exactly one of four branches runs, chosen by isOfficial and isElite, where any
     * non-zero value counts as set: official only, elite only, both, or neither.
     */
    private static void setPostTitle(HomeOffWaterResponse.PostListBean postListBean, ObservableField<SpannableStringBuilder> title, String str) {
        if (str != null && str.isEmpty() == false) {
            if (postListBean.getIsOfficial() != 0 && postListBean.getIsElite() == 0) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // U+FFFC is the object replacement character. It sits at index 0 so that the image
                // span on [0,1) draws over it, and the space after it keeps the icon apart from
                // the title text.
                String s = "\ufffc " + str;
                spannableStringBuilder.append(s);
                // The bitmap is decoded from resources on every call and is not cached between
                // calls.
                Bitmap bitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.title_guan);
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(Utils.getContext(), bitmap, 0, 0);
                spannableStringBuilder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                title.set(spannableStringBuilder);
            } else if (postListBean.getIsOfficial() == 0 && postListBean.getIsElite() != 0) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                String s = "\ufffc " + str;
                spannableStringBuilder.append(s);
                Bitmap bitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing);
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(Utils.getContext(), bitmap, 0, -3);
                spannableStringBuilder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                title.set(spannableStringBuilder);
            } else if (postListBean.getIsOfficial() != 0 && postListBean.getIsElite() != 0) {
                // Layout when both flags are set. For example, str "Hi" becomes U+FFFC, space,
                // space, U+FFFC, space, "Hi". Index 0 holds the official icon's placeholder and
                // index 3 holds the elite icon's, which is why the second span covers [3,4).
                String s = "\ufffc " + " \ufffc " + str;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
                Bitmap guan = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.title_guan);
                CenterAlignImageSpan imageSpan1 = new CenterAlignImageSpan(Utils.getContext(), guan, 0, 0);
                // These spans use INCLUSIVE_EXCLUSIVE while the single-icon branches use
                // EXCLUSIVE_EXCLUSIVE. The difference only matters when text is later inserted
                // right at a span's start.
                spannableStringBuilder.setSpan(imageSpan1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                Bitmap jing = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing);
                CenterAlignImageSpan imageSpan2 = new CenterAlignImageSpan(Utils.getContext(), jing, 0, -3);
                spannableStringBuilder.setSpan(imageSpan2, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                title.set(spannableStringBuilder);
            } else {
                // Neither flag is set, so the title is plain text with no image span.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(str);
                title.set(spannableStringBuilder);
            }
        }
    }

    /**
     * Unlike the other user-name setters, a moderator identity of 1 takes priority here over an
     * identification URL, and a null identity counts as not a moderator. The width reserve passed
     * to dip2px is 94, against 170, 148 and 182 in the other setters.
     */
    public static void setHomeUserNameAndUrl(HomeOffWaterResponse.PostListBean postListBean, ObservableField<String> userName, ObservableField<Drawable> officialIconUrl, ObservableField<String> identificationUrl, ObservableField<Integer> nameMaxWidth, ObservableInt nameIconLayoutVisibility) {
        userName.set(postListBean.getUserName());
        if (postListBean.getUserModeratorIdentity() != null && postListBean.getUserModeratorIdentity() == 1) {
            nameIconLayoutVisibility.set(View.VISIBLE);
            officialIconUrl.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.username_guan));
        } else if (!TextUtils.isEmpty(postListBean.getIdentificationUrl())) {
            nameIconLayoutVisibility.set(View.VISIBLE);
            identificationUrl.set(postListBean.getIdentificationUrl());
        } else {
            nameIconLayoutVisibility.set(View.GONE);
        }
//        需要动态设置 昵称最多显示的宽
        nameMaxWidth.set(GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(94));
    }

    /**
     * The identification URL is checked before isOfficial, so a sender who has both shows only the
     * URL badge. isOfficial must equal 1 to count, and null counts as not official.
     */
    public static void setReceiverCommentUserName(NoticeVosBean noticeVosBean, ObservableField<String> userName, ObservableField<Drawable> officialIconUrl, ObservableField<String> identificationUrl, ObservableField<Integer> nameMaxWidth, ObservableInt nameIconLayoutVisibility) {
        userName.set(noticeVosBean.getSendUserName());
        if (!TextUtils.isEmpty(noticeVosBean.getIdentificationUrl())) {
            nameIconLayoutVisibility.set(View.VISIBLE);
            identificationUrl.set(noticeVosBean.getIdentificationUrl());
        } else if (noticeVosBean.getIsOfficial() != null && noticeVosBean.getIsOfficial() == 1) {
            nameIconLayoutVisibility.set(View.VISIBLE);
            officialIconUrl.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.username_guan));
        } else {
            nameIconLayoutVisibility.set(View.GONE);
        }
//        需要动态设置 昵称最多显示的宽
        nameMaxWidth.set(GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(170));
    }

    /**
     * Uses the same URL-before-official rule as setReceiverCommentUserName, with a width reserve
     * of 148 for history rows.
     */
    public static void setBrowseUserName(HistoryBean.HistoryViewBean historyViewBean, ObservableField<String> userName, ObservableField<Drawable> officialIconUrl, ObservableField<String> identificationUrl, ObservableField<Integer> nameMaxWidth, ObservableInt nameIconLayoutVisibility) {
        userName.set(historyViewBean.getUserName());
        if (!TextUtils.isEmpty(historyViewBean.getIdentificationUrl())) {
            nameIconLayoutVisibility.set(View.VISIBLE);
            identificationUrl.set(historyViewBean.getIdentificationUrl());
        } else if (historyViewBean.getIsOfficial() != null && historyViewBean.getIsOfficial() == 1) {
            nameIconLayoutVisibility.set(View.VISIBLE);
            officialIconUrl.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.username_guan));
        } else {
            nameIconLayoutVisibility.set(View.GONE);
        }
//        需要动态设置 昵称最多显示的宽
        nameMaxWidth.set(GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(148));
    }

    /**
     * Reads only the first non-null bean, in the order followInfoBean, fansInfoBean, userListBean,
     * and ignores the rest. If all three are null, only nameMaxWidth is written and the name and
     * badge fields stay unchanged.
     */
    public static void setFollowFanUserName(MineFollowBean.FollowInfoBean followInfoBean, MineFansBean.FansInfoBean fansInfoBean, SearchUserBean.UserListBean userListBean, ObservableField<String> userName, ObservableField<Drawable> officialIconUrl, ObservableField<String> identificationUrl, ObservableField<Integer> nameMaxWidth, ObservableInt nameIconLayoutVisibility) {
        if (followInfoBean != null) {
            // Follow entries carry the name in getFollowUserName, while fan and search entries use
            // getUserName.
            userName.set(followInfoBean.getFollowUserName());
            if (!TextUtils.isEmpty(followInfoBean.getIdentificationUrl())) {
                nameIconLayoutVisibility.set(View.VISIBLE);
                identificationUrl.set(followInfoBean.getIdentificationUrl());
            } else if (followInfoBean.getIsOfficial() != null && followInfoBean.getIsOfficial() == 1) {
                nameIconLayoutVisibility.set(View.VISIBLE);
                officialIconUrl.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.username_guan));
            } else {
                nameIconLayoutVisibility.set(View.GONE);
            }
        } else if (fansInfoBean != null) {
            userName.set(fansInfoBean.getUserName());
            if (!TextUtils.isEmpty(fansInfoBean.getIdentificationUrl())) {
                nameIconLayoutVisibility.set(View.VISIBLE);
                identificationUrl.set(fansInfoBean.getIdentificationUrl());
            } else if (fansInfoBean.getIsOfficial() != null && fansInfoBean.getIsOfficial() == 1) {
                nameIconLayoutVisibility.set(View.VISIBLE);
                officialIconUrl.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.username_guan));
            } else {
                nameIconLayoutVisibility.set(View.GONE);
            }
        } else if (userListBean != null) {
            userName.set(userListBean.getUserName());
            if (!TextUtils.isEmpty(userListBean.getIdentificationUrl())) {
                nameIconLayoutVisibility.set(View.VISIBLE);
                identificationUrl.set(userListBean.getIdentificationUrl());
            } else if (userListBean.getIsOfficial() != null && userListBean.getIsOfficial() == 1) {
                nameIconLayoutVisibility.set(View.VISIBLE);
                officialIconUrl.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.username_guan));
            } else {
                nameIconLayoutVisibility.set(View.GONE);
            }
        }
        //        需要动态设置 昵称最多显示的宽
        nameMaxWidth.set(GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(182));
    }
}
