/*
 * Lists game role details as single-select rows. Each row shows the name, level, galaxy and guild
 * from the role info, plus a checked or unchecked icon. Selection state lives on the DetailsBean
 * objects in the caller's list, and checkedBean holds the one selected bean. A row click updates
 * that state, tells the listener whether anything is selected, then redraws every row so the icons
 * match.
 */
package com.misaza.librarytxim.communityserver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.entity.RoleInfoBean;
import com.misaza.librarycommon.common.entity.RolesDetailBean;
import com.misaza.librarytxim.R;

import java.util.List;

/**
 * 游戏数据适配器
 */
public class CommunityShareGameDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Holds the list that was passed in, not a copy, so the checked flags set here are visible to
     * the caller.
     */
    private final List<RolesDetailBean.DetailsBean> mDataList;
    /**
     * The selected bean, or null when nothing is selected. Each click resets it before it may be
     * set again.
     */
    public RolesDetailBean.DetailsBean checkedBean;
    /**
     * Must be set through the setter before any row is clicked, because the click handler calls it
     * without a null check.
     */
    public CommunityShareGameDataAdapterListener communityShareGameDataAdapterListener;

    public CommunityShareGameDataAdapter(Context mContext, List<RolesDetailBean.DetailsBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentVH(LayoutInflater.from(mContext).inflate(R.layout.item_community_share_game, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RolesDetailBean.DetailsBean data = mDataList.get(position);
        // The listener is attached again on every bind and captures this row's bean, so a click
        // acts on that bean and not on a position.
        holder.itemView.setOnClickListener(v -> {
        /*单选：再次点击已选中的item会取消选中*/
            checkedBean = null;
            // Clicking the selected row clears it. Clicking another row first clears every flag,
            // so at most one bean is checked.
            if (data.isChecked()) {
                data.setChecked(false);
            } else {
                /*清除其他item的选中状态*/
                for (RolesDetailBean.DetailsBean detailsBean : mDataList) {
                    if (detailsBean.isChecked()) {
                        detailsBean.setChecked(false);
                    }
                }

                checkedBean = data;
                data.setChecked(true);
                // After a new selection the listener hears true here and then once more from the
                // call below. After a deselection it hears only false, because checkedBean was
                // nulled at the start.
                communityShareGameDataAdapterListener.notifyCheckedData(true);
            }
            /*回调当前是否有选中项*/
            communityShareGameDataAdapterListener.notifyCheckedData(ObjectUtils.isNotEmpty(checkedBean));
            // A full refresh is needed because the row that was checked before, wherever it is in
            // the list, must redraw its icon too.
            notifyDataSetChanged();
        });
        // onCreateViewHolder only creates ContentVH, so this branch always binds.
        if (holder instanceof ContentVH) {
            ContentVH contentVH = (ContentVH) holder;
            contentVH.bindData(data);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setCommunityShareGameDataAdapterListener(CommunityShareGameDataAdapterListener communityShareGameDataAdapterListener) {
        this.communityShareGameDataAdapterListener = communityShareGameDataAdapterListener;
    }

    static class ContentVH extends RecyclerView.ViewHolder {
        /**
         * Looks up the row's views once per holder, so each bind reuses them.
         */
        public ContentVH(View v) {
            super(v);
            gameNickName = v.findViewById(R.id.game_nick_name);
            roleLevel = v.findViewById(R.id.role_level);
            galaxyContent = v.findViewById(R.id.galaxy_content);
            teamContent = v.findViewById(R.id.team_content);
            itemChecked = v.findViewById(R.id.item_checked);
            v.setTag(true);
        }

        TextView gameNickName;
        TextView roleLevel;
        TextView galaxyContent;
        TextView teamContent;
        ImageView itemChecked;

        public void bindData(RolesDetailBean.DetailsBean data) {
            // getRoleInfo() must not be null. Text fields are cleared first and then set only when
            // their values are present, and the guild name falls back to str_team plus str_not.
            RoleInfoBean.DetailBean detail = data.getRoleInfo().getDetail();
            gameNickName.setText("");
            roleLevel.setText("");
            galaxyContent.setText("");
            teamContent.setText("");
            if (ObjectUtils.isNotEmpty(detail)) {
                if (ObjectUtils.isNotEmpty(detail.getName())) {
                    gameNickName.setText(detail.getName());
                }
                if (ObjectUtils.isNotEmpty(detail.getLevel())) {
                    roleLevel.setText(Utils.getContext().getString(R.string.str_lv,detail.getLevel()));
                }
                if (ObjectUtils.isNotEmpty(detail.getGalaxyName())) {
                    galaxyContent.setText(Utils.getContext().getString(R.string.str_galaxy)+detail.getGalaxyName());
                }
                if (ObjectUtils.isNotEmpty(detail.getGuildName())) {
                    teamContent.setText(Utils.getContext().getString(R.string.str_team)+detail.getGuildName());
                } else {
                    teamContent.setText(Utils.getContext().getString(R.string.str_team)+Utils.getContext().getString(R.string.str_not));
                }

            }
            // The icon follows the bean's flag, which the click handler sets before its full
            // refresh.
            if (data.isChecked()){
                itemChecked.setImageResource(R.drawable.item_share_game_checked);
            }else {
                itemChecked.setImageResource(R.drawable.item_share_game_unchecked);
            }
        }
    }

    public interface CommunityShareGameDataAdapterListener {
        void notifyCheckedData(boolean dataIsNotEmpty);
    }
}
