/*
 * Passes the application and repository to the base view model and adds no state or behaviour of
 * its own.
 */
package com.misaza.librarytxim.communityserver.viewmodel;

import android.app.Application;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarytxim.http.data.TxImRepository;

public class EditChannelViewModel extends BaseViewModel<TxImRepository> {

    public EditChannelViewModel(Application application, TxImRepository repository) {
        super(application, repository);
    }
}
