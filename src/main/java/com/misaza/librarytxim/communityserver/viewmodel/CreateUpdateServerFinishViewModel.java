/*
 * Supplies a close command that finishes the screen and a public category list, which stays null
 * until other code assigns it; the constructor hands both of its arguments to the base view model.
 */
package com.misaza.librarytxim.communityserver.viewmodel;

import android.app.Application;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarytxim.communityserver.entity.GroupEntity;
import com.misaza.librarytxim.http.data.TxImRepository;

import java.util.ArrayList;

public class CreateUpdateServerFinishViewModel extends BaseViewModel<TxImRepository> {
    public ArrayList<GroupEntity> groupsList;
    public BindingCommand close = new BindingCommand<>(() -> {
        finish();
    });

    public CreateUpdateServerFinishViewModel(Application application, TxImRepository repository) {
        super(application, repository);
    }
}
