/*
 * This adapter shows one full-screen page per CommunityServerBean and picks each page's type by
 * its distance from the end of the list. The last position is the private-chat page, the one
 * before it is the find or add page, and every earlier position is a community detail page. Only
 * detail pages receive their bean on bind. The most recently created chat view is kept so callers
 * can reach it. setData and insertData change the list without calling any notify method, so the
 * caller must notify the adapter afterwards.
 */
package com.misaza.librarytxim.main.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.c2c.view.C2cMessageView;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.ui.view.CommunityServerDetailView;
import com.misaza.librarytxim.communityserver.ui.view.CommunityServerFindView;

import java.util.ArrayList;
import java.util.List;

public class ViewPageFragmentAdapter extends RecyclerView.Adapter<ViewPageFragmentAdapter.FragmentContentViewHolder> {

    /**
     * The list starts empty, and setData swaps in the caller's list by reference, so later changes
     * the caller makes to that list show up here.
     */
    private List<CommunityServerBean> data = new ArrayList<>();
    private static final int ADD_PAGE_TYPE = 1;//添加新节点item
    private static final int COMMUNITY_PAGE_TYPE = 2;//论坛item
    private static final int C2C_PAGE_TYPE = 3;//私聊item
    C2cMessageView messageView;

    public void setData(List<CommunityServerBean> data) {
        this.data = data;
    }

    public void insertData(int index, CommunityServerBean data) {
        this.data.add(index, data);
    }

    public C2cMessageView getMessageView() {
        return messageView;
    }

    static class FragmentContentViewHolder extends RecyclerView.ViewHolder {

        public FragmentContentViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public FragmentContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        if (viewType == C2C_PAGE_TYPE) {
            Log.i("ViewPageFragmentAdapter", "onCreateViewHolder: ");
            // The field is overwritten each time a chat holder is created, so getMessageView
            // returns the latest one, or null before any has been created.
            this.messageView = new C2cMessageView(parent.getContext());
            view = this.messageView;

            C2cMessageView messageView = (C2cMessageView) view;

        } else if (viewType == ADD_PAGE_TYPE) {
            view = new CommunityServerFindView(parent.getContext());
        } else {
            view = new CommunityServerDetailView(parent.getContext());
        }
        // Both dimensions are MATCH_PARENT so each item fills a whole pager page.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new FragmentContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FragmentContentViewHolder holder, int position) {
        // Find and chat pages are never bound, so the beans at the last two positions are not read
        // here.
        if (holder.itemView instanceof CommunityServerDetailView) {
            CommunityServerBean model = data.get(position);
            ((CommunityServerDetailView) holder.itemView).setCommunityBean(model);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types depend on the count. With 4 items, positions 0 and 1 are community pages, 2 is the
        // add page and 3 is the chat page. With 1 item, position 0 is the chat page.
        if (position == getItemCount() - 1) {
            return C2C_PAGE_TYPE;
        } else if (position == getItemCount() - 2) {
            return ADD_PAGE_TYPE;
        } else {
            return COMMUNITY_PAGE_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public int getIndexInAdapter(CommunityServerBean model) {
        // Returns -1 for a null or empty list. Otherwise indexOf matches with equals and also
        // gives -1 when the bean is absent.
        if (data == null || data.isEmpty()) {
            return -1;
        }

        return data.indexOf(model);
    }
}
