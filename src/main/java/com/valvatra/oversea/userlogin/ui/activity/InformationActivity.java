/*
 * Profile setup screen where the user picks a gender, enters a nickname and sees an avatar. Gender
 * comes from a bottom dialog whose choice is written straight into viewModel.gender, and each
 * dialog action asks the view model to recheck whether the profile is complete. The avatar is
 * first restored from a cached HeadResponse and replaced when the view model posts getHeadEvent,
 * and tapping it opens UpdateHeadActivity. The view model also decides whether the nickname length
 * cap applies, and the back key release is swallowed.
 */
package com.valvatra.oversea.userlogin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.ui.dialog.SexBottomDialog;
import com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityInformationBinding;
import com.valvatra.oversea.userlogin.data.http.UserViewModelFactory;
import com.valvatra.oversea.userlogin.entity.HeadResponse;
import com.valvatra.oversea.userlogin.ui.viewmodel.InformationViewModel;

public class InformationActivity extends BaseActivity<ActivityInformationBinding, InformationViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_information;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public InformationViewModel initViewModel() {
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(InformationViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Before the dialog opens, the name editor is deselected and loses focus, so the name
        // field is no longer active while the user chooses a gender.
        binding.aeGender.setClickListener(view -> {
            binding.aeName.selectOtherEditor();
            binding.aeName.clearFocus();
            SexBottomDialog sexBottomDialog = new SexBottomDialog(InformationActivity.this, getResources().getString(R.string.man),
                    getResources().getString(R.string.woman), getResources().getString(R.string.secrect), getResources().getString(R.string.cancel), true, false);
            sexBottomDialog.show();
            sexBottomDialog.setClicklistener(new SexBottomDialog.ClickListenerInterface() {
                @Override
                public void doFirst() {
                    binding.aeGender.setText(getResources().getString(R.string.man));
                    // Gender codes are 1 for man, 2 for woman and 3 for the third option. The
                    // matching string resource is shown in the gender field.
                    viewModel.gender = 1;
                    sexBottomDialog.dismiss();
                    viewModel.checkInformationComplete();
                }

                @Override
                public void doSecond() {
                    binding.aeGender.setText(getResources().getString(R.string.woman));
                    viewModel.gender = 2;
                    sexBottomDialog.dismiss();
                    viewModel.checkInformationComplete();
                }

                @Override
                public void doThird() {
                    binding.aeGender.setText(getResources().getString(R.string.secrect));
                    viewModel.gender = 3;
                    sexBottomDialog.dismiss();
                    viewModel.checkInformationComplete();
                }

                // Cancel keeps the previous gender value but still triggers the completeness
                // check.
                @Override
                public void doCancle() {
                    sexBottomDialog.dismiss();
                    viewModel.checkInformationComplete();
                }
            });

        });

        // Focusing the nickname deselects the gender field, so the two editors are not shown as
        // selected at once. Losing focus does nothing.
        binding.aeName.setFocusChangeListener(new AnimationEditText.onFocusChangeListener() {
            @Override
            public void focusGet() {
                binding.aeGender.selectOtherEditor();
            }

            @Override
            public void FocusLost() {

            }
        });

        // The avatar is restored only when a cached object exists and its URL is non-empty. In
        // that case the URL and code go into the view model, and the image loads with a circle
        // crop through the application context.
        Object headResponse= SPUtils.getObject(Utils.getContext(),"headResponse");
        if(headResponse!=null){
            HeadResponse response= (HeadResponse) headResponse;
            if(!TextUtils.isEmpty(response.getUrl())){
                viewModel.imgUrl=response.getUrl();
                viewModel.code=response.getCode();
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                Glide
                        .with(getApplicationContext())
                        .load(response.getUrl())
                        .apply(options)
                        .into(binding.inforImg);
            }
        }
    }

    @Override
    public void initViewObservable(){
        // The "from" extra tells UpdateHeadActivity that it was opened from this screen. The
        // event's string value is not used.
        viewModel.uc.clickHeadEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Intent intent=new Intent(InformationActivity.this, UpdateHeadActivity.class);
                intent.putExtra("from","infoActivity");
                startActivity(intent);
            }
        });
        // A newly chosen avatar is shown in inforImgBack, not inforImg. The original image view is
        // hidden and the camera icon is made visible.
        viewModel.uc.getHeadEvent.observe(InformationActivity.this,picUrl->{
            binding.inforImg.setVisibility(View.GONE);
            binding.iconCamera.setVisibility(View.VISIBLE);
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
            Glide
                    .with(getApplicationContext())
                    .load(picUrl)
                    .apply(options)
                    .into(binding.inforImgBack);
        });
        // True installs a filter that returns null, which under Android's InputFilter contract
        // keeps every edit unchanged. So any earlier length cap is removed.
        viewModel.uc.nickMaxLengthEvent.observe(InformationActivity.this,isBigLength->{
            if(isBigLength){
                InputFilter filter = (src, start, end, dest, dstart, dend) -> {
                    return null;
                };
                binding.aeName.setFilters(new InputFilter[]{filter});
            }else{
                // Trim the nickname to 20 characters and cap further input
                binding.aeName.setText(binding.aeName.getText().substring(0,20));
                // The cursor moves to the end of the shortened text. After that, the 20-character
                // LengthFilter rejects any characters beyond that limit.
                binding.aeName.setSelection(binding.aeName.getText().length());
                binding.aeName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back key releases are consumed without calling super, so the default key-up back
        // handling does not run. Other keys go to the base class.
        if (keyCode==KeyEvent.KEYCODE_BACK && event.getKeyCode()==KeyEvent.KEYCODE_BACK){

            return true;
        }else{
            return super.onKeyUp(keyCode, event);
        }
    }
}
