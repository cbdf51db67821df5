/*
 * Wraps one bound role for a pager page, filling one of two groups of bindable fields according to
 * the game id it is given. The parent view model marks the selected item through setSelect, which
 * swaps the marker drawable. The three click commands post this role's bound id to the parent's
 * event holder, and selectClick also asks the parent to move the selection to this item's own
 * index in the parent's list.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.Utils;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.entity.RoleChildBean;

public class NewRoleViewPagerItemViewModel extends ItemViewModel<NewRoleViewPagerViewModel> {
    public ObservableInt wpVibilty = new ObservableInt();
    public ObservableField<String> wp_gameName = new ObservableField<>();
    public ObservableField<String> wp_gameId = new ObservableField<>();
    /**
     * Keeps the source bean so the click commands can read its bound id when they fire, after
     * construction.
     */
    public ObservableField<RoleChildBean> entity = new ObservableField<>();
    public ObservableField<Drawable> drawable = new ObservableField<>();

    public ObservableInt xqVibilty = new ObservableInt();
    public ObservableField<String> xq_gameName = new ObservableField<>();
    public ObservableField<String> xq_lv = new ObservableField<>();
    public ObservableField<String> xq_galaxy = new ObservableField<>();
    public ObservableField<String> xq_guild = new ObservableField<>();

    public NewRoleViewPagerItemViewModel(NewRoleViewPagerViewModel viewModel, RoleChildBean entity, String gameId) {
        super(viewModel);
        this.entity.set(entity);
        // gameId must be non-null, and only these two exact strings fill any fields; any other id
        // leaves both visibility fields at their initial value of 0 and the text fields and
        // drawable unset.
        if (gameId.equals("358")) {
            xqVibilty.set(View.VISIBLE);
            wpVibilty.set(View.GONE);
            xq_gameName.set(entity.getRoleName());
            // The level is passed as a format argument to the string resource, while the galaxy
            // and guild names are appended after their label text.
            xq_lv.set(Utils.getContext().getString(R.string.str_lv, entity.getRoleLevel()));
            xq_galaxy.set(Utils.getContext().getString(R.string.str_galaxy) + entity.getGalaxyName());
            xq_guild.set(Utils.getContext().getString(R.string.str_team) + entity.getGuildName());
        } else if (gameId.equals("827")) {
            xqVibilty.set(View.GONE);
            wpVibilty.set(View.VISIBLE);
            wp_gameName.set(entity.getRoleName());
            wp_gameId.set("ID: " + entity.getRoleId());
            // Items start unselected; the parent marks the default entry afterwards through
            // changeSelect.
            drawable.set(Utils.getContext().getDrawable(R.drawable.role_noselect));

        }
    }

    /**
     * Called from the parent's changeSelect, which turns off the previous item before turning this
     * one on, so at most one marker shows as selected.
     */
    public void setSelect(boolean isSelect) {
        if (isSelect) {
            drawable.set(Utils.getContext().getDrawable(R.drawable.role_select));
        } else {
            drawable.set(Utils.getContext().getDrawable(R.drawable.role_noselect));
        }
    }

    /**
     * A long press posts the same unbind request as unBindClick, so the view handles both gestures
     * the same way.
     */
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.uc.unbindEvent.postValue(entity.get().getRoleBoundId());
        }
    });

    public BindingCommand selectClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The default-role change is only requested through the event here; the local marker
            // moves at once without waiting for any server reply.
            viewModel.uc.wpUpdateDefaultRoleEvent.postValue(entity.get().getRoleBoundId());
            // The index is looked up on every click rather than stored, so it stays correct after
            // the parent rebuilds its list.
            viewModel.changeSelect(viewModel.observableList.indexOf(NewRoleViewPagerItemViewModel.this));
        }
    });


    public BindingCommand unBindClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.uc.unbindEvent.postValue(entity.get().getRoleBoundId());
        }
    });
}
