/*
 * Login screen that also starts third-party sign-in. The view model posts moreSignUpEvent with a
 * type: 2 starts Google sign-in, 3 starts Apple sign-in through Firebase, and 4 starts Facebook
 * login. Each success passes the provider token to viewModel.signUp with the same type. The chosen
 * type is kept in moreSignUpType so onActivityResult can hand the returned intent to the Google or
 * Facebook helper. Other events show an account-forbidden dialog or close the screen with a result
 * after login succeeds.
 */
package com.valvatra.oversea.userlogin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthCredential;
import com.google.firebase.auth.OAuthProvider;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.ConfirmDialog;
import com.misaza.librarycommon.ui.view.MyLinkMovementMethod;
import com.misaza.oversea.login.facebook.FacebookLogin;
import com.misaza.oversea.login.facebook.FacebookLoginListener;
import com.misaza.oversea.login.google.GoogleLogin;
import com.misaza.oversea.login.google.GoogleLoginListener;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.userlogin.data.http.UserViewModelFactory;
import com.valvatra.oversea.userlogin.ui.viewmodel.LoginViewModel;
import com.valvatra.oversea.userlogin.utils.LoginUtils;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * -1 means no third-party flow is pending. The value is set from moreSignUpEvent and reset
     * after each onActivityResult.
     */
    private int moreSignUpType = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initView();

        binding.tvTips.setMovementMethod(MyLinkMovementMethod.getInstance());
        binding.tvTips.setHighlightColor(getColor(R.color.transparent));
        // The Facebook button is shown only when the stored config switch is true.
        boolean facebook = SPUtils.getInstance().getBoolean(Constants.CONFIG_FACEBOOK_SWITCH);
        binding.ivFacebook.setVisibility(facebook? View.VISIBLE : View.GONE);

        // The logout action runs every time this screen sets up its data, before any sign-in
        // starts.
        LoginUtils.logoutAction();
    }

    @Override
    public void initViewObservable(){
        viewModel.uc.moreSignUpEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                LoginActivity.this.moreSignUpType = type;
                handleMoreSignUP(type);
            }
        });

        viewModel.uc.disableDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The event's boolean value is not checked, so any post shows the dialog, and
                // confirming only dismisses it.
                ConfirmDialog confirmDialog = new ConfirmDialog(LoginActivity.this, getString(R.string.reminder), getString(R.string.str_account_forbidden), getString(R.string.confirm));
                confirmDialog.show();
                confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        confirmDialog.dismiss();
                    }
                });
            }
        });

        viewModel.uc.loginSuccessEvent.observe(this,aBoolean->{
            if(aBoolean){
                // Only a true value ends the screen. The caller receives result code 4567 with no
                // data intent.
                setResult(4567);
                finish();
            }
        });
    }

    private void handleMoreSignUP(int type){
        if(type == 2){

            GoogleLogin.getInstance(AppApplication.getInstance()).login(this, new GoogleLoginListener() {
                @Override
                public void onLoginSuccess(SignInCredential signInCredential) {
                    Log.i(GoogleLogin.TAG, "onLoginSuccess: ");
                    viewModel.signUp(2,signInCredential.getGoogleIdToken(),null);
                }

                @Override
                public void onLoginFail(String throwable) {
                    Log.i(GoogleLogin.TAG, "onLoginFail: "+throwable);
                }
            });

        }else if(type == 3){
            // Apple sign-in goes through Firebase's generic OAuth provider. The device locale's
            // country code, for example "US", is passed as the locale parameter.
            OAuthProvider.Builder provider = OAuthProvider.newBuilder("apple.com");
            provider.addCustomParameter("locale", getResources().getConfiguration().locale.getCountry());

            FirebaseAuth.getInstance().startActivityForSignInWithProvider(this,provider.build())
                    .addOnSuccessListener(authResult -> {
                        OAuthCredential oAuthCredential = (OAuthCredential) authResult.getCredential();
                        // A null credential ends the flow silently, and failures are only logged.
                        if (oAuthCredential != null) {
                            viewModel.signUp(3, oAuthCredential.getIdToken(), null);
                        }

                    })
                    .addOnFailureListener(e -> Log.w("xxx", "activitySignIn:onFailure", e));
        }else if(type == 4){
            // Only a successful login leads to signUp. The cancel and failure callbacks do
            // nothing, so the user stays on this screen.
            FacebookLogin.getInstance().Login(this, new FacebookLoginListener() {
                @Override
                public void FacebookLoginSuccess(LoginResult loginResult) {
                    viewModel.signUp(4, loginResult.getAccessToken().getToken(), null);
                }

                @Override
                public void FacebookLoginCanceled() {

                }

                @Override
                public void FacebookLoginFailed(FacebookException exception) {
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results are routed by the pending type: to the Google helper for 2 and the Facebook
        // helper for 4. Types 3 and -1 send nothing to a helper. The type is then cleared so a
        // later, unrelated result is not routed to a provider, and super runs last.
        if(moreSignUpType == 2){
            GoogleLogin.getInstance(AppApplication.getInstance()).onActivityResult(requestCode, resultCode, data);
        }else if(moreSignUpType == 4){
            FacebookLogin.getInstance().onActivityResult(requestCode, resultCode, data);

        }
        moreSignUpType = -1;
        super.onActivityResult(requestCode, resultCode, data);
    }
}
