/*
 * Shows a single-choice list of one game's forums, read from UserCenter, with the chosen row drawn
 * on a tinted background with a check icon. The constructor finds the row whose id matches the
 * given forum id, records its index and reports that forum to the listener at once. Later taps
 * move the highlight and report the tapped forum. When fromEdit is true, taps are ignored and the
 * chosen row shows a lock icon, so the selection stays as it was built.
 */
package com.valvatra.oversea.trend.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.R;

import java.util.List;

public class SelectBlockForumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<GameConfigResponse.GameForumListBean> forumList;
    private final blockSelectListener mListener;
    /**
     * -1 means no row is chosen, so no position matches it in onBindViewHolder and every row draws
     * unselected.
     */
    private int selectedIndex = -1;
    private boolean fromEdit = false;

    public SelectBlockForumAdapter(Context mContext, int gameId, int forumId, boolean fromEdit, blockSelectListener listener) {
        this.mContext = mContext;
        this.mListener = listener;
        this.fromEdit = fromEdit;
        // The list is held as returned, and both the row count and the click handling read it
        // directly.
        forumList = UserCenter.getInstance().getForumList(gameId);
        // Stops at the first matching id. If no id matches, selectedIndex stays -1 and the
        // constructor does not call the listener.
        for (int i = 0; i < forumList.size(); i++) {
            if (forumList.get(i).getId() == forumId) {
                selectedIndex = i;
                if (null != mListener) {
                    // This callback runs inside the constructor, before the adapter is attached to
                    // a RecyclerView, so the caller must be ready for it during construction.
                    mListener.blockSelected(forumList.get(i));
                }
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_select_block, parent, false);
        return new ContentVH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentVH) {
            ((ContentVH) holder).bindData(forumList.get(position), selectedIndex == position);
        }
    }

    @Override
    public int getItemCount() {
        return forumList.size();
    }

    class ContentVH extends RecyclerView.ViewHolder {
        TextView tvBlockName;
        ImageView ivSelection;
        GameConfigResponse.GameForumListBean forumBean;
        ConstraintLayout clItem;

        public ContentVH(@NonNull View itemView) {
            super(itemView);
            tvBlockName = itemView.findViewById(R.id.tv_block_name);
            ivSelection = itemView.findViewById(R.id.iv_selection);
            clItem = itemView.findViewById(R.id.cl_item);
            clItem.setOnClickListener(v -> {
                // In edit mode the preset choice cannot change and the listener is not told again.
                if (fromEdit) {
                    return;
                }
                int bindingAdapterPosition = getBindingAdapterPosition();
                // Example: with row 2 chosen and row 5 tapped, preSelected is 2 and selectedIndex
                // becomes 5, and both rows rebind so the highlight moves. Tapping the row that is
                // already chosen skips the rebind but still reaches the listener below.
                if (bindingAdapterPosition != selectedIndex) {
                    int preSelected = selectedIndex;
                    selectedIndex = bindingAdapterPosition;
                    notifyItemChanged(preSelected);
                    notifyItemChanged(selectedIndex);
                }
                if (null != mListener) {
                    mListener.blockSelected(forumList.get(bindingAdapterPosition));
                }
            });
        }

        public void bindData(GameConfigResponse.GameForumListBean forumBean, boolean selected) {
            this.forumBean = forumBean;
            tvBlockName.setText(forumBean.getName());
            // Color resources are loaded as drawables, so the row background is a flat fill.
            clItem.setBackground(selected ? ResourcesCompat.getDrawable(mContext.getResources(), R.color.color_F4F5F9, null) :
                    ResourcesCompat.getDrawable(mContext.getResources(), R.color.white, null));
            // There are three icons: lock for a chosen row in edit mode, check for a chosen row
            // otherwise, and the unselected icon for every other row.
            ivSelection.setImageResource(selected ? (fromEdit ? R.drawable.editor_icon_select_lock : R.drawable.editor_icon_select) : R.drawable.editor_icon_unselect);
        }
    }

    public interface blockSelectListener {
        void blockSelected(GameConfigResponse.GameForumListBean forumBean);

    }
}
