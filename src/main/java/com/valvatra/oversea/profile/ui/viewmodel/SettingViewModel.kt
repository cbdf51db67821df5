/*
 * Builds the rows of the settings screen and routes taps on them. At construction, the init block
 * calls initData. initData reads the login token and the saved role-show switch, then fills
 * observableList with one SettingItemViewModel per visible row. settingItemBinding binds each row
 * to layout_setting_item with clickCommand and the row's index, and clickCommand hands that index
 * to handleItemClicked, which opens an activity or raises clearCacheEvent. Logout and cache
 * clearing are passed to observers through SingleLiveEvent fields, and clearCacheSuccess lets the
 * caller update the cache row afterwards.
 */
package com.valvatra.oversea.profile.ui.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import com.misaza.basiclib.base.BaseViewModel
import com.misaza.basiclib.binding.command.BindingCommand
import com.misaza.basiclib.bus.event.SingleLiveEvent
import com.misaza.basiclib.utils.SPUtils
import com.misaza.basiclib.utils.Utils
import com.misaza.librarycommon.common.Constants
import com.misaza.librarycommon.router.Router
import com.misaza.librarycommon.usercenter.UserCenter
import com.valvatra.oversea.BR
import com.valvatra.oversea.R
import com.valvatra.oversea.profile.data.http.ProfileRepository
import com.valvatra.oversea.profile.ui.activity.AboutActivity
import com.valvatra.oversea.profile.ui.activity.AccountManagerActivity
import com.valvatra.oversea.profile.ui.activity.ContactServiceActivity
import com.valvatra.oversea.profile.ui.activity.LanguageActivity
import com.valvatra.oversea.profile.ui.activity.NotifySetActivity
import com.valvatra.oversea.profile.ui.activity.PrivacySetActivity
import com.valvatra.oversea.profile.ui.activity.SettingShiledActivity

import me.tatarka.bindingcollectionadapter2.ItemBinding

class SettingViewModel(application: Application, model: ProfileRepository) : BaseViewModel<ProfileRepository>(application, model) {

    /**
     * Reassigned for every row in initData, so it ends up holding the last row added, which is the
     * clear-cache row in both lists; clearCacheSuccess depends on that.
     */
    lateinit var settingItemViewModel: SettingItemViewModel
    /**
     * Full row order for a logged-in user; the position numbers in handleItemClicked are tied to
     * this order, so reordering here needs the same change there.
     */
    val settingItems: Array<Int> = arrayOf(R.string.str_account_security,R.string.str_role_manage,R.string.notify_set,R.string.privacy_set,R.string.textShield,R.string.language,R.string.about_us,R.string.str_help_center,R.string.clear_cache)
    /**
     * Rows shown when no token is stored, in display order: 0 privacy, 1 language, 2 about, 3
     * clear cache.
     */
    private val settingItemsNoLogin: Array<Int> = arrayOf(R.string.privacy_set,R.string.language,R.string.about_us,R.string.clear_cache)
    var observableList: ObservableList<SettingItemViewModel> = ObservableArrayList()
    /**
     * Read once when the view model is created, defaulting to false; later changes to the saved
     * switch do not affect this instance.
     */
    val showRoleItem = SPUtils.getInstance().getBoolean(Constants.CONFIG_ROLESHOW_SWITCH,false)

    var uiModeEvent = SingleLiveEvent<Boolean>()
    var clearCacheEvent = SingleLiveEvent<Boolean>()
    var logoutEvent = SingleLiveEvent<Boolean>()

    var logoutIsVisible = ObservableField<Boolean>(false)

