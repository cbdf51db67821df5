/*
 * Binds ContactItemBean rows for the group admin and mute lists; onBindBinding only calls the
 * parent, so binding works exactly as in BindingRecyclerViewAdapter.
 */
package com.misaza.librarytxim.communityserver.adapter;

import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.communityserver.entity.ContactItemBean;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 群设置-管理员、禁言列表适配器
 */
public class CommunitySettingAdminOrMuteAdapter extends BindingRecyclerViewAdapter<ContactItemBean> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ContactItemBean item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }
}
