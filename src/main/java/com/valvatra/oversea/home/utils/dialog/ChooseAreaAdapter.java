/*
 * RecyclerView adapter listing forum areas by name. The item whose id equals the area id given at
 * construction gets the highlighted background and white text, and every other item gets the plain
 * style. Tapping an item passes that item's id to the ChooseAreaAdapterListener. Because mAreaId
 * is final, the highlight moves only when a new adapter is built with another id.
 */
package com.valvatra.oversea.home.utils.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.valvatra.oversea.R;

import java.util.ArrayList;

public class ChooseAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final ArrayList<GameConfigResponse.GameAllForumListBean> mDataList;
    private final int mAreaId;
    private final ChooseAreaAdapterListener chooseAreaAdapterListener;

    public ChooseAreaAdapter(final Context context, ChooseAreaAdapterListener chooseAreaAdapterListener, ArrayList<GameConfigResponse.GameAllForumListBean> dataList, int areaId) {
        mContext = context;
        mDataList = dataList;
        mAreaId = areaId;
        this.chooseAreaAdapterListener = chooseAreaAdapterListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChooseAreaAdapter.ContentVH(LayoutInflater.from(mContext).inflate(R.layout.item_choose_area, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // An empty list binds nothing. getItemCount calls size() directly, so mDataList must not
        // be null.
        if (ObjectUtils.isNotEmpty(mDataList)) {
            // The click lambda captures the position at bind time and reports the id of the entry
            // bound here.
            holder.itemView.setOnClickListener(view -> chooseAreaAdapterListener.chooseArea(mDataList.get(position).getId()));
            if (holder instanceof ContentVH) {
                if (mDataList.get(position).getId() == mAreaId) {//被选择
                    ((ContentVH) holder).selectedBindData(mDataList.get(position));
                } else {
                    ((ContentVH) holder).bindData(mDataList.get(position));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    public interface ChooseAreaAdapterListener {
        void chooseArea(int areaId);
    }

    static class ContentVH extends RecyclerView.ViewHolder {
        TextView itemTv;

        public ContentVH(View itemView) {
            super(itemView);
            itemTv = itemView.findViewById(R.id.item_tv);
            itemView.setTag(true);
        }

        /**
         * Both binders set the background, text colour and text together. A recycled view
         * therefore never keeps the style of its previous state.
         */
        public void selectedBindData(GameConfigResponse.GameAllForumListBean mGameAllForumListBean) {
            itemTv.setBackgroundResource(R.drawable.shape_solid_ff3b4b_6);
            itemTv.setTextColor(Utils.getContext().getColor(R.color.white));
            itemTv.setText(mGameAllForumListBean.getName());
        }

        public void bindData(GameConfigResponse.GameAllForumListBean mGameAllForumListBean) {
            itemTv.setBackgroundResource(R.drawable.shape_stroke_95969b_solid_000000_6);
            itemTv.setTextColor(Utils.getContext().getColor(R.color.color_4A4B4E));
            itemTv.setText(mGameAllForumListBean.getName());
        }
    }
}