    fun initData() {
        // An empty or null token counts as logged out.
        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())){
            logoutIsVisible.set(false)

            for (i in settingItemsNoLogin.indices) {
                // The last-row flag is true only for index 3, the clear-cache row.
                settingItemViewModel = SettingItemViewModel(this, Utils.getContext().getString(settingItemsNoLogin[i]), i == settingItemsNoLogin.size - 1)
                observableList.add(settingItemViewModel)
            }
        }else{
            logoutIsVisible.set(true)
            for (i in settingItems.indices) {
                // Matches the role row by its resolved text, so with showRoleItem false the list
                // has eight rows and each later row shifts up by one. The last-row flag still uses
                // the index in settingItems, and index 8 is clear cache, which is never skipped.
                if (showRoleItem || Utils.getContext().getString(settingItems[i]) != Utils.getContext().getString(R.string.str_role_manage)){
                    settingItemViewModel = SettingItemViewModel(this, Utils.getContext().getString(settingItems[i]), i == settingItems.size - 1)
                    observableList.add(settingItemViewModel)
                }
            }
        }
    }

    /**
     * Does no logout work here; it only signals logoutEvent for an observer.
     */
    val logoutCommand = BindingCommand<Any> { logoutEvent.call() }
    val backCommand = BindingCommand<Any> { finish() }

    val clickCommand = BindingCommand<Int> { handleItemClicked(it) }

    // Positions follow the items shown in initData
    fun handleItemClicked(position: Int) {
        // Mirrors initData: a logged-in list has nine positions with the role row shown and eight
        // without it.
        if(showRoleItem){
            when (position) {
                0 -> {
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken()))
                        startActivity(PrivacySetActivity::class.java)
                    else
                        startActivity(AccountManagerActivity::class.java)
                }
                1 -> {
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken()))
                        startActivity(LanguageActivity::class.java)
                    else
                        Router.goBindRole("source_profile")
                }
                2 -> {
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken()))
                        startActivity(AboutActivity::class.java)
                    else
                        startActivity(NotifySetActivity::class.java)
                }
                3 -> {
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken()))
                        clearCacheEvent.call()
                    else
                        startActivity(PrivacySetActivity::class.java)
                }
                // Position 4 exists only when logged in, so a logged-out tap here does nothing.
                4 -> {
                    if (!TextUtils.isEmpty(UserCenter.getInstance().getToken()))
                        startActivity(SettingShiledActivity::class.java)
                }
                5 -> startActivity(LanguageActivity::class.java)
                6 -> startActivity(AboutActivity::class.java)
                7 -> startActivity(ContactServiceActivity::class.java)
                8 -> clearCacheEvent.call()
            }
        }else{
            // Without the role row, logged-in positions 1 to 7 are one lower than in the branch
            // above; for example, notification settings moves from 2 to 1.
            when (position) {
                0 -> {
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken()))
                        startActivity(PrivacySetActivity::class.java)
                    else
                        startActivity(AccountManagerActivity::class.java)
                }
                1 -> {
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken()))
                        startActivity(LanguageActivity::class.java)
                    else
                        startActivity(NotifySetActivity::class.java)
                }
                2 -> {
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken()))
                        startActivity(AboutActivity::class.java)
                    else
                        startActivity(PrivacySetActivity::class.java)
                }
                3 -> {
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken()))
                        clearCacheEvent.call()
                    else
                        startActivity(SettingShiledActivity::class.java)
                }
                4 -> {
                    if (!TextUtils.isEmpty(UserCenter.getInstance().getToken()))
                        startActivity(LanguageActivity::class.java)
                }
                5 -> startActivity(AboutActivity::class.java)
                6 -> startActivity(ContactServiceActivity::class.java)
                7 -> clearCacheEvent.call()
            }
        }
    }

    /**
     * Hides the text on the clear-cache row. The init block runs initData, which assigns
     * settingItemViewModel in both branches, so the lateinit field is set by the time this is
     * called.
     */
    fun clearCacheSuccess(){
        settingItemViewModel.settingItemTvVisible.set(false)
    }

    /**
     * isLastItem is computed from the list size when the row is bound, apart from the flag given
     * to SettingItemViewModel; itemIndex carries the position that handleItemClicked interprets.
     */
    val settingItemBinding: ItemBinding<SettingItemViewModel> = ItemBinding.of { itemBinding, position, item ->
        itemBinding.set(BR.viewModel, R.layout.layout_setting_item).bindExtra(BR.itemClick, clickCommand).bindExtra(BR.isLastItem, position == observableList.size - 1).bindExtra(BR.itemIndex, position)
    }

    /**
     * Placed after all property initializers because Kotlin runs them in textual order, and
     * initData reads observableList, logoutIsVisible and showRoleItem; moving this block above
     * those fields would have initData touch them before they are set.
     */
    init {
        initData()
    }

}
