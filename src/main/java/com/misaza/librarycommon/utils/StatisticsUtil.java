package com.misaza.librarycommon.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.misaza.basiclib.utils.Utils;

/**
 * Analytics events, sent to Firebase Analytics.
 */
public class StatisticsUtil {

    public static void reportNormalParams(Context context, String event, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }

    /**
     * A post was opened; source tells from which list or button.
     */
    public static void clickJumpPostDetail(int source, long postId) {
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        bundle.putLong("postId", postId);
        reportNormalParams(Utils.getContext(), "post_detail_open", bundle);
    }

    /**
     * The translate button ("see translation" or "see original") was tapped; labelField holds the
     * label shown at the tap.
     */
    public static void clickTranslateBtn(String from, int searchType, ObservableField<String> labelField) {
        Bundle bundle = new Bundle();
        bundle.putString("reason", translateLog(from, searchType));
        bundle.putString("label", labelField.get());
        reportNormalParams(Utils.getContext(), "post_translate_click", bundle);
    }

    /**
     * Where a translation was asked for: the page, and the list type when there is one.
     */
    public static String translateLog(String from, int searchType) {
        return searchType == 0 ? from : from + "_" + searchType;
    }

    public static void filterEvent(int position, int forumDataType) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("forumDataType", forumDataType);
        reportNormalParams(Utils.getContext(), "forum_filter", bundle);
    }

    /** isRegister 0 is a login of an existing account, anything else a new registration. */
    public static void loginEvent(int loginType, int isRegister) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, String.valueOf(loginType));
        reportNormalParams(Utils.getContext(),
                isRegister == 0 ? FirebaseAnalytics.Event.LOGIN : FirebaseAnalytics.Event.SIGN_UP, bundle);
    }
}
