/*
 * Draws a row of page-indicator dots in a RecyclerView: there are count dots, the one at
 * selectPosition gets the selected shape and every other dot the unselected shape. Callers move
 * the highlight with selectScale, which rebinds all dots.
 */
package com.valvatra.oversea.home.ui.viewpager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;

public class HorizontalDotAdapter extends RecyclerView.Adapter {

    /**
     * Public and returned by getItemCount, so a new value only shows after a notify call.
     */
    public int count ;
    public Context context;
    /**
     * Starts at 0, so the first dot is highlighted until selectScale is called.
     */
    private int selectPosition;

    class ImgHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        public ImgHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
        }
    }

    public HorizontalDotAdapter(Context mContext, int mCount) {
        context = mContext;
        count = mCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImgHolder(View.inflate(context, R.layout.horizontal_dot_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImgHolder) {
            ImgHolder holder1 = (ImgHolder) holder;
            // The same params object is set back after the background swap, which makes the dot
            // request a new layout.
            ViewGroup.LayoutParams layoutParams = holder1.iv.getLayoutParams();
            if (position == selectPosition) {
                holder1.iv.setBackground(AppCompatResources.getDrawable(context,R.drawable.shape_select_dot));
            } else {
                holder1.iv.setBackground(AppCompatResources.getDrawable(context,R.drawable.shape_unselect_dot));
            }
            holder1.iv.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public void selectScale(int position) {
        selectPosition = position;
        // Rebinds every dot, not just the old and new ones; a position outside 0 to count-1 leaves
        // no dot highlighted.
        notifyDataSetChanged();
    }

}
