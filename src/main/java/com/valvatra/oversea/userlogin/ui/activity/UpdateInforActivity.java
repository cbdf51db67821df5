/*
 * Shows and edits the logged-in user's profile: avatar, name, signature with a character counter,
 * and gender. initData fills the screen from locally stored values and the login response.
 * initViewObservable reacts to view-model events by reloading the avatar, opening the avatar
 * screen, or showing the gender and signature dialogs. Each change is written to the shared
 * viewModel, which then performs the update. The avatar flow comes back through onActivityResult,
 * which passes the returned code to one of two view-model calls.
 */
package com.valvatra.oversea.userlogin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.ui.dialog.SexBottomDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityUpdateInformationBinding;
import com.valvatra.oversea.profile.ui.view.SignatureEditDialog;
import com.valvatra.oversea.userlogin.data.http.UserViewModelFactory;
import com.valvatra.oversea.userlogin.ui.viewmodel.UpdateInforViewModel;
import com.lxj.xpopup.XPopup;

public class UpdateInforActivity extends BaseActivity<ActivityUpdateInformationBinding,UpdateInforViewModel> {



    @Override
    public UpdateInforViewModel initViewModel() {
        // The view model comes from the application-wide user factory; scoping it to this activity
        // keeps the same instance across configuration changes.
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(UpdateInforViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_information;
    }

    @Override
    public int initVariableId() {
        // Identifier of the layout's binding variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The avatar URL is read from local preferences rather than the login response; it is
        // drawn circle-cropped, with the default avatar image if loading fails.
        String headUrl = SPUtils.getInstance().getString("SET_HEAD_URL");
        ((RequestBuilder) Glide.with(getApplicationContext())
                .load(headUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.drawable.avatar_image_default))
                .into(binding.inforImgBack);
        binding.tvName.setText(UserCenter.getInstance().getLoginResponse().getUserName());
        // The signature text is only set when present; otherwise the view keeps its layout text
        // and only the counter is written.
        String signature = UserCenter.getInstance().getLoginResponse().getSignature();
        // Counter format is "<length>/100". A null or empty signature gives "0/100", and a
        // 12-character signature gives "12/100".
        String signature_counter = "0/100";
        if (!TextUtils.isEmpty(signature)){
            binding.tvSignature.setText(signature);
            signature_counter = signature.length()+"/100";
            binding.tvSignatureCounter.setText(signature_counter);
        }else {
            binding.tvSignatureCounter.setText(signature_counter);
        }
        // Gender codes map 1 to man, 2 to woman and 3 to secret. Any other value leaves both the
        // label and viewModel.gender unchanged.
        int sex = UserCenter.getInstance().getLoginResponse().getGender();
        if (sex == 1){
            binding.tvGender.setText(getResources().getString(R.string.man));
            viewModel.gender = 1;
        }else if (sex == 2){
            binding.tvGender.setText(getResources().getString(R.string.woman));
            viewModel.gender = 2;
        }else if (sex == 3){
            binding.tvGender.setText(getResources().getString(R.string.secrect));
            viewModel.gender = 3;
        }

    }

    @Override
    public void initViewObservable() {
        //头像改变
        viewModel.uc.getHeadEvent.observe(this, new Observer<String>() {
            // Reloads the avatar with the same circle crop and fallback image that initData uses.
            @Override
            public void onChanged(String headUrl) {
                ((RequestBuilder) Glide.with(getApplicationContext())
                        .load(headUrl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(R.drawable.avatar_image_default))
                        .into(binding.inforImgBack);
            }
        });
        //更换头像
        viewModel.uc.updateHeadEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Opens the avatar screen with request code 1, which onActivityResult checks. The
                // "from" extra tells that screen it was opened from here.
                Intent intent = new Intent(UpdateInforActivity.this,UpdateHeadActivity.class);
                intent.putExtra("from","updateInfoActivity");
                startActivityForResult(intent,1);
            }
        });
        //性别改变
        viewModel.uc.updateSexEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Options appear in the order man, woman, secret, then cancel. doFirst through
                // doThird match that order and the same 1/2/3 codes used in initData.
                SexBottomDialog sexBottomDialog = new SexBottomDialog(
                        UpdateInforActivity.this,
                        getResources().getString(R.string.man),
                        getResources().getString(R.string.woman),
                        getResources().getString(R.string.secrect),
                        getResources().getString(R.string.cancel),
                        true,
                        false
                        );
                sexBottomDialog.show();
                sexBottomDialog.setClicklistener(new SexBottomDialog.ClickListenerInterface() {
                    @Override
                    public void doFirst() {
                        binding.tvGender.setText(getResources().getString(R.string.man));
                        // editGender takes no argument, so the chosen code is handed over through
                        // viewModel.gender. That field has to be assigned before the call.
                        viewModel.gender = 1;
                        viewModel.editGender();
                        sexBottomDialog.dismiss();

                    }

                    @Override
                    public void doSecond() {
                        binding.tvGender.setText(getResources().getString(R.string.woman));
                        viewModel.gender = 2;
                        viewModel.editGender();
                        sexBottomDialog.dismiss();
                    }

                    @Override
                    public void doThird() {
                        binding.tvGender.setText(getResources().getString(R.string.secrect));
                        viewModel.gender = 3;
                        viewModel.editGender();
                        sexBottomDialog.dismiss();
                    }

                    @Override
                    public void doCancle() {
                        // Cancel only closes the dialog, leaving the label and the stored gender
                        // untouched.
                        sexBottomDialog.dismiss();
                    }
                });

            }
        });
        //签名改变
        viewModel.uc.updateSignEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //自定义弹窗集成
                new XPopup.Builder(UpdateInforActivity.this)
                        .autoOpenSoftInput(true)
                        .isViewMode(false)
                        .enableDrag(false)
                        .animationDuration(0)
                        .asCustom(new SignatureEditDialog(UpdateInforActivity.this, UserCenter.getInstance().getLoginResponse().getSignature(), new SignatureEditDialog.OnClickListener() {
                            @Override
                            public void save(String signature) {
                                // After saving through the view model, the label and the
                                // "<length>/100" counter are refreshed locally. The new signature
                                // is then broadcast under the "profile_notify_sign" token so other
                                // screens can update.
                                viewModel.updateSignature(signature);
                                binding.tvSignature.setText(signature);
                                String counter = signature.length()+"/100";
                                binding.tvSignatureCounter.setText(counter);
                                Messenger.getDefault().send(signature,"profile_notify_sign");

                            }

                            @Override
                            public void close() {

                            }
                        })).show();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the avatar screen started with request code 1, and returned with
        // result code 4, are handled.
        if (requestCode == 1 && resultCode == 4){
            String headCode = data.getStringExtra("headCode");
            // The boolean "from" extra picks which view-model call receives the returned headCode:
            // updateHeadUrl when true, requestUpdateHeadCode otherwise.
            boolean from = data.getBooleanExtra("from", false);
            if (from){
                viewModel.updateHeadUrl(headCode);
            }else {
                viewModel.requestUpdateHeadCode(headCode);
            }

        }
    }

}
