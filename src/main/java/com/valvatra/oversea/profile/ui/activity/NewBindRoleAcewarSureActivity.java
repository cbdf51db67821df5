/*
 * Asks the user to confirm binding the role described by an AcewarBean passed in the intent
 * extras, then reports the result. initData shows the bean's avatar and name, picks the prompt
 * text from the "replaceOther" flag, and hands the bean and "gameId" to the view model. When the
 * view model emits finishBindEvent, the returned bean's type decides what happens. It either
 * broadcasts success, shows an already-bound toast, or shows a failure toast. After any outcome,
 * backCommonMethod closes both this screen and NewBindRoleAcewarActivity.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityBindRoleSureBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.entity.AcewarBean;
import com.valvatra.oversea.profile.ui.viewmodel.BindRoleAcewarSureViewModel;
import com.valvatra.oversea.push.CustomConstants;
import com.valvatra.oversea.push.PushImp;

public class NewBindRoleAcewarSureActivity extends BaseActivity<ActivityBindRoleSureBinding, BindRoleAcewarSureViewModel> {

    private boolean replaceOther;
    private String mGameId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_role_sure;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BindRoleAcewarSureViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(BindRoleAcewarSureViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        replaceOther = getIntent().getBooleanExtra("replaceOther", false);
        Bundle extras = getIntent().getExtras();
        // Both the extras bundle and its "acewarBean" entry are required, since they are
        // dereferenced without a null check.
        AcewarBean acewarBean = (AcewarBean) extras.getSerializable("acewarBean");
        mGameId = getIntent().getStringExtra("gameId");
        viewModel.setHeadAndNick(acewarBean,mGameId);
        // The avatar is loaded only when the URL is non-empty. Otherwise ivHead keeps whatever the
        // layout gives it.
        if(!TextUtils.isEmpty(acewarBean.getHeadUrl())){
            GlideEngine.createGlideEngine().loadCircleImage(this, acewarBean.getHeadUrl(), binding.ivHead);
        }
        binding.userName.setText(acewarBean.getName());
        // With replaceOther true the prompt asks whether to continue binding. Otherwise it asks to
        // confirm the bind.
        if(replaceOther){
            binding.desc.setText(getString(R.string.is_continue_bind));
        }else{
            binding.desc.setText(getString(R.string.sure_bind_role));
        }
        binding.rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The empty listener makes rlBottom consume its clicks, while tapping rlTop closes the
        // screen.
        binding.rlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.finishBindEvent.observe(this, new Observer<AcewarBean>() {
            @Override
            public void onChanged(AcewarBean acewarBean) {
                // Type 5 subscribes the push tag CustomConstants.BAND_CM plus the game id, then
                // sends true on "update_HaveBindRole" and "reset_gametab". Type 6 and every other
                // type only show a toast.
                if(acewarBean.getType()==5){
                    PushImp.setTag(CustomConstants.BAND_CM+mGameId);
                    Messenger.getDefault().send(true,"update_HaveBindRole");
                    Messenger.getDefault().send(true,"reset_gametab");
                }else if(acewarBean.getType()==6){
                    ToastUtils.showText(getString(R.string.str_had_bound));
                }else{
                    ToastUtils.showText(getString(R.string.str_bind_fail));
                }
                backCommonMethod();
            }
        });
        binding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Closes the earlier bind-role input screen through AppManager before finishing this one, so
     * going back does not land on it after a bind attempt.
     */
    public void backCommonMethod(){
        //关闭前面的绑定角色页面
        AppManager.getAppManager().killActivity(NewBindRoleAcewarActivity.class);
        finish();
    }
}
