/*
 * A RecyclerView view holder that finds child views of its item view by id and caches them in a
 * SparseArray, so binding a reused row again skips findViewById. Each setter fetches its view
 * through get and returns the holder itself, so calls can be chained, as in holder.setText(id,
 * text).setVisible(otherId, false).
 */
package com.misaza.librarytxim.utils.basecategory.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to its child view. The cache lives as long as the holder, which RecyclerView
     * reuses across rows of the same layout.
     */
    private SparseArray<View> mViews;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<View>();
    }

    /**
     * Returns the binding attached to itemView. The type T is inferred from the call site without
     * a check, so a wrong expected type fails at the assignment.
     */
    public <T extends ViewDataBinding> T getBinding(){
        return DataBindingUtil.getBinding(itemView);
    }


    /**
     * The cast is unchecked, so asking for the wrong view type throws ClassCastException where the
     * result is assigned. An id that is not found stores null, and since a cached null counts as a
     * miss, the search repeats on each call.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T get(int viewId) {
        //拿到mViews里缓存的值
        View view = mViews.get(viewId);
        //如果mViews里面没有该view的值，那么就在itemView里面拿到该控件，然后放到mViews里
        if (view == null) {
            view = itemView.findViewById(viewId);//从itemView里面拿的
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 控件赋值方法
     */
    /**
     * 设置TextViiew的值
     *
     * @param viewId
     * @param text
     * @return
     */
    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView textView = get(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * strId is a string resource id that the TextView resolves. It is distinct from the
     * CharSequence overload, so passing a plain number here looks up a resource.
     */
    public BaseViewHolder setText(int viewId, int strId) {
        TextView textView = get(viewId);
        textView.setText(strId);
        return this;
    }

    /**
     * 设置TextView的颜色
     *
     * @param viewId
     * @param color
     * @return
     */
    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView textView = get(viewId);
        textView.setTextColor(color);
        return this;
    }

    public BaseViewHolder setTextSize(int viewId, float size) {
        TextView textView = get(viewId);
        // TextView.setTextSize(float) reads the size in scaled pixels (sp).
        textView.setTextSize(size);

        return this;
    }


    /**
     * 设置ImageView的图片
     *
     * @param viewId
     * @param resId
     * @return
     */
    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView imageView = get(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public BaseViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imageView = get(viewId);
        imageView.setImageBitmap(bitmap);
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView imageView = get(viewId);
        imageView.setImageDrawable(drawable);
        return this;
    }


    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        View view = get(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = get(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }


    /**
     * Passing false uses GONE, so the view also gives up its layout space; to keep the space, pass
     * View.INVISIBLE to the int overload.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = get(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE, and passes the value straight to the
     * view.
     */
    public BaseViewHolder setVisible(int viewId, int visible) {
        View view = get(viewId);
        view.setVisibility(visible);
        return this;
    }

}
