/*
 * Opens the screen a JumpPageEntity describes. If a token is required and none is stored,
 * LoginActivity opens instead. Type 2 starts InternalTokenWebActivity with a title, a url and a
 * native-title flag. Type 1 starts the activity named by the entity's class name, with extras
 * picked by that name plus the user id. Any other type opens nothing.
 */
package com.valvatra.oversea.common.postmanager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity;
import com.valvatra.oversea.home.entity.JumpPageEntity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

public class JumpPageUtil {

    public static void jump(Activity activity, JumpPageEntity jumpPageEntity) {
        // The method returns after starting LoginActivity, and nothing here reopens the requested
        // page after login.
        if (jumpPageEntity.getIsNeedToken() == 1 && TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // type 2: H5 page, type 1: native page
        if (jumpPageEntity.getType() == 2) {
            boolean needNav = jumpPageEntity.getNeedNav() == 1 ? true : false;
            Intent intent = new Intent(activity, InternalTokenWebActivity.class);
            intent.putExtra("title",jumpPageEntity.getH5Title());
            intent.putExtra("url", jumpPageEntity.getH5Url());
            // a needNav flag in the url overrides the entity's setting
            if (jumpPageEntity.getH5Url().contains("needNav=0")){
                needNav = false;
            }else if (jumpPageEntity.getH5Url().contains("needNav=1")){
                needNav = true;
            }
            intent.putExtra("isNativeTitle", needNav);
            activity.startActivity(intent);

        } else if (jumpPageEntity.getType() == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            // The same class name string sets the component and picks the switch case, so any
            // other name launches with only the userId extra.
            intent.setComponent(new ComponentName(activity, jumpPageEntity.getActName()));
            switch (jumpPageEntity.getActName()) {
                case "com.valvatra.oversea.home.ui.activity.PostDetailActivity":
                    if (jumpPageEntity.getParam() != null) {
                        try {
                            // The parse runs before putExtras and the statistics call. A post id
                            // of "123" puts 123 and records the click, while "abc" leaves the
                            // intent with no extras and logs nothing.
                            bundle.putLong("postId", Long.parseLong(jumpPageEntity.getParam().getPostId()));
                            intent.putExtras(bundle);
                            StatisticsUtil.clickJumpPostDetail(jumpPageEntity.getSource(), Long.parseLong(jumpPageEntity.getParam().getPostId()));
                        } catch (Exception e) {
                            // invalid post id: open the page without it
                        }
                    }
                    break;
                case "com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity":
                    if (jumpPageEntity.getParam() != null) {
                        bundle.putInt("topicId", jumpPageEntity.getParam().getTopicId());
                        intent.putExtras(bundle);
                    }
                    break;
                case "com.valvatra.oversea.usergrowing.ui.activity.MedalOverviewActivity":
                    intent.putExtra("userHeader", SPUtils.getInstance().getString("SET_HEAD_URL"));
                    intent.putExtra("userName", UserCenter.getInstance().getLoginResponse().getUserName());
                    intent.putExtra("userSignature", UserCenter.getInstance().getLoginResponse().getSignature());
                    intent.putExtra("requestType", 1);
                    break;
                default:
                    break;
            }
            // Every native jump carries userId, with an empty string when the user center holds
            // none.
            intent.putExtra("userId", UserCenter.getInstance().getUserId() == null ? "" : UserCenter.getInstance().getUserId());
            activity.startActivity(intent);

        }
    }
}
