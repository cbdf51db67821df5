/*
 * Backs the account management screen that lists the account name, phone and email from the
 * UserCenter singleton and sends each entry to its next screen. initView fills the observable
 * fields and the binding flags. The click handlers read those flags, so initView must run first
 * for a bound item to open AccountInfoManagerActivity rather than BindInfoActivity. Each route
 * passes "phone" or "email" under the "infoType" key, the same key AccountInfoManagerViewModel
 * forwards to BindInfoActivity.
 */
package com.valvatra.oversea.profile.ui.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.ObservableField

import com.misaza.basiclib.base.BaseViewModel
import com.misaza.basiclib.binding.command.BindingCommand
import com.misaza.basiclib.utils.Utils
import com.misaza.librarycommon.usercenter.UserCenter
import com.valvatra.oversea.R
import com.valvatra.oversea.profile.data.http.ProfileRepository
import com.valvatra.oversea.profile.ui.activity.AccountCancelDescActivity
import com.valvatra.oversea.profile.ui.activity.AccountInfoManagerActivity
import com.valvatra.oversea.profile.ui.activity.BindInfoActivity

class AccountManagerViewModel(application: Application,model: ProfileRepository): BaseViewModel<ProfileRepository>(application,model) {
    //账户名
    var accountName = ObservableField<String>()
    //是否绑定手机号
    var isBindPhoneNum = ObservableField<Boolean>()
    //是否绑定邮箱
    var isBindEmail = ObservableField<Boolean>()
    //手机号
    var phoneNum = ObservableField<String>()
    //邮箱
    var emailContent = ObservableField<String>()
    //返回按钮点击事件
    val backCommand = BindingCommand<Any>(::finish)
    //手机号
    val phoneNumCommand = BindingCommand<Any>{
        onPhoneNumClick()
    }
    //邮箱
    val emailCommand = BindingCommand<Any>{
        onEmailClick()
    }

    var closeAccountOnClickCommand = BindingCommand<Any>{
        onCloseAccountClick()
    }

    private fun onPhoneNumClick(){
        val bundle = Bundle()
        bundle.putString("infoType","phone")
        // Compares with true because the field is null until initView sets it, and null counts as
        // unbound, which leads to binding.
        if(isBindPhoneNum.get() == true){
            startActivity(AccountInfoManagerActivity::class.java,bundle)
        }else{
            startActivity(BindInfoActivity::class.java,bundle)
        }
    }

    private fun onEmailClick(){
        val bundle = Bundle()
        bundle.putString("infoType","email")
        if(isBindEmail.get() == true){
            startActivity(AccountInfoManagerActivity::class.java,bundle)
        }else{
            startActivity(BindInfoActivity::class.java,bundle)
        }
    }

    fun initView(){
        // Any exception while reading the login user name is swallowed, leaving accountName unset.
        try {
            if(!TextUtils.isEmpty(UserCenter.getInstance().loginResponse.userName.toString())){
                val name = UserCenter.getInstance().loginResponse.userName.toString().trim()
                // Trimmed names longer than 15 characters are cut to their first 15 plus "...", so
                // a 20-character name shows as 18 characters.
                if(name.length>15){
                    accountName.set(name.substring(0,15)+"...")
                }else{
                    accountName.set(name)
                }
            }
        }catch (e:Exception){

        }
        var phone = ""
        if(!(UserCenter.getInstance().mobile.isNullOrEmpty())){
            phone = if(UserCenter.getInstance().internationalCode.isNullOrEmpty()){
                UserCenter.getInstance().mobile
            }else{
                UserCenter.getInstance().internationalCode + " " + UserCenter.getInstance().mobile
            }
            // This is set only when a mobile exists; otherwise isBindPhoneNum stays null or keeps
            // an earlier value, and the code below reads it as unbound.
            isBindPhoneNum.set(phone != "")
        }
        isBindEmail.set(!(UserCenter.getInstance().email.isNullOrEmpty()))
        // Unbound entries show the localized add label instead of a value.
        phoneNum.set(if(isBindPhoneNum.get() == true) phone
        else Utils.getContext().getString(R.string.str_add))
        emailContent.set(if(isBindEmail.get() == true)UserCenter.getInstance().email
        else Utils.getContext().getString(R.string.str_add))
    }

    private fun onCloseAccountClick(){
        startActivity(AccountCancelDescActivity::class.java)
    }
}
