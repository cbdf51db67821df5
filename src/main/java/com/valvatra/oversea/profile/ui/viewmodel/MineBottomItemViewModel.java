/*
 * One row of the profile menu held by ProfileViewModel. The constructor compares the row title
 * with localized strings to choose which of two decorations to show. A click looks up the row's
 * position in the parent list and picks the destination by that index, so the parent's row order
 * decides where each row leads.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.information.ui.activity.CommentActivity;
import com.valvatra.oversea.profile.entity.BottomItemBean;
import com.valvatra.oversea.profile.ui.activity.BrowseHistoryActivity;
import com.valvatra.oversea.profile.ui.activity.DraftActivity;
import com.valvatra.oversea.profile.ui.activity.ProfileChildActivity;

public class MineBottomItemViewModel extends ItemViewModel<ProfileViewModel> {
    /**
     * Each holds a View visibility constant; the constructor never makes both VISIBLE.
     */
    public ObservableInt view0Show = new ObservableInt();
    public ObservableInt view1Show = new ObservableInt();
    public ObservableField<BottomItemBean> entity = new ObservableField<>();

    /**
     * The destination depends only on the index; -1 or anything above 5 does nothing because the
     * switch has no default.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            switch (viewModel.getItemPosition(MineBottomItemViewModel.this)) {
                case 0:
                        // Rows 0 and 2 open the same ProfileChildActivity, with searchType 1 and 2
                        // respectively.
                        bundle.putInt("searchType", 1);
                        viewModel.startActivity(ProfileChildActivity.class, bundle);
                    break;
                case 1:
                        bundle.putBoolean("formMine", true);
                        viewModel.startActivity(CommentActivity.class, bundle);
                        // The statistics report receives the same bundle, carrying both formMine
                        // and source.
                        bundle.putString("source", "me");
                        StatisticsUtil.reportNormalParams(Utils.getContext(), "msg_comment_sent", bundle);
                    break;
                case 2:
                        bundle.putInt("searchType", 2);
                        viewModel.startActivity(ProfileChildActivity.class, bundle);
                    break;
                case 3:
                        viewModel.startActivity(BrowseHistoryActivity.class);
                    break;
                case 4:
                        viewModel.startActivity(DraftActivity.class);
                    break;
                case 5:
                    // Row 5 starts no activity; it fires the parent's jumpLoginEvent for the view
                    // to handle.
                    viewModel.uc.jumpLoginEvent.call();
                    break;
            }
        }
    });


    public MineBottomItemViewModel(ProfileViewModel viewModel, BottomItemBean infoEntity) {
        super(viewModel);
        entity.set(infoEntity);
        // Matching depends on the current locale's strings: the history row shows view1, the
        // setting row shows neither, and every other title shows view0; a null title throws
        // NullPointerException.
        if (infoEntity.getTitle().equals(Utils.getContext().getString(R.string.history))) {
            view1Show.set(View.VISIBLE);
            view0Show.set(View.GONE);
        } else if (infoEntity.getTitle().equals(Utils.getContext().getString(R.string.setting))) {
            view1Show.set(View.GONE);
            view0Show.set(View.GONE);
        } else {
            view1Show.set(View.GONE);
            view0Show.set(View.VISIBLE);
        }
    }


}
