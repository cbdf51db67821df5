/*
 * Hosts a web page in a WebView, hands it the signed-in user's details, and answers the page's
 * JavaScript bridge calls for login, in-app navigation, sharing and going back. initData reads the
 * title, URL and native-title flag from the launching Intent, then initWeb passes the user info
 * JSON for the URL, loads the page and installs the page, chrome and bridge callbacks. Each bridge
 * callback moves its work onto the UI thread before touching views. State passes between calls
 * through fields: updateShareData fills webShareBean and the share dialog, which jumpToAppShare
 * reads. mUploadMessage holds a file-chooser callback until onActivityResult delivers the picked
 * files.
 */
package com.valvatra.oversea.common.postmanager.webactivity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.databinding.ActivitySheetMusicBinding;
import com.misaza.librarycommon.ui.view.webview.WebViewCallBackImpl;
import com.misaza.librarycommon.ui.view.webview.WebViewClientCallBack;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.misaza.librarycommon.utils.WebKeyboardUtil;
import com.misaza.librarycommon.utils.WebViewCookieUtil;
import com.misaza.librarycommon.utils.blurBitmapUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.CommonUtils;
import com.valvatra.oversea.common.postmanager.entity.PostManagerEntity;
import com.valvatra.oversea.common.postmanager.entity.PostShareBean;
import com.valvatra.oversea.common.postmanager.view.PostManagerDialog;
import com.valvatra.oversea.common.postmanager.webactivity.bean.LoginCallBack;
import com.valvatra.oversea.common.postmanager.webactivity.bean.WebAppInnerBean;
import com.valvatra.oversea.common.postmanager.webactivity.bean.WebInfoBean;
import com.valvatra.oversea.common.postmanager.webactivity.bean.WebShareBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * <pre>
 * 内置token的WebActivity
 * </pre>
 */
public class InternalTokenWebActivity extends BaseActivity<ActivitySheetMusicBinding, BaseViewModel> {

    /**
     * Page URL from the Intent. It is loaded once, used as the cookie target in setUserData, and
     * its host is the only one jumHandler accepts when opening another instance of this activity.
     */
    private String url;
    /**
     * Share dialog built in initData. It starts share-only with no share data, and updateShareData
     * replaces that data when the page sends it.
     */
    private PostManagerDialog mPostManagerDialog;

    /**
     * Set only by jumpToLoginPage. While it stays empty, setUserData updates the stored user info
     * but calls no JavaScript.
     */
    private LoginCallBack loginCallBack;
    /**
     * Defaults to true when the extra is absent. When false, the back arrow and title are hidden
     * and setUserData adds title and status bar heights so the page can draw its own header.
     */
    private boolean mIsNativeTitle;

    /**
     * Last share payload from the page, or null if none has arrived yet. jumpToAppShare checks it
     * before roleShareAnimator reads its image data.
     */
    private WebShareBean webShareBean;
    /**
     * Pending file-chooser callback. It is kept raw because it may hold a Uri[] callback from
     * onShowFileChooser or a single-Uri one from openFileChooser, and it is cleared after each
     * delivery.
     */
    private ValueCallback mUploadMessage;
    /**
     * Request code that onActivityResult uses to match results coming back from the file chooser.
     */
    private final static int FILECHOOSER_RESULTCODE = 123;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sheet_music;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        WebKeyboardUtil.assistActivity(this);
        // A missing title extra leaves the text null, which shows as empty.
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        url = getIntent().getStringExtra("url");
        // Defaults to 1 and is used only for the report below, sent as a string, for example "1".
        int contentType = getIntent().getIntExtra("contentType", 1);
        Bundle bundle = new Bundle();
        bundle.putString("type", contentType + "");
        StatisticsUtil.reportNormalParams(Utils.getContext(), "discover_raiders", bundle);
        mIsNativeTitle = getIntent().getBooleanExtra("isNativeTitle", true);
        binding.ivBack.setVisibility(mIsNativeTitle ? View.VISIBLE : View.GONE);
        binding.tvTitle.setVisibility(mIsNativeTitle ? View.VISIBLE : View.GONE);

