/*
 * Lists game roles under game-name headers and keeps at most one role selected. convert fills each
 * row from dataList, picks the detail lines and background by game id, and sets the select icon
 * from isCheck. It shows a header only where the game name differs from the row above. A row click
 * makes that role the only checked one, redraws, and reports through callbackInterface, which must
 * be set before any click.
 */
package com.misaza.librarytxim.communityserver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaza.basiclib.utils.Utils;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.VoListBean;
import com.misaza.librarytxim.communityserver.ui.view.recyclerview.BaseRecyclerHolder;
import com.misaza.librarytxim.communityserver.ui.view.recyclerview.BaseRecyclerViewAdater;

import java.util.List;

public class RightAdapter extends BaseRecyclerViewAdater<VoListBean> {
    public Context context;

    public CallbackInterface callbackInterface;
    /**
     * Same list reference passed to the base adapter. Selection state lives in its items' isCheck
     * flags.
     */
    public List<VoListBean> dataList;
    /**
     * Overwritten on every bind, so it only holds the icon of the last row bound.
     */
    private ImageView selectIconView;

    public RightAdapter(Context mContext, int layouId, List<VoListBean> mData) {
        super(mContext, layouId, mData);
        this.context = mContext;
        this.dataList = mData;


    }


    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        VoListBean rightBean = dataList.get(position);
        TextView gameNameView = holder.getView(R.id.gameName);
        TextView levelView = holder.getView(R.id.lv);
        TextView galaxyView = holder.getView(R.id.galaxy);
        TextView guildView = holder.getView(R.id.guild);
        selectIconView = holder.getView(R.id.ivSelect);
        RelativeLayout icon_bg = holder.getView(R.id.icon_bg);
        gameNameView.setText(rightBean.getRoleName());


        // Two game ids get their own content. "358" shows level, galaxy and guild lines on one
        // background. "827" shows only the role id in the galaxy line, hides level and guild, and
        // uses another background. Other ids leave these views unchanged.
        if (rightBean.getGameId().equals("358")) {
            levelView.setText(Utils.getContext().getString(R.string.str_lv, rightBean.getRoleLevel()));
            galaxyView.setText(Utils.getContext().getString(R.string.str_galaxy) + rightBean.getGalaxyName());
            guildView.setText(Utils.getContext().getString(R.string.str_team) + rightBean.getGuildName());
            levelView.setVisibility(View.VISIBLE);
            guildView.setVisibility(View.VISIBLE);
            icon_bg.setBackground(Utils.getContext().getDrawable(R.drawable.xq_sbg));
        } else if (rightBean.getGameId().equals("827")) {
            galaxyView.setText("ID: " + rightBean.getRoleId());
            levelView.setVisibility(View.GONE);
            guildView.setVisibility(View.GONE);
            icon_bg.setBackground(Utils.getContext().getDrawable(R.drawable.wp_sbg));
        }

        //根据选中状态设置选中图标
        if (rightBean.isCheck) {
            selectIconView.setBackground(Utils.getContext().getDrawable(R.drawable.role_select));
        } else {
            selectIconView.setBackground(Utils.getContext().getDrawable(R.drawable.role_noselect));
        }
        FrameLayout stickHeader = holder.getView(R.id.stick_header);
        TextView tvHeader = holder.getView(R.id.tv_header);

        // A header appears on row 0 and wherever the game name differs from the previous row, so
        // each game gets a single header only when the data is grouped by game. For names A, A, B,
        // headers show on rows 0 and 2.
        if (position == 0) {
            stickHeader.setVisibility(View.VISIBLE);
            tvHeader.setText(rightBean.getGameName());
        } else {
            // 比较当前项的GameName是否与前一项相同
            if (TextUtils.equals(rightBean.getGameName(), getmData().get(position - 1).getGameName())) {
                stickHeader.setVisibility(View.GONE);
            } else {
                stickHeader.setVisibility(View.VISIBLE);
                tvHeader.setText(rightBean.getGameName());
            }
        }


        // Clears every flag, checks the clicked row and redraws the whole list so the old icon
        // switches off. Then it calls canClick(true) before passing the chosen role to
        // callbackMethod.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setCheck(false);
                }
                dataList.get(position).setCheck(true);
                notifyDataSetChanged();
                callbackInterface.canClick(true);
                callbackInterface.callbackMethod(rightBean);
            }
        });


    }


    /**
     * Implemented by the owner. callbackMethod receives the clicked role, and canClick receives
     * the selection state, which this adapter only ever passes as true.
     */
    public interface CallbackInterface {
        void callbackMethod(VoListBean o);

        void canClick(Boolean state);
    }


}
