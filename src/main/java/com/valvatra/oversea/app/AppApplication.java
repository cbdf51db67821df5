/*
 * getInstance and getContext return the single instance stored in onCreate, so they return null if
 * called before onCreate runs. onCreate sets up the library centers, routes and SDKs in a fixed
 * order, then installs the default refresh header for every SmartRefreshLayout.
 */
package com.valvatra.oversea.app;

import android.content.Context;
import android.widget.ProgressBar;

import com.google.firebase.FirebaseApp;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.CommonCenter;
import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarycommon.router.provider.BusinessService;
import com.misaza.librarycommon.router.provider.TXIMService;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.MultiLanguageUtil;
import com.misaza.librarytxim.TXIMServiceImpl;
import com.misaza.librarytxim.TxImCenter;
import com.misaza.librarytxim.c2c.activity.C2CChatActivity;
import com.misaza.oversea.login.facebook.FacebookLogin;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
import com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity;
import com.valvatra.oversea.find.activity.MoreTopicActivity;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.information.ui.activity.CommentActivity;
import com.valvatra.oversea.information.ui.activity.ReceivedLikeActivity;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

/**
 * The app's Application. It applies the saved language, hands itself to the library modules,
 * loads the stored login (which sets up the HTTP headers), registers the router's pages and
 * services, and starts the IM SDK, the Facebook SDK and Firebase.
 */
public class AppApplication extends BaseApplication {

    /**
     * Set once in onCreate and never cleared; the whole process shares it.
     */
    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so resources read through this Application already use the saved
        // language.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(base, 1));
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate, so code run by the base class can already reach
        // getInstance.
        instance = this;
        super.onCreate();
        CommonCenter.getInstance().init(this);
        UserCenter.getInstance().initialize(this);
        registerRoutes();
        // Called for its effect of setting up the IM center; the returned instance is not kept
        // here.
        TxImCenter.getInstance(this);
        FacebookLogin.getInstance().FacebookInit(this);
        FirebaseApp.initializeApp(this);
        // The lists' layouts declare no refresh header; without one a pull or autoRefresh() never refreshes.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new ProgressBar(context)));
    }

    private void registerRoutes() {
        // Each route ties a path string to an activity class, and each provider ties a service
        // interface to the implementation registered here.
        RouterManager router = RouterManager.INSTANCE;
        router.addRoute("/the_business_page/post_detail_activity", PostDetailActivity.class);
        router.addRoute("/the_business_page/containhead_activity", ContainHeadActivity.class);
        router.addRoute("/the_business_page/internal_token_web_activity", InternalTokenWebActivity.class);
        router.addRoute("/the_business_page/received_like_activity", ReceivedLikeActivity.class);
        router.addRoute("/the_business_page/received_comment_activity", CommentActivity.class);
        router.addRoute("/the_business_page/more_topic", MoreTopicActivity.class);
        router.addRoute("/the_business_page/login_activity", LoginActivity.class);
        // The chat page is a library activity, registered here alongside the app's own pages.
        router.addRoute("/the_im_page/chat_activity", C2CChatActivity.class);
        // Library code that asks the router for BusinessService receives a BusinessServiceImpl,
        // which forwards each call to CommonApiUtil.
        router.addProvider(BusinessService.class, new BusinessServiceImpl());
        router.addProvider(TXIMService.class, new TXIMServiceImpl());
    }
}
