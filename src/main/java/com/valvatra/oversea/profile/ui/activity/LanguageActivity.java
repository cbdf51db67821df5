/*
 * Lets the user pick the app language from eight radio choices: follow the system, or one of seven
 * fixed languages. Each pick is applied at once to the global Constants.language and
 * Constants.selectZhhant and to the HTTP headers. The save button appears only when the checked
 * position differs from the one checked on entry. Saving, whether from the save button or the exit
 * prompt, passes through a confirm dialog into viewModel.requestNetWork. When onJumpClickEvent
 * fires, the choice is persisted, the locale is switched and the app restarts at MainActivity.
 * Leaving without saving puts back the global state captured in initData.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.CommonCenter;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.HttpClient;
import com.misaza.librarycommon.utils.MultiLanguageUtil;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityLanguageBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.LanguageViewModel;

import java.util.Locale;

/**
 * 语言设置
 */
public class LanguageActivity extends BaseActivity<ActivityLanguageBinding, LanguageViewModel> {

    /**
     * 当前选择的语言 在哪个位置
     */
    int sourceSelectPosition = 0;

    /**
     * 选择是否是跟随系统语言
     */
    private boolean selectSystemLanguage = true;

    /**
     * Language code last applied by changeLanguage. It stays empty until the checked radio button
     * first changes. The save handler maps an empty value to the system label.
     */
    public String language = "";

    /**
     * Global language state at entry, put back when the screen closes without saving.
     */
    private String sourceLanguage;
    private boolean sourceZhhant;

    @Override
    public LanguageViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        LanguageViewModel mineViewModel = new ViewModelProvider(this, factory).get(LanguageViewModel.class);
        return mineViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The snapshot is taken before the change listener is attached, so it records the global
        // state before the user touches anything. restoreLanguage depends on this.
        sourceLanguage = Constants.language;
        sourceZhhant = Constants.selectZhhant;
        // Save stays hidden until the selection differs from the entry position.
        binding.save.setVisibility(View.GONE);

        String lan = SPUtils.getLanguageString(this, Constants.LOCALE_LANGUAGE);
        String country = SPUtils.getLanguageString(this, Constants.LOCALE_COUNTRY);


        // The stored follow-system flag takes priority over the saved language and country. For
        // example, lan zh with country TW checks rb2 and records position 2. A saved code that
        // matches none of the seven falls back to rb0, position 0.
        if (SPUtils.getLanguageIsSystem(this, "isSysLanguage")) {
            //是否跟随系统语言
            binding.rbgroup.check(binding.rb0.getId());
            sourceSelectPosition = 0;
        } else {
            if (lan.equals(Constants.zh) && country.equals(Constants.CN)) {
                binding.rbgroup.check(binding.rb1.getId());
                sourceSelectPosition = 1;
            } else if (lan.equals(Constants.zh) && country.equals(Constants.TW)) {
                binding.rbgroup.check(binding.rb2.getId());
                sourceSelectPosition = 2;
            } else if (lan.equals(Constants.en)) {
                binding.rbgroup.check(binding.rb3.getId());
                sourceSelectPosition = 3;
            } else if (lan.equals(Constants.es)) {
                binding.rbgroup.check(binding.rb4.getId());
                sourceSelectPosition = 4;
            } else if (lan.equals(Constants.th)) {
                binding.rbgroup.check(binding.rb5.getId());
                sourceSelectPosition = 5;
            } else if (lan.equals(Constants.in)) {
                binding.rbgroup.check(binding.rb6.getId());
                sourceSelectPosition = 6;
            } else if (lan.equals(Constants.pt)) {
                binding.rbgroup.check(binding.rb7.getId());
                sourceSelectPosition = 7;
            } else {
                //无法识别
                binding.rbgroup.check(binding.rb0.getId());
                sourceSelectPosition = 0;
            }
        }


