/*
 * Binds the tools card. It lays out the item's wiki entries in a grid of up to four columns, and a
 * nested adapter shows each entry's icon and name. Tapping an entry either opens an app screen
 * named by a class name in the entry, adding topic or post ids from its parameters, or opens an
 * in-app web page through the router, with a login redirect when a token is required and missing.
 * The heading, grid and separator start hidden on each bind and show only when there is at least
 * one entry.
 */
package com.valvatra.oversea.find.holder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ItemFindToolsBinding;
import com.valvatra.oversea.find.entity.FindInternalEntity;
import com.valvatra.oversea.find.entity.FindWikiTopicEntity;

import java.util.List;

public class FindItemToolsHolder extends BaseRecyclerViewHolder<FindInternalEntity, ItemFindToolsBinding> {

    public FindItemToolsHolder() {
        this(R.layout.item_find_tools);
    }

    public FindItemToolsHolder(int layoutID) {
        super(layoutID);
    }

    @Override
    protected void bindingView() {
        super.bindingView();
        Activity activity = AppManager.getAppManager().currentActivity();
        // Four columns by default; this stays when there is at most one entry.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        mBinding.rvTool.setLayoutManager(layoutManager);
        mBinding.rvTool.setItemAnimator(null);

        // Reset on every bind so a recycled row does not keep a previous item's tools. A null
        // entity or a null wiki list leaves them hidden.
        mBinding.tvTool.setVisibility(View.GONE);
        mBinding.rvTool.setVisibility(View.GONE);
        mBinding.lineView.setVisibility(View.GONE);
        FindWikiTopicEntity findWikiTopicEntity = mData.getFindWikiTopicEntity();
        if (ObjectUtils.isNotEmpty(findWikiTopicEntity)) {
            List<FindWikiTopicEntity.WikiBean> gameWikis = findWikiTopicEntity.getGameWikis();
            if (gameWikis == null)
                return;
            if (gameWikis.size() > 1) {
                // The column count matches the entry count, up to four. For example, 2 entries
                // give 2 columns, and 6 entries give 4 columns over two rows.
                layoutManager.setSpanCount(Math.min(gameWikis.size(), 4));
            }

            mBinding.tvTool.setVisibility(gameWikis.size() > 0 ? View.VISIBLE : View.GONE);
            mBinding.rvTool.setVisibility(gameWikis.size() > 0 ? View.VISIBLE : View.GONE);
            mBinding.lineView.setVisibility(gameWikis.size() > 0 ? View.VISIBLE : View.GONE);

            for (FindWikiTopicEntity.WikiBean wiki : gameWikis) {
                // Each entry is given the total entry count before the adapter binds it.
                wiki.setSize(gameWikis.size());
            }
            mBinding.rvTool.setLayoutManager(layoutManager);
            mBinding.rvTool.setAdapter(new ToolsItemAdapter(activity, gameWikis));
        }

    }

    static class ToolsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<FindWikiTopicEntity.WikiBean> mDataList;
        private final LayoutInflater mLayoutInflater;

        public ToolsItemAdapter(Context context, List<FindWikiTopicEntity.WikiBean> dataList) {
            mLayoutInflater = LayoutInflater.from(context);
            mDataList = dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = mLayoutInflater.inflate(R.layout.item_tools_list, parent, false);
            return new ToolsItemAdapter.ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FindWikiTopicEntity.WikiBean wiki = mDataList.get(position);
            ((ViewHolder) holder).bindData(wiki);
        }

        @Override
        public int getItemCount() {
            // A null or empty list counts as zero rows.
            return ObjectUtils.isEmpty(mDataList) ? 0 : mDataList.size();
        }


        public static class ViewHolder extends RecyclerView.ViewHolder {

            private final ImageView itemIv;
            private final TextView itemTv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemIv = itemView.findViewById(R.id.item_iv);
                itemTv = itemView.findViewById(R.id.item_tv);
            }

            public void bindData(FindWikiTopicEntity.WikiBean wiki) {
                GlideEngine.createGlideEngine().loadImage(Utils.getContext(), wiki.getIconUrl(), itemIv);
                itemTv.setText(wiki.getWikiName());
                itemView.setOnClickListener(view -> {
                    // The activity is looked up at tap time, and the type 1 path does nothing when
                    // there is none. Wiki types other than 1 and 2 also do nothing.
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (wiki.getWikiType() == 1) {
                        Intent intent = new Intent();
                        if (activity != null) {
                            try {
                                // The target is the class named by toAppAndroid, under the
                                // activity's package. Any exception while building or starting the
                                // intent is caught and ignored, so the tap then has no effect.
                                intent.setComponent(new ComponentName(activity, wiki.getToAppAndroid()));
                                switch (wiki.getToAppAndroid()) {
                                    case "com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity":
                                        // An id of zero is treated as absent and is not passed.
                                        if (wiki.getParam() != null && wiki.getParam().getTopicId() != 0) {
                                            intent.putExtra("topicId", wiki.getParam().getTopicId());
                                        }
                                        break;
                                    case "com.valvatra.oversea.home.ui.activity.PostDetailActivity":
                                        if (wiki.getParam() != null) {
                                            if (wiki.getParam().getPostId() != 0) {
                                                intent.putExtra("postId", wiki.getParam().getPostId());
                                            }
                                        }
                                        // Reports only for content types 1 and 2, passing 101 or
                                        // 102 along with the post id.
                                        if (wiki.getParam() != null && wiki.getContentType() == 1) {
                                            StatisticsUtil.clickJumpPostDetail(wiki.getContentType() + 100, wiki.getParam().getPostId());
                                        } else if (wiki.getParam() != null && wiki.getContentType() == 2) {
                                            StatisticsUtil.clickJumpPostDetail(wiki.getContentType() + 100, wiki.getParam().getPostId());
                                        }
                                        break;
                                }
                                // A null user id is sent as an empty string.
                                intent.putExtra("userId", UserCenter.getInstance().getUserId() == null ? "" : UserCenter.getInstance().getUserId());
                                ActivityUtils.startActivity(intent);
                            } catch (Exception ignored) {
                            }
                        }
                    } else if (wiki.getWikiType() == 2) {

                        // Login is required only when the entry asks for a token (value 1) and
                        // none is stored. The web page is then not opened.
                        if (wiki.getIsNeedToken() == 1 && TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                            RouterManager.startActivity("/the_business_page/login_activity");
                            return;
                        }

                        boolean isNeedNav = wiki.getNeedNav() == 1;
                        // The URL overrides the entry flag: "needNav=0" gives false, otherwise
                        // "needNav=1" gives true, otherwise the flag decides. For example, flag 0
                        // with a URL containing "needNav=1" gives true.
                        isNeedNav = wiki.getUrl().contains("needNav=0") ? false : (wiki.getUrl().contains("needNav=1") ? true : isNeedNav);
                        RouterManager.build("/the_business_page/internal_token_web_activity")
                                .withString("title", wiki.getWikiName())
                                .withString("url", wiki.getUrl())
                                .withInt("contentType", wiki.getContentType())
                                .withBoolean("isNativeTitle", isNeedNav).navigation();
                    }
                });
            }
        }
    }


}
