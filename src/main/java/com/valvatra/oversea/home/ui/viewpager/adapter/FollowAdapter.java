/*
 * Backs a ListView of followed games, where each row shows the game name, an icon loaded by Glide,
 * an optional sub-icon and a remove button. Rows are reused through a ViewHolder stored in the
 * view's tag, so findViewById runs only when a row is first inflated. The adapter reads the
 * caller's list directly, so whoever changes that list must call notifyDataSetChanged for the rows
 * to refresh.
 */
package com.valvatra.oversea.home.ui.viewpager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.valvatra.oversea.R;

import java.util.List;

/**
 * 关注列表适配器
 *   */

public class FollowAdapter extends BaseAdapter {
    private Context mContext;

    private LayoutInflater mInflater;
    private List<GameConfigResponse> followList;

    public FollowAdapter(Context mContext, List<GameConfigResponse> followList) {
        this.mContext = mContext;
        this.followList = followList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Read live from the caller's list on every call, so it always matches the list's current
        // size.
        return followList.size();
    }

    @Override
    public Object getItem(int position) {
        return followList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id shifts whenever items before it are
        // added or removed.
        return position;
    }

    /**
     * A shared field rather than a local: getView reassigns it for every row, so it only holds the
     * holder of the row bound most recently.
     */
    ViewHolder viewHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GameConfigResponse item = (GameConfigResponse) getItem(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so layout attributes on the item's root are not resolved
            // against the ListView.
            convertView = mInflater.inflate(R.layout.follow_listview_item, null);
            viewHolder.columnName = convertView.findViewById(R.id.columnName);
            viewHolder.click_remove = convertView.findViewById(R.id.click_remove);
            viewHolder.cardIcon = convertView.findViewById(R.id.follow_card_icon);
            viewHolder.subIcon = convertView.findViewById(R.id.subIcon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null item leaves a recycled row showing its previous name and icons; only the remove
        // button below is still updated.
        if(item != null){
            viewHolder.columnName.setText(item.getGameName());

            options=new RequestOptions()
                    .placeholder(R.drawable.channel_default_02);
            // Glide is bound to the application context from Utils, so these loads follow the
            // application's lifecycle rather than an activity's.
            Glide.with(Utils.getContext()).load(item.getIconUrl()).apply(options).into(viewHolder.cardIcon);

            // The else branch hides the sub-icon so a recycled row does not keep a badge from the
            // game it showed before.
            if (!TextUtils.isEmpty(item.getSubIconUrl())) {
                viewHolder.subIcon.setVisibility(View.VISIBLE);
                Glide.with(Utils.getContext()).load(item.getSubIconUrl()).into(viewHolder.subIcon);
            }else{
                viewHolder.subIcon.setVisibility(View.GONE);
            }
        }

        // The remove button appears only while more than one game is followed, so with a list of
        // one the last entry offers no removal.
        if (followList.size() > 1) {viewHolder.click_remove.setVisibility(View.VISIBLE);}
        else {viewHolder.click_remove.setVisibility(View.GONE);}

        return convertView;
    }

    class ViewHolder {
        public TextView columnName;
        public ImageView cardIcon;
        public ImageView click_remove;
        public ImageView subIcon;
    }

    /**
     * Rebuilt on every bind in getView; it carries only the placeholder setting and no per-row
     * state.
     */
    private RequestOptions options;

}
