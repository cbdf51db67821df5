/*
 * Draws a horizontal strip of indicator images, one per list entry. The entry at selectPosition
 * gets the red_line background and every other entry gets gray_line. Only the list's size is read,
 * never its strings, and selectScale moves the highlight.
 */
package com.valvatra.oversea.profile.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.utils.Utils;
import com.valvatra.oversea.R;

import java.util.ArrayList;

public class HorizontalAdapter extends RecyclerView.Adapter {

    public Context context;
    ArrayList<String> list;
    /**
     * Starts at 0, so the first item is highlighted until selectScale is called.
     */
    private int selectPosition;

    public HorizontalAdapter(FragmentActivity activity, ArrayList<String> list) {
        this.list = list;
        context = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImgHolder(View.inflate(context, R.layout.horistonal_item,null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImgHolder) {
            ImgHolder imgHolder = (ImgHolder) holder;
            if (position == selectPosition){
                imgHolder.iv.setBackground(Utils.getContext().getDrawable(R.drawable.red_line));
            }else {
                imgHolder.iv.setBackground(Utils.getContext().getDrawable(R.drawable.gray_line));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 筛选状态改变
     *
     * @param position 选中的位置
     */
    public void selectScale(int position) {
        this.selectPosition = position;
        // The whole set is refreshed because both the old and the new selected rows need their
        // backgrounds swapped.
        notifyDataSetChanged();
    }

    class ImgHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public ImgHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
        }
    }
}
