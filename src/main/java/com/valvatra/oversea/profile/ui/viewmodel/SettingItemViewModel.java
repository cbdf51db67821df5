/*
 * Builds one row of a settings list from its display text. It sets the label, chooses an icon by
 * comparing the text with localized string resources, and decides which extras the row shows. The
 * clear-cache row shows the current cache size in place of the arrow icon, the privacy row shows
 * its tips view, and the last row hides its divider line. Because matching is by equality with the
 * current locale's strings, a label that matches none of them gets no icon.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.utils.CleanDataUtils;
import com.valvatra.oversea.R;

public class SettingItemViewModel extends ItemViewModel<SettingViewModel> {
    /**
     * The arrow icon starts visible; initVisible hides it only on the clear-cache row.
     */
    public ObservableField<Boolean> moreIconVisible = new ObservableField<>(true);
    public ObservableField<Boolean> settingItemTvVisible = new ObservableField<>(false);
    public ObservableField<String> itemContent = new ObservableField<>();
    public ObservableField<String> cacheTv = new ObservableField<>();
    public ObservableField<String> itemTips = new ObservableField<>();
    public ObservableInt itemTipsVisibility = new ObservableInt();
    public ObservableInt lineVisibility = new ObservableInt();
    public ObservableField<Drawable> backgroundIv = new ObservableField<>();

    public SettingItemViewModel(SettingViewModel viewModel, String itemContent, boolean isLast) {
        super(viewModel);
        this.itemContent.set(itemContent);
        // Tips start hidden; initVisible shows them only for the privacy row.
        this.itemTipsVisibility.set(View.GONE);
        initVisible(itemContent);
        // isLast hides the divider under the final row.
        lineVisibility.set(isLast ? View.GONE : View.VISIBLE);

        // itemContent must not be null, because equals is called on it here. Callers must pass
        // text resolved from the same resources for an icon to be found.
        if (itemContent.equals(Utils.getContext().getString(R.string.str_account_security))){
            this.backgroundIv.set(Utils.getContext().getDrawable(R.drawable.iv_account));
        }else if (itemContent.equals(Utils.getContext().getString(R.string.str_role_manage))){
            this.backgroundIv.set(Utils.getContext().getDrawable(R.drawable.iv_role));
        }else if (itemContent.equals(Utils.getContext().getString(R.string.notify_set))){
            this.backgroundIv.set(Utils.getContext().getDrawable(R.drawable.iv_notice));
        }else if (itemContent.equals(Utils.getContext().getString(R.string.privacy_set))){
            this.backgroundIv.set(Utils.getContext().getDrawable(R.drawable.iv_privacy));
        }else if (itemContent.equals(Utils.getContext().getString(R.string.textShield))){
            this.backgroundIv.set(Utils.getContext().getDrawable(R.drawable.iv_shiled));
        }else if (itemContent.equals(Utils.getContext().getString(R.string.language))){
            this.backgroundIv.set(Utils.getContext().getDrawable(R.drawable.iv_language));
        }else if (itemContent.equals(Utils.getContext().getString(R.string.str_help_center))){
            this.backgroundIv.set(Utils.getContext().getDrawable(R.drawable.iv_help));
        }else if (itemContent.equals(Utils.getContext().getString(R.string.about_us))){
            this.backgroundIv.set(Utils.getContext().getDrawable(R.drawable.iv_aboutus));
        }else if (itemContent.equals(Utils.getContext().getString(R.string.clear_cache))){
            this.backgroundIv.set(Utils.getContext().getDrawable(R.drawable.iv_clearcash));
        }
    }

    /**
     * Only the clear-cache and privacy rows change from the defaults here; a null str matches
     * neither and leaves the defaults in place.
     */
    private void initVisible(String str) {
        if(Utils.getContext().getString(R.string.clear_cache).equals(str)){
            cacheTv.set(CleanDataUtils.getTotalCacheSize(Utils.getContext()));
        }
        // The size label is shown only on the clear-cache row and only when the computed size text
        // is non-empty.
        settingItemTvVisible.set(Utils.getContext().getString(R.string.clear_cache).equals(str) && !TextUtils.isEmpty(CleanDataUtils.getTotalCacheSize(Utils.getContext())));
        moreIconVisible.set(!Utils.getContext().getString(R.string.clear_cache).equals(str));
        if(Utils.getContext().getString(R.string.privacy_set).equals(str)){
            itemTipsVisibility.set(View.VISIBLE);
        }
    }

}
