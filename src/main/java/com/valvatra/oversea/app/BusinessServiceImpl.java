package com.valvatra.oversea.app;

import com.misaza.basiclib.ResultCallback;
import com.misaza.librarycommon.common.entity.RolesDetailBean;
import com.misaza.librarycommon.router.provider.BusinessService;

/**
 * The app's side of BusinessService, looked up by the library modules through the router: each
 * call is answered by CommonApiUtil.
 */
public class BusinessServiceImpl implements BusinessService {

    @Override
    public void getUserLangFront(String userId, ResultCallback<String> callback) {
        CommonApiUtil.getUserLangFront(userId, callback);
    }

    @Override
    public void getAccountBindRole(ResultCallback<RolesDetailBean> callback) {
        CommonApiUtil.defaultRole(callback);
    }
}
