/*
 * Draws a list of game icons and marks one row as checked with a white background and a visible
 * stroke. setChecked moves the mark and redraws. setToPosition moves the mark by game name, unless
 * fromClick is set, and scrolls it into view through the RecyclerView's LinearLayoutManager.
 */
package com.misaza.librarytxim.communityserver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.NewRoleGroupBean;
import com.misaza.librarytxim.communityserver.ui.view.recyclerview.BaseRecyclerHolder;
import com.misaza.librarytxim.communityserver.ui.view.recyclerview.BaseRecyclerViewAdater;

import java.util.List;

public class LeftAdapter extends BaseRecyclerViewAdater<NewRoleGroupBean> {


    public boolean fromClick;//为true时setToPosition不改变左侧选中项
    /**
     * Index of the marked row. It starts at 0, so the first game is marked until setChecked is
     * called.
     */
    private int checked;

    public LeftAdapter(Context mContext, int layouId, List<NewRoleGroupBean> mData) {
        super(mContext, layouId, mData);
    }


    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        NewRoleGroupBean item = getmData().get(position);
        RelativeLayout relativeLayout = holder.getView(R.id.rlbg);
        ImageView strokeView = holder.getView(R.id.stroke);
        ImageView iconView = holder.getView(R.id.icon);


        // The unchecked branch restores the grey background and hides the stroke, so a recycled
        // row that was once checked is cleared.
        if (checked == position) {
            relativeLayout.setBackgroundColor(Utils.getContext().getColor(R.color.white));
            strokeView.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setBackgroundColor(Utils.getContext().getColor(R.color.color_ECEEF1));
            strokeView.setVisibility(View.GONE);
        }

        Glide.with(Utils.getContext()).load(item.getGameIcon()).into(iconView);


    }


    public void setChecked(int checked) {
        this.checked = checked;
        notifyDataSetChanged();
    }

    /**
     * Returns early when fromClick is set, when the name already matches the checked row, or when
     * it is empty. Otherwise it marks the first row with an equal game name. A name found in no
     * row changes nothing.
     */
    public void setToPosition(String gameName) {
        if (fromClick) {
            return;
        }

        if (TextUtils.equals(gameName, getmData().get(checked).getGameName())) {
            return;
        }

        if (TextUtils.isEmpty(gameName)) {
            return;
        }

        for (int i = 0; i < getmData().size(); i++) {
            if (TextUtils.equals(getmData().get(i).getGameName(), gameName)) {
                setChecked(i);
                moveToPosition(i);
                break;
            }
        }
    }




    /**
     * Requires a LinearLayoutManager because of the cast. Scrolls only when the target is at or
     * beyond a visible edge: with rows 3 to 8 visible, position 5 stays put while 3 or 8 calls
     * scrollToPosition.
     */
    private void moveToPosition(int position) {
        LinearLayoutManager manager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (position <= firstItem || position >= lastItem) {
            manager.scrollToPosition(position);
        }
    }


}
