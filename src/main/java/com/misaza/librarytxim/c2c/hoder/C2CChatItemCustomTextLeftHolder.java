/*
 * Binds a left-side custom text chat item by setting a click listener on its "look" text that
 * opens a screen named by the message. The name and its parameters come from the official help
 * data when the message carries any, and from the message's own fields otherwise. Two names map to
 * fixed router paths: a post detail page that takes a post id, and an internal web page that takes
 * a url, an optional title and a native-title flag. Any other name is launched directly as an
 * activity class.
 */
package com.misaza.librarytxim.c2c.hoder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.c2c.entity.CustomHelpBean;
import com.misaza.librarytxim.databinding.ItemC2cChatCustomLeftTxtBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;
import com.misaza.librarytxim.main.entity.CustomMessageBean;

public class C2CChatItemCustomTextLeftHolder extends BaseRecyclerViewHolder<C2CChatEntity, ItemC2cChatCustomLeftTxtBinding> {
    public C2CChatItemCustomTextLeftHolder() {
        this(R.layout.item_c2c_chat_custom_left_txt);
    }

    public C2CChatItemCustomTextLeftHolder(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void bindingView() {
        CustomMessageBean customMessageBean = mData.getCustomMessageBean();
        // ObjectUtils.isEmpty is true for null, so messages without official data use the custom
        // message's own activity name, post id and web fields.
        if (ObjectUtils.isEmpty(customMessageBean.getCustomOfficialData())) {
            // The activity is read once at bind time and kept by the listener, so the default
            // branch launches from it, not from whatever activity is current when the tap happens.
            Activity activity = AppManager.getAppManager().currentActivity();
            mBinding.tvLook.setOnClickListener(v -> {
                switch (customMessageBean.getAndroidActivity()) {
                    case "PostDetailActivity":
                        RouterManager.build("/the_business_page/post_detail_activity")
                                .withLong("postId", customMessageBean.getPostId())
                                .navigation();
                        break;
                    case "InternalTokenWebActivity":
                        String title2 = customMessageBean.getH5Title();
                        // A null or empty H5 title means the route gets no "title" extra at all;
                        // the url and the native-title flag are sent either way.
                        if (!TextUtils.isEmpty(title2)) {
                            RouterManager.build("/the_business_page/internal_token_web_activity")
                                    .withString("url", customMessageBean.getUrl())
                                    .withString("title", title2)
                                    .withBoolean("isNativeTitle", customMessageBean.isNativeTitle())
                                    .navigation();
                        } else {
                            RouterManager.build("/the_business_page/internal_token_web_activity")
                                    .withString("url", customMessageBean.getUrl())
                                    .withBoolean("isNativeTitle", customMessageBean.isNativeTitle())
                                    .navigation();
                        }

                        break;
                    default:
                        try {
                            Intent intent = new Intent();
                            //构建启动的componentName
                            ComponentName componentName = new ComponentName(activity, customMessageBean.getAndroidActivity());
                            intent.setComponent(componentName);
                            if (activity != null) {
                                activity.startActivity(intent);
                            }
                        } catch (Exception e) {

                        }
                        break;
                }

            });
        } else {
            // Same dispatch as the branch above, but it reads the help data's activity name, post
            // id, url, title and flag.
            CustomHelpBean customHelpBean = mData.getCustomMessageBean().getCustomOfficialData();
            Activity activity = AppManager.getAppManager().currentActivity();
            mBinding.tvLook.setOnClickListener(v -> {
                switch (customHelpBean.getActivity()) {
                    case "PostDetailActivity":
                        RouterManager.build("/the_business_page/post_detail_activity")
                                .withLong("postId", customHelpBean.getPostId())
                                .navigation();
                        break;
                    case "InternalTokenWebActivity":
                        String title = customHelpBean.getH5Title();
                        if (!TextUtils.isEmpty(title)) {
                            RouterManager.build("/the_business_page/internal_token_web_activity")
                                    .withString("url", customHelpBean.getUrl())
                                    .withString("title", title)
                                    .withBoolean("isNativeTitle", customHelpBean.isNativeTitle())
                                    .navigation();
                        } else {
                            RouterManager.build("/the_business_page/internal_token_web_activity")
                                    .withString("url", customHelpBean.getUrl())
                                    .withBoolean("isNativeTitle", customHelpBean.isNativeTitle())
                                    .navigation();
                        }
                        break;
                    default:
                        // Unknown or unlaunchable names fail as above: any exception is swallowed
                        // and nothing opens.
                        try {
                            Intent intent = new Intent();
                            //构建启动的componentName
                            ComponentName componentName = new ComponentName(activity, customHelpBean.getActivity());
                            intent.setComponent(componentName);
                            if (activity != null) {
                                activity.startActivity(intent);
                            }
                        } catch (Exception e) {

                        }
                        break;
                }
            });
        }
    }
}
