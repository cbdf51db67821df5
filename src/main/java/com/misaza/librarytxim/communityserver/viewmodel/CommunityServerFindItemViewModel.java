/*
 * Backs one row of the group-finding list. The constructor copies the background, icon, name and
 * description from a GroupsBean into observable fields once. It also picks the row's button
 * drawable from the bean's isAddServer flag. Clicking a row that is not yet joined passes its
 * group id to the owning CommunityServerFindViewModel, which joins and then rebuilds the whole
 * list, so these fields are never updated in place.
 */
package com.misaza.librarytxim.communityserver.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.AllGroupBean;

public class CommunityServerFindItemViewModel {
    public int defaultImage = R.drawable.image_default_02;

    public ObservableField<String> serverBg = new ObservableField<>();
    public ObservableField<String> serverIcon = new ObservableField<>();
    public ObservableField<String> serverName = new ObservableField<>();
    public ObservableField<String> serverDesc = new ObservableField<>();
    public ObservableField<Drawable> addBackGroundColor = new ObservableField<>();
    public ObservableField<AllGroupBean.GroupsBean> entity = new ObservableField<>();

    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @IdentityAuth
        @Override
        public void call() {
            // Rows already marked as joined ignore the click; the parent sets this flag when it
            // finds the group's id in the joined list.
            if(!entity.get().isAddServer()) {
                viewModel.joinCommunityGroup(entity.get().getGroupId());
            }
        }
    });

    CommunityServerFindViewModel viewModel;

    public CommunityServerFindItemViewModel(CommunityServerFindViewModel viewModel,AllGroupBean.GroupsBean entity) {
        this.viewModel = viewModel;
        this.entity.set(entity);
        serverBg.set(entity.getBgUrl());
        serverIcon.set(entity.getIconUrl());
        serverName.set(entity.getName());
        serverDesc.set(entity.getGroupDesc());

        if(entity.isAddServer()){
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.have_addserver));
        }else {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.add_server));
        }
    }
}