        // The listener is attached after the initial check calls. RadioGroup.check would otherwise
        // fire it and apply a language before the user picks one.
        binding.rbgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                // Both flags are reset on every change. Only the rb0 and rb2 branches set them
                // again, and Constants.selectZhhant is global, so the change is visible to the
                // rest of the app at once.
                selectSystemLanguage = false;
                Constants.selectZhhant = false;
                if (checkedId == binding.rb0.getId()) {
                    selectSystemLanguage = true;
                    //跟随系统
                    if (Constants.SYSTEM_LANGUAGE.equals(Constants.zh)) {
                        if (Constants.SYSTEM_TOLANGUAGETAG.contains(Constants.zh_Hant) || Constants.SYSTEM_TOLANGUAGETAG.equals(Constants.zh_TW)) {
                            Constants.selectZhhant = true;
                        }
                        changeLanguage(Constants.zh);
                    } else if (Constants.SYSTEM_LANGUAGE.equals(Constants.en)) {
                        changeLanguage(Constants.en);
                    } else if (Constants.SYSTEM_LANGUAGE.equals(Constants.es)) {
                        changeLanguage(Constants.es);
                    } else if (Constants.SYSTEM_LANGUAGE.equals(Constants.th)) {
                        changeLanguage(Constants.th);
                    } else if (Constants.SYSTEM_LANGUAGE.equals(Constants.in)) {
                        changeLanguage(Constants.in);
                    } else if (Constants.SYSTEM_LANGUAGE.equals(Constants.pt)) {
                        changeLanguage(Constants.pt);
                    } else {
                        changeLanguage(Constants.en);
                    }
                    // Visibility is compared by position, not by language. If the user entered on
                    // rb3 (en), choosing rb0 still shows save even when the system language is en.
                    binding.save.setVisibility(sourceSelectPosition == 0 ? View.GONE : View.VISIBLE);
                } else if (checkedId == binding.rb1.getId()) {
                    changeLanguage(Constants.zh);
                    binding.save.setVisibility(sourceSelectPosition == 1 ? View.GONE : View.VISIBLE);
                } else if (checkedId == binding.rb2.getId()) {
                    // Traditional Chinese is language zh with selectZhhant set. Its TW country is
                    // used only when the locale is built on save.
                    Constants.selectZhhant = true;
                    changeLanguage(Constants.zh);
                    binding.save.setVisibility(sourceSelectPosition == 2 ? View.GONE : View.VISIBLE);
                } else if (checkedId == binding.rb3.getId()) {
                    changeLanguage(Constants.en);
                    binding.save.setVisibility(sourceSelectPosition == 3 ? View.GONE : View.VISIBLE);
                } else if (checkedId == binding.rb4.getId()) {
                    changeLanguage(Constants.es);
                    binding.save.setVisibility(sourceSelectPosition == 4 ? View.GONE : View.VISIBLE);
                } else if (checkedId == binding.rb5.getId()) {
                    changeLanguage(Constants.th);
                    binding.save.setVisibility(sourceSelectPosition == 5 ? View.GONE : View.VISIBLE);
                } else if (checkedId == binding.rb6.getId()) {
                    changeLanguage(Constants.in);
                    binding.save.setVisibility(sourceSelectPosition == 6 ? View.GONE : View.VISIBLE);
                } else if (checkedId == binding.rb7.getId()) {
                    changeLanguage(Constants.pt);
                    binding.save.setVisibility(sourceSelectPosition == 7 ? View.GONE : View.VISIBLE);
                }
            }

        });
        initBackAndSaveClickMethod();
    }

    /**
     * Updates both the activity field, which is later used to build the Locale, and the global
     * Constants.language. It then rebuilds the HTTP headers with the current token, so the
     * selection takes effect before it is saved.
     */
    private void changeLanguage(String lan) {
        //改变Constants中的语言
        this.language = lan;
        Constants.language = lan;

        //更新HttpHead
        HttpClient.updateHttpHeader(CommonCenter.getInstance().getApplication(), UserCenter.getInstance().getToken());
    }

    /**
     * Puts both globals back to the snapshot taken in initData and rebuilds the headers. It is
     * called only from the discard path in exitLanguageSetting.
     */
    private void restoreLanguage() {
        Constants.language = sourceLanguage;
        Constants.selectZhhant = sourceZhhant;
        HttpClient.updateHttpHeader(CommonCenter.getInstance().getApplication(), UserCenter.getInstance().getToken());
    }


    @Override
    public void initViewObservable() {
        viewModel.uc.onJumpClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Persists whether the system language is followed. initData reads this flag first
                // on the next visit.
                SPUtils.saveLanguageIsSystem(LanguageActivity.this, "isSysLanguage", selectSystemLanguage);
                // The country is TW when selectZhhant is set, otherwise Constants.country. For
                // example, choosing rb2 gives Locale("zh", TW). The locale is applied to this
                // activity and to the application context.
                MultiLanguageUtil.changeAppLanguage(LanguageActivity.this, new Locale(language, Constants.selectZhhant ? Constants.TW : Constants.country), true);
                MultiLanguageUtil.changeAppLanguage(Utils.getContext(), new Locale(language, Constants.selectZhhant ? Constants.TW : Constants.country), true);

                Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                intent.putExtra("fromLanguage", true);
                // NEW_TASK together with CLEAR_TASK removes the existing back stack, so
                // MainActivity starts fresh with the new locale as the only screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();//关闭本页回到首页时语言已经改为选择的语言
            }
        });
    }


    private void initBackAndSaveClickMethod() {
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the pending language to its own native name for the confirmation message.
                // Chinese is split into simplified and traditional by selectZhhant.
                String toastHint = null;
                if (TextUtils.isEmpty(language)) {
                    toastHint = "系统";
                } else if (language.equals(Constants.zh)) {
                    toastHint = Constants.selectZhhant ? "繁体中文" : "简体中文";
                } else if (language.equals(Constants.en)) {
                    toastHint = "English";
                } else if (language.equals(Constants.es)) {
                    toastHint = "Español";
                } else if (language.equals(Constants.th)) {
                    toastHint = "ไทย";
                } else if (language.equals(Constants.in)) {
                    toastHint = "Indonésia";
                } else if (language.equals(Constants.pt)) {
                    toastHint = "Português";
                }
                toastHint = String.format(getString(R.string.switch_language), toastHint);
                CommonDialog commonDialog = new CommonDialog(LanguageActivity.this, "", toastHint, getString(R.string.confirm), getString(R.string.cancel), Utils.getContext().getColor(R.color.color_FF3B4B));
                commonDialog.show();
                commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        // Confirm only starts the view model request. The locale switch and
                        // restart happen later, when onJumpClickEvent fires.
                        viewModel.requestNetWork();
                        commonDialog.dismiss();
                    }

                    @Override
                    public void doCancle() {
                        commonDialog.dismiss();

                    }
                });
            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                exitLanguageSetting();
            }
        });
    }

    private void exitLanguageSetting() {
        // A visible save button serves as the unsaved-change marker. Confirm saves just as the
        // save button does, cancel restores the entry globals and closes, and with no change the
        // screen just closes.
        if (binding.save.getVisibility() == View.VISIBLE) {
            //如果选择语言状态有变，要提示用户
            CommonDialog commonDialog = new CommonDialog(LanguageActivity.this, "", getString(R.string.save_language), getString(R.string.confirm), getString(R.string.cancel), Utils.getContext().getColor(R.color.color_FF3B4B));
            commonDialog.show();
            commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    viewModel.requestNetWork();
                    commonDialog.dismiss();
                }

                @Override
                public void doCancle() {
                    commonDialog.dismiss();
                    restoreLanguage();
                    finish();
                }
            });
        } else finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing the back key goes through the same exit prompt as the close button. False is
        // returned for every key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    exitLanguageSetting();
                }
                break;
        }
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_language;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
