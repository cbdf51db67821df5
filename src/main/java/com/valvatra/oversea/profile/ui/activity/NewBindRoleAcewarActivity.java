/*
 * Collects the input for binding a game role and adjusts the screen to the game and the display
 * language. initData reads the "gameId" extra, picks which of two layout sections to show, passes
 * the id to the view model and centers the description before its first draw. The view model's
 * rquestNextEnableEvent switches the request button between enabled and disabled styling. onResume
 * clears the input and chooses the example images for the current language.
 * NewBindRoleAcewarSureActivity closes this screen through AppManager once a bind attempt
 * finishes.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.Constants;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityBindRoleAcrwarBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.BindRoleAcewarViewModel;

public class NewBindRoleAcewarActivity extends BaseActivity<ActivityBindRoleAcrwarBinding, BindRoleAcewarViewModel> {

    private String gameId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_role_acrwar;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public BindRoleAcewarViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(BindRoleAcewarViewModel.class);
    }
    @Override
    public void initData() {
        super.initData();
        // The "gameId" extra is required, because the next line calls equals on it directly.
        gameId = getIntent().getStringExtra("gameId");
        // Only the id "358" shows llXq. Every other id shows llWp instead.
        if(gameId.equals("358")){
            binding.llXq.setVisibility(View.VISIBLE);
            binding.llWp.setVisibility(View.GONE);
        }else{
            binding.llXq.setVisibility(View.GONE);
            binding.llWp.setVisibility(View.VISIBLE);
        }
        // The id is also stored on the view model, so code there can read it without the intent.
        viewModel.mGameId=gameId;
        ViewTreeObserver vto = binding.desc.getViewTreeObserver();
        // The line count is known only after layout, so it is read in a pre-draw callback. The
        // listener removes itself first, so it runs only once. The loop sets center gravity when i
        // reaches count-1, which happens whenever there is at least one line: with 3 lines it
        // happens at i=2, with 0 lines never. Returning false cancels the current draw pass, so
        // the next frame uses the new gravity.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.desc.getViewTreeObserver().removeOnPreDrawListener(this);
                int count = binding.desc.getLineCount();
                for (int i = 0; i < count; i++) {
                    if (i == count-1) {
                        binding.desc.setGravity(Gravity.CENTER);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.rquestNextEnableEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True enables the button and gives it white text on the dark background. False
                // applies the grey background and text, then disables the button.
                if(aBoolean){
                    binding.btnRequestcancle.setEnabled(true);
                    binding.btnRequestcancle.setTextColor(getColor(R.color.white));
                    binding.btnRequestcancle.setBackgroundResource(R.drawable.shap_rectange_0a1a33_8);
                }else{
                    binding.btnRequestcancle.setBackgroundResource(R.drawable.shape_rectange_edeff2_8);
                    binding.btnRequestcancle.setTextColor(getColor(R.color.color_C6C8CC));
                    binding.btnRequestcancle.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs every time the screen comes back to the foreground, so text typed before
        // leaving is cleared each time.
        binding.editTitle.setText("");
        //根据语言切换示例图片
        String language = SPUtils.getLanguageString(this, Constants.LOCALE_LANGUAGE);
        boolean isSystemLanguage = SPUtils.getLanguageIsSystem(this, "isSysLanguage");
        // A language that is saved and explicitly chosen wins. An empty setting, or the
        // follow-system flag, falls back to Constants.SYSTEM_LANGUAGE. In both branches "zh" picks
        // the bg1/bg2 images, and any other value picks bg11/bg22.
        if (!TextUtils.isEmpty(language) && !isSystemLanguage) {
            if (language.equals("zh")) {
                binding.iv1.setImageDrawable(getDrawable(R.drawable.profile_binding_role_game_bg1));
                binding.iv2.setImageDrawable(getDrawable(R.drawable.profile_binding_role_game_bg2));
            } else {
                binding.iv1.setImageDrawable(getDrawable(R.drawable.profile_binding_role_game_bg11));
                binding.iv2.setImageDrawable(getDrawable(R.drawable.profile_binding_role_game_bg22));
            }
        } else {
            //如果跟随系统
            if(Constants.SYSTEM_LANGUAGE.equals("zh")){
                binding.iv1.setImageDrawable(getDrawable(R.drawable.profile_binding_role_game_bg1));
                binding.iv2.setImageDrawable(getDrawable(R.drawable.profile_binding_role_game_bg2));
            }else{
                binding.iv1.setImageDrawable(getDrawable(R.drawable.profile_binding_role_game_bg11));
                binding.iv2.setImageDrawable(getDrawable(R.drawable.profile_binding_role_game_bg22));
            }
        }
    }
}
