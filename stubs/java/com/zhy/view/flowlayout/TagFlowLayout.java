// Stand-in for FlowLayout (com.zhy.view.flowlayout), which no registry serves: not the real
// library. A FlowLayout of the adapter's tags: a tap toggles the tag's selection (the tag view is
// marked selected, the adapter's onSelected / unSelected run and the OnSelectListener gets the
// whole selection), then the OnTagClickListener gets the tap. With app:max_select="1" a tap on
// another tag moves the one selection there.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

/**
 * The selection here lives only in selectedView and is not kept across a configuration change,
 * unlike the library's TagFlowLayout, which saves the selected positions in its instance state.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter tagAdapter;
    private final Set<Integer> selectedView = new TreeSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;
    private int maxSelect = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int maxSelectAttr = context.getResources().getIdentifier("max_select", "attr", context.getPackageName());
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{maxSelectAttr});
        maxSelect = array.getInt(0, -1);
        array.recycle();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(() -> {
            selectedView.clear();
            changeAdapter();
        });
        selectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    /** Positions of the selected tags, in ascending order. */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(selectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final int position = i;
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            addView(tagView);
            if (preChecked.contains(i)) {
                setChildChecked(i, tagView, true);
            }
            tagView.setOnClickListener(v -> {
                doSelect(v, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
        }
    }

    /**
     * Only a max_select of 1 limits the selection here. With a larger value, further taps keep
     * adding tags, whereas the library's TagFlowLayout ignores a tap that would go past the limit.
     */
    private void doSelect(View tagView, int position) {
        if (maxSelect == 1 && !selectedView.contains(position) && !selectedView.isEmpty()) {
            int previous = selectedView.iterator().next();
            setChildChecked(previous, getChildAt(previous), false);
        }
        setChildChecked(position, tagView, !selectedView.contains(position));
        if (onSelectListener != null) {
            onSelectListener.onSelected(new TreeSet<>(selectedView));
        }
    }

    private void setChildChecked(int position, View view, boolean checked) {
        view.setSelected(checked);
        if (checked) {
            selectedView.add(position);
            tagAdapter.onSelected(position, view);
        } else {
            selectedView.remove(position);
            tagAdapter.unSelected(position, view);
        }
    }
}
