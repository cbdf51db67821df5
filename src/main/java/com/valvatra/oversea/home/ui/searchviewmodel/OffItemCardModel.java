/*
 * Binds one search-result card in a multi-item list, holding the card bean and a display title
 * with highlight tags stripped. A tap routes on the card's jump type: 1 opens the native post
 * detail, 2 opens an internal web page (or login first when a token is required), and other values
 * do nothing.
 */
package com.valvatra.oversea.home.ui.searchviewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity;
import com.valvatra.oversea.home.entity.SearchCardBean;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

public class OffItemCardModel extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<SearchCardBean> entity = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public OffItemCardModel(BaseViewModel viewModel, SearchCardBean d) {
        super(viewModel);
        entity.set(d);
        // Only the exact lowercase tags are removed, e.g. "<em>Tea</em> club" becomes "Tea club".
        title.set(d.getName().replaceAll("</em>", "").replaceAll("<em>", ""));
    }

    //item点击事件
    public BindingCommand itemClick = new BindingCommand<>(() -> {
        SearchCardBean data = entity.get();
        if (null != data) {
            Bundle bundle = new Bundle();
            bundle.putLong("cardId", data.getId());
            bundle.putInt("cardType", data.getModuleType());
            int jumpType = data.getJumpType();
            Bundle extras = new Bundle();
            // Jump type 1 passes only the post id to the detail screen and logs the jump with
            // source 23.
            if (jumpType == 1) {
                // 原生帖子详情
                extras.putLong("postId", data.getPostId());
                viewModel.startActivity(PostDetailActivity.class, extras);
                //詳情頁埋點
                StatisticsUtil.clickJumpPostDetail(23, data.getPostId());
            } else if (jumpType == 2) {
                // A page that needs a token while the user has none sends them to login, and
                // nothing else is opened.
                if (data.getIsNeedToken() == 1 && TextUtils.isEmpty(UserCenter.getInstance().getToken())) { // 内链校验用户token
                    viewModel.startActivity(LoginActivity.class);
                    return;
                }
                boolean needNav = data.getNeedNav() == 1;
                // 内链型H5页面
                extras.putString("title", data.getTitle());
                extras.putString("url", data.getH5Url());
                // A needNav flag in the URL overrides the bean's value, and "needNav=0" is checked
                // first; e.g. bean needNav 1 with URL "...?needNav=0" gives false.
                if (data.getH5Url().contains("needNav=0")) {
                    needNav = false;
                } else if (data.getH5Url().contains("needNav=1")) {
                    needNav = true;
                }
                extras.putBoolean("isNativeTitle", needNav);
                viewModel.startActivity(InternalTokenWebActivity.class, extras);
            }
        }
    });
}
