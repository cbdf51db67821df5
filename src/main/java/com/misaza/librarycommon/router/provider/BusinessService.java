package com.misaza.librarycommon.router.provider;

import com.misaza.basiclib.ResultCallback;
import com.misaza.librarycommon.common.entity.RolesDetailBean;

/**
 * App services used by lower modules; the app registers the implementation with
 * RouterManager.INSTANCE.addProvider.
 */
public interface BusinessService {
    /** The front-end language of another user. */
    void getUserLangFront(String userId, ResultCallback<String> callback);

    /** The current user's bound game roles. */
    void getAccountBindRole(ResultCallback<RolesDetailBean> callback);
}
