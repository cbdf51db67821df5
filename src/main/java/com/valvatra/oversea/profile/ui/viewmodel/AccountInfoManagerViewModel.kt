/*
 * Backs the screen that shows the user's bound phone number or email and offers to change it. The
 * host calls initView with "phone" or "email", which stores the type and fills the observable
 * fields from the UserCenter singleton and localized strings. The continue command then opens
 * BindInfoActivity, passing the stored type under the "infoType" key.
 */
package com.valvatra.oversea.profile.ui.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.misaza.basiclib.base.BaseViewModel
import com.misaza.basiclib.binding.command.BindingCommand
import com.misaza.basiclib.utils.Utils
import com.misaza.librarycommon.usercenter.UserCenter
import com.valvatra.oversea.R
import com.valvatra.oversea.profile.data.http.ProfileRepository
import com.valvatra.oversea.profile.ui.activity.BindInfoActivity

class AccountInfoManagerViewModel(application: Application, model: ProfileRepository) :
    BaseViewModel<ProfileRepository>(application, model) {
    /**
     * Defaults to "phone", so continue still passes a type if initView was never called.
     */
    var infoType = "phone"

    //返回按钮点击事件
    val backCommand = BindingCommand<Any>(::finish)

    //继续按钮
    val continueCommand = BindingCommand<Any>{
        onContinueClick()
    }
    //手机号/邮箱内容
    var infoContent = ObservableField<String>()

    //手机号/邮箱说明文字 提示内容
    var infoTips = ObservableField<String>()

    //底部按钮显示内容
    var buttonText = ObservableField<String>()

    //是否显示提示文字
    var displayTips = ObservableBoolean()

    //提示文字
    var phoneTips = ObservableField<String>()


    private fun onContinueClick(){
        val bundle = Bundle()
        bundle.putString("infoType",infoType)
        startActivity(BindInfoActivity::class.java,bundle)
    }

    fun initView(type:String){
        infoType = type
        // Any other type leaves every field unchanged, although infoType still takes the new
        // value.
        if(type == "phone"){
            displayTips.set(true)
            // Example: code "+86" and mobile "123" show as "+86 123", while an empty code shows
            // the mobile alone.
            infoContent.set(if(UserCenter.getInstance().internationalCode != "")
                UserCenter.getInstance().internationalCode + " " + UserCenter.getInstance().mobile
            else
                UserCenter.getInstance().mobile)
            infoTips.set(Utils.getContext().getString(R.string.str_phone_num))
            phoneTips.set(Utils.getContext().getString(R.string.str_bind_phone_tips))
            buttonText.set(Utils.getContext().getString(R.string.str_change_phone))
        }else if(type == "email"){
            // Email has no extra tip, so the tip is hidden and phoneTips keeps whatever it held
            // before.
            displayTips.set(false)
            infoContent.set(UserCenter.getInstance().email)
            infoTips.set(Utils.getContext().getString(R.string.str_email_address))
            buttonText.set(Utils.getContext().getString(R.string.str_change_email))
        }
    }
}
