/*
 * Fills a ListView with game rows, each showing a NewRoleGroupBean's game name and its icon loaded
 * by Glide. getView follows the convertView pattern: a new row is inflated only when none is
 * offered for reuse. The row's child views are looked up once and stored in its tag, so later
 * reuse skips findViewById.
 */
package com.valvatra.oversea.profile.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.utils.Utils;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.entity.NewRoleGroupBean;

import java.util.List;

/**
 * 角色游戏列表adapter
 **/
public class RoleDragAdapter extends BaseAdapter {
    private List<NewRoleGroupBean> followList;
    private LayoutInflater mInflater;
    /**
     * Overwritten on each getView call; it only holds the holder of the row being filled at that
     * moment.
     */
    ViewHolder viewHolder;

    private RequestOptions options;

    public RoleDragAdapter(Context context, List<NewRoleGroupBean> followList) {
        this.followList = followList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return followList.size();
    }

    @Override
    public Object getItem(int position) {
        return followList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the slot, not the game, when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NewRoleGroupBean mNewUserGroupItem = (NewRoleGroupBean) getItem(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.role_listview_item, null);
            viewHolder.columnName = convertView.findViewById(R.id.columnName);
            viewHolder.cardIcon = convertView.findViewById(R.id.follow_card_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (mNewUserGroupItem != null) {
            viewHolder.columnName.setText(mNewUserGroupItem.getGameName());
            // The placeholder image shows in the icon view until Glide finishes loading the game
            // icon.
            options = new RequestOptions().placeholder(R.drawable.image_default_04);
            Glide.with(Utils.getContext()).load(mNewUserGroupItem.getGameIcon()).apply(options).into(viewHolder.cardIcon);
        }

        return convertView;
    }

    class ViewHolder {
        TextView columnName;
        ImageView cardIcon;
    }

}