        // initView must run first so the back and share buttons are wired before the page can call
        // into the bridge.
        initView();
        initWeb();

        // After login or registration elsewhere in the app, the user info is sent again. If the
        // page earlier asked for login, its success callback is also invoked.
        Messenger.getDefault().register(this, "login_success_init_websocket", String.class,
                s -> setUserData(false));

        Messenger.getDefault().register(this, "register_success", String.class, s -> {
            setUserData(false);
        });
        // Dismissing the dialog hides the image and blurred background that roleShareAnimator
        // shows, so a later plain share opens without them.
        mPostManagerDialog = (PostManagerDialog) new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        binding.roleImageScale.setVisibility(View.GONE);
                        binding.ivBlur.setVisibility(View.GONE);
                    }
                })
                .asCustom(new PostManagerDialog(this));
        PostManagerEntity postManagerDialog = new PostManagerEntity();
        postManagerDialog.setOnlyShare(true);
        mPostManagerDialog.setData(postManagerDialog);
        //获取Navigation Bar的资源Id
        int navBarHeightId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        //判断当前设备中是否有Navigation Bar
        if (navBarHeightId > 0 && GlobalUtil.isNavigationBarShow(getWindowManager())) {

            //获取当前设备中Navigation Bar的高度
            int navigationBarHeight = getResources().getDimensionPixelSize(navBarHeightId);
            // A spacer view takes the navigation bar's height, and the WebView's bottom is
            // constrained to it, so page content ends above the bar. If the height is zero, the
            // layout is left unchanged.
            ViewGroup.LayoutParams layoutParams = binding.view.getLayoutParams();
            if (0 != navigationBarHeight) {
                layoutParams.height = navigationBarHeight;
                binding.view.setLayoutParams(layoutParams);
                ConstraintLayout.LayoutParams layoutParamsWeb = (ConstraintLayout.LayoutParams) binding.webView.getLayoutParams();
                layoutParamsWeb.bottomToTop = R.id.view;
            }
        }

    }

    private void initView() {
        // Back walks the WebView history first and closes the activity only when there is no
        // earlier page.
        binding.ivBack.setOnClickListener(view -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        });
        binding.ivShare.setOnClickListener(view -> {
            // The dialog opens even before updateShareData runs; in that case it holds only the
            // share-only entity set in initData.
            if (null != mPostManagerDialog) {
                mPostManagerDialog.show();
            }
        });
    }

    private void initWeb() {
        // The loading dialog stays up until a finished page reports full progress, or until any
        // HTTP or load error arrives.
        showDialog(true);
        //第一次进入设置用户信息
        setUserData(true);

        // Runs after setUserData, so the user info for this URL is handed over before the first
        // load.
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClientCallBack(new WebViewClientCallBack() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                // A finish with progress below 100 leaves the dialog showing. Errors below dismiss
                // it without that check.
                if (webView.getProgress() == 100) {
                    dismissDialog();
                }
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
                                            WebResourceResponse webResourceResponse) {
                dismissDialog();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                                        WebResourceError webResourceError) {
                dismissDialog();
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // A chooser that is still pending gets null first, so the page's earlier request
                // finishes as cancelled instead of waiting forever.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }

                mUploadMessage = filePathCallback;

                // The intent comes from the page's own accept types and options.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, FILECHOOSER_RESULTCODE);
                } catch (ActivityNotFoundException e) {
                    // Returning false tells the WebView that no chooser was opened, so the
                    // callback is dropped and not kept for onActivityResult.
                    mUploadMessage = null;
                    ToastUtils.showShort("Cannot Open File Chooser");
                    return false;
                }

                // Returning true commits to calling filePathCallback later, which onActivityResult
                // does.
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }
        });
        binding.webView.setCallBack(new WebViewCallBackImpl() {
            @Override
            public void jumpToLoginPage(String userInfoJson) {
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        // The parsed object is kept so setUserData can call the page's success
                        // function by name, both now and after a later login or registration.
                        loginCallBack = GsonUtils.fromJson(userInfoJson, LoginCallBack.class);
                        // With no token, the login flow is started. Otherwise the current user
                        // info goes back to the page straight away.
                        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                            login();
                        } else {
                            setUserData(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void jumpToPostDetail(String postJson) {
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(postJson);
                        // The page must send postId as a JSON string. A number fails the cast, and
                        // text that is not a long fails parseLong; both are swallowed, so nothing
                        // opens.
                        String postId = (String) jsonObject.get("postId");
                        // The detail screen is loaded by class name at run time, so a missing
                        // class also ends in the empty catch.
                        Class<?> aClass = Class.forName("com.valvatra.oversea.home.ui.activity.PostDetailActivity");
                        Intent cheatIntent = new Intent(InternalTokenWebActivity.this, aClass);
                        cheatIntent.putExtra("postId", Long.parseLong(postId));
                        startActivity(cheatIntent);
                        //埋点
                        StatisticsUtil.clickJumpPostDetail(22, Long.parseLong(postId));
                    } catch (Exception e) {
                    }
                });
            }

            @Override
            public void updateShareData(String shareJson) {
                // The share JSON is parsed here to build the dialog's share data and also kept in
                // webShareBean for jumpToAppShare. The share button appears only after the first
                // successful parse.
                super.updateShareData(shareJson);
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        PostManagerEntity postManagerDialog = new PostManagerEntity();
                        postManagerDialog.setOnlyShare(true);
                        webShareBean = GsonUtils.fromJson(shareJson,
                                WebShareBean.class);
                        binding.ivShare.setVisibility(View.VISIBLE);
                        WebShareBean shareBean = GsonUtils.fromJson(shareJson,
                                WebShareBean.class);
                        PostShareBean shareBeanPost = new PostShareBean();
                        // The action depends on both fields. For example, contentType 1 with
                        // actionType 2 gives shareAction 2, while contentType 1 with actionType 1
                        // gives 1.
                        if (shareBean.getContentType() == 1 && shareBean.getActionType() == 2) {
                            shareBeanPost.setShareAction(2);
                        } else {
                            shareBeanPost.setShareAction(1);
                        }
                        PostShareBean.MusicInfoBean musicInfoBean = new PostShareBean.MusicInfoBean();
                        musicInfoBean.setDesc(shareBean.getDesc());
                        musicInfoBean.setImgUrl(shareBean.getImgUrl());
                        musicInfoBean.setLink(shareBean.getLink());
                        musicInfoBean.setTitle(shareBean.getTitle());
                        musicInfoBean.setContentType(shareBean.getContentType());
                        musicInfoBean.setActionType(shareBean.getActionType());
                        shareBeanPost.setMusicInfoBean(musicInfoBean);
                        postManagerDialog.setShareBean(shareBeanPost);
                        // The old dialog data, including the share-only entity from initData, is
                        // replaced as a whole.
                        mPostManagerDialog.setData(postManagerDialog);
                    } catch (Exception e) {
                    }
                });
            }

            @Override
            public void jumpInner(String webAppInnerJson) {
                super.jumpInner(webAppInnerJson);
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        WebAppInnerBean webAppInner = GsonUtils.fromJson(webAppInnerJson,
                                WebAppInnerBean.class);
                        // Pages that CommonUtils lets through without login jump at once. Others
                        // go through loginAndJump, which adds only the @IdentityAuth annotation
                        // around the same jumHandler call.
                        if (CommonUtils.webJumpNoLogin(webAppInner.getPage())) {
                            jumHandler(webAppInner);
                        } else {
                            loginAndJump(webAppInner);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void appBack(String webhistory) {
                super.appBack(webhistory);
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(webhistory);
                        // The cast unboxes the value, so a missing history key or a non-integer
                        // value throws. The catch below then closes the activity.
                        int history = (int) jsonObject.get("history");
                        if (ObjectUtils.isEmpty(history)) {
                            finish();
                            return;
                        }
                        // Only history 1 steps back within the WebView. Any other number closes
                        // the activity.
                        if (history == 1) {
                            //返回上一页
                            if (binding.webView.canGoBack()) {
                                binding.webView.goBack();
                            } else {
                                finish();
                            }
                        } else {
                            finish();
                        }

                    } catch (Exception e) {
                        finish();
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void appBack() {
                super.appBack();
                ThreadUtils.runOnUiThread(() -> finish());
            }

            @Override
            public void jumpToAppShare() {
                super.jumpToAppShare();
                ThreadUtils.runOnUiThread(() -> {
                    if (mPostManagerDialog != null) {
                        //获取图片 创建分享
                        if (null != webShareBean && webShareBean.getActionType() == 2
                                && webShareBean.getContentType() == 1) {
                            roleShareAnimator();
                        }
                        mPostManagerDialog.show();
                    }
                });
            }
        });
    }

    private void jumHandler(WebAppInnerBean webAppInner) {
        try {
            Intent intent = new Intent();
            // The page value is used as a full class name inside this app's package, so the switch
            // below decides both the extras and whether anything starts.
            ComponentName mComponentName = new ComponentName(this, webAppInner.getPage());
            intent.setComponent(mComponentName);
            switch (webAppInner.getPage()) {
                case "com.valvatra.oversea.MainActivity":
                    // MainActivity receives tab, game and forum positions, plus "h5" as the
                    // source.
                    intent.putExtra("bottomP", webAppInner.getBottomPosition());
                    intent.putExtra("gameId", webAppInner.getGamePosition());
                    intent.putExtra("forumId", webAppInner.getForumPosition());
                    intent.putExtra("from", "h5");
                    break;
                case "com.valvatra.oversea.usergrowing.ui.activity.MedalOverviewActivity":
                    // Header, name and signature come from stored login data. If that data is
                    // missing, the exception is caught and nothing opens.
                    intent.putExtra("userHeader", SPUtils.getInstance().getString("SET_HEAD_URL"));
                    intent.putExtra("userName", UserCenter.getInstance().getLoginResponse().getUserName());
                    intent.putExtra("userSignature", UserCenter.getInstance().getLoginResponse().getSignature());
                    intent.putExtra("requestType", 1);
                    break;
                case "com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity":
                    intent.putExtra("topicId", webAppInner.getTopicId());
                    break;
                case "com.valvatra.oversea.home.ui.activity.PostDetailActivity":
                    intent.putExtra("postId", webAppInner.getPostId());
                    break;
                case "com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity":
                    // A new web activity opens only when its URL host equals this page's host,
                    // ignoring case. A URL with no host, or a different host, returns without
                    // starting anything.
                    String innerHost = Uri.parse(webAppInner.getUrl()).getHost();
                    if (innerHost == null || !innerHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                        return;
                    }
                    intent.putExtra("url", webAppInner.getUrl());
                    // The native title bar is shown only when needNav is exactly 1.
                    intent.putExtra("isNativeTitle", webAppInner.getNeedNav() == 1);
                    break;
                case "com.valvatra.oversea.home.ui.activity.SearchMainActivity":
                    // The search screen gets no page-specific extras, only the userId added below.
                    break;
                default:
                    // Any page not listed here is ignored.
                    return;
            }
            // The userId extra is set on every started page: the other user's id when the page
            // sends one, otherwise the current user's id, or "" when that is null.
            intent.putExtra("userId", ObjectUtils.isNotEmpty(webAppInner.getOtherUserId())
                    ? webAppInner.getOtherUserId() : UserCenter.getInstance().getUserId() == null ? ""
                    : UserCenter.getInstance().getUserId());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @IdentityAuth
    private void loginAndJump(WebAppInnerBean webAppInnerBean) {
        jumHandler(webAppInnerBean);
    }

    /**
     * The user info is rebuilt from UserCenter and SPUtils on each call, so later calls carry a
     * refreshed token after login. The isLoadUrl argument does not change what this method does.
     */
    private void setUserData(boolean isLoadUrl) {
        WebInfoBean webInfoBean = new WebInfoBean();
        // The time zone is sent as "UTC" followed by whatever DateUtil.getUtcTime returns.
        webInfoBean.setTimeZone("UTC" + DateUtil.getUtcTime());
        webInfoBean.setToken(UserCenter.getInstance().getToken());
        webInfoBean.setUserId(UserCenter.getInstance().getUserId());
        webInfoBean.setUserHeadUrl(SPUtils.getInstance().getString("SET_HEAD_URL"));
        webInfoBean.setUserName(UserCenter.getInstance().getLoginResponse().getUserName());
        webInfoBean.setUserSignature(UserCenter.getInstance().getLoginResponse().getSignature());
        webInfoBean.setUserGender(UserCenter.getInstance().getLoginResponse().getGender());
        if (!mIsNativeTitle) {
            webInfoBean.setStatusTitleHeight(53);
            try {
                // Integer division of the status bar height, for example 114 px / 3 = 38 and 100 /
                // 3 = 33. If reading the height throws, 38 is used.
                int statusBarHeight = XPopupUtils.getStatusBarHeight() / 3;
                webInfoBean.setStatusBarHeight(statusBarHeight);
            } catch (Exception e) {
                webInfoBean.setStatusBarHeight(38);
            }
        }
        String json = GsonUtils.toJson(webInfoBean);
        // The same JSON is handed to WebViewCookieUtil for this page URL on every call, so it is
        // refreshed after login or registration.
        WebViewCookieUtil.setUserInfoCookie(this, url, json);
        if (!ObjectUtils.isEmpty(loginCallBack)) {
            // This calls the page's success function with the user object, for example
            // "javascript:onLogin({...})" for a callback named onLogin. The result is ignored.
            binding.webView.evaluateJavascript("javascript:" + loginCallBack.getSuccessCallBack() + "(" + json + ")",
                    value -> {
                    });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // On API 21 and above, parseResult turns the result code and data into the Uri[] that
        // onShowFileChooser's callback expects, or null on cancel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                // With no pending callback, for example after an ActivityNotFoundException, the
                // result is dropped.
                if (null == mUploadMessage)
                    return;
                mUploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                mUploadMessage = null;
            }
        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage)
                    return;
                // Older WebViews take a single Uri. A cancelled pick or empty data delivers null.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            } else {
                // On older devices only, a result for any other request code shows this toast.
                ToastUtils.showShort("选择图片失败");
            }
        }
    }

    private void roleShareAnimator() {

        // The WebView is captured 100 ms later, on the main thread, and blurred as the background
        // behind the dialog. The capture needs the view laid out with non-zero size.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = Bitmap.createBitmap(createViewBitmap(binding.webView));
                Bitmap blurBitmap = blurBitmapUtils.blurBitmap(InternalTokenWebActivity.this, bitmap);
                binding.ivBlur.setImageBitmap(blurBitmap);
                binding.ivBlur.setVisibility(View.VISIBLE);
            }
        }, 100);

        // The image data is decoded as Base64 with the DEFAULT flags. decodeByteArray returns null
        // if the bytes are not an image, and the view and dialog then get no bitmap.
        byte[] bytes = Base64.decode(webShareBean.getImageDataUrl(), Base64.DEFAULT);
        Bitmap bitmapImg = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        binding.roleImageScale.setImageBitmap(bitmapImg);
        // The dialog gets the same decoded bitmap shown in the preview, for use when sharing.
        mPostManagerDialog.bitmapScreen = bitmapImg;
        //动画效果从下到上
        TranslateAnimation mShowAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF
                , 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
                , Animation.RELATIVE_TO_SELF, 0.0f);
        // The preview slides from one full height of its own below its place up to its resting
        // spot over 500 ms.
        mShowAnim.setDuration(500);
        binding.roleImageScale.setVisibility(View.VISIBLE);
        binding.roleImageScale.startAnimation(mShowAnim);
    }

    /**
     * 获取view的bitmap
     *
     * @param v 要转为图片的view
     */
    public Bitmap createViewBitmap(View v) {
        // The bitmap uses 4 bytes per pixel, so a 1080 × 1920 view needs about 8.3 MB. A zero
        // width or height makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing uses the view's current content at its current size, not the page's full scroll
        // height.
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Called from jumpToLoginPage only when UserCenter holds no token.
     */
    @IdentityAuth
    private void login() {

    }
}
