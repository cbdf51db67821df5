/*
 * Tears down the signed-in session and loads emoji data from the app's bundled assets into local
 * storage. logoutAction signs out of Facebook (for login type 4), push, Firebase, the websocket
 * heartbeat and the IM center. It also replaces the stored login data with an empty UserDataBean,
 * blanks the token and clears the stored block list. getJson reads one asset file into a string,
 * and initEmojiJson uses it to compare a bundled version code with the stored one, rebuilding the
 * stored emoji lists only when they differ. getEmojiBitmap turns a Base64 string into a Bitmap.
 */
package com.valvatra.oversea.userlogin.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiJsonBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.UserDataBean;
import com.misaza.librarycommon.websocket.WebSocketBackgroundService;
import com.misaza.librarytxim.TxImCenter;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.push.PushImp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class LoginUtils {
    public static void logoutAction() {
        Log.i("LoginUtils", "logoutAction: ");
        //登录类型为4时同时退出Facebook登录
        if (UserCenter.getInstance().getLoginResponse().getLoginType() == 4){
            LoginManager.getInstance().logOut();
        }
        PushImp.handleLogOut();
        UserDataBean userDataBean = new UserDataBean();
        // An empty UserDataBean is stored rather than null, and clearToken then blanks the token
        // on the same UserCenter instance.
        UserCenter.getInstance().setLoginResponse(userDataBean);
        LoginUtils.clearToken();
        SPUtils.clearDataList(AppApplication.getInstance(), "imBlockList");
        FirebaseAuth.getInstance().signOut();
        WebSocketBackgroundService.getInstance(AppApplication.getInstance()).stopHeartBeat();
        TxImCenter.getInstance(AppApplication.getInstance()).logOut();
    }
    public static void clearToken() {
        // The token is reset to an empty string, not to null.
        UserCenter.getInstance().setToken("");
    }

    //解析assets文件夹里json数据
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        // An IOException from opening or reading is printed and swallowed, so a missing asset
        // returns an empty string and a read that fails part way returns the lines read so far.
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // readLine drops line endings and nothing is added between lines, so
                    // "{\n\"a\":1\n}" comes back as "{\"a\":1}"; this keeps JSON valid because its
                    // newlines are only whitespace.
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
    //解析JSON数据并将其存储到本地存储中
    public static void initEmojiJson() {
            try {
                // Only IOException is caught below, so an absent versionCode key or a non-integer
                // value makes the cast or unboxing throw out of this method.
                Object o = JSONObject.parseObject(getJson("json/emoji_version.json", AppApplication.getInstance())).get("versionCode");
                int Versioncode = (Integer) o;
                // For example, a bundled code of 3 against a stored 2 rebuilds both lists, while
                // equal codes skip all the asset work.
                if (Versioncode != SPUtils.getInstance().getInt(Constants.EMOJI_VERSION)) {
                    List<EmojiBean> emojiList = new ArrayList<>();
                    AssetManager assetManager = AppApplication.getInstance().getAssets();
                    String fileNames[] = assetManager.list("img");
                    // One EmojiBean is built per file name listed under the img asset folder,
                    // carrying only the name.
                    for (String name : fileNames) {
                        EmojiBean emoji = new EmojiBean();
                        emoji.setName(name);
                        emojiList.add(emoji);
                    }
                    //获取json文件转相应的bean
                    String emojiJsonString = getJson("json/emoji_all.json", AppApplication.getInstance());
                    Gson gson = new Gson();
                    EmojiJsonBean emojiJsonBean = gson.fromJson(emojiJsonString, new TypeToken<EmojiJsonBean>() {
                    }.getType());
                    ArrayList<EmojiJsonBean.DictBean> emojiJsonList = (ArrayList<EmojiJsonBean.DictBean>) emojiJsonBean.getDict();
                    boolean b = SPUtils.putDataListWithResult(AppApplication.getInstance(), "emoji", emojiList);
                    boolean b2 = SPUtils.putDataListWithResult(AppApplication.getInstance(), "emojiJson", emojiJsonList);
                    // The version is saved only when both lists were written, so if either write
                    // fails the next call sees the old code and rebuilds everything again.
                    if (b && b2) {
                        //如果存入本地存储成功，更新json版本
                        SPUtils.getInstance().put(Constants.EMOJI_VERSION, Versioncode);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }
    public static Bitmap getEmojiBitmap(String drawableString) {
        Bitmap bitmap = null;
        try {
            // Decoding uses the NO_PADDING flag. Bad Base64 or a null argument throws, and the
            // empty catch swallows it.
            byte[] bitmapArray = Base64.decode(drawableString.getBytes(), Base64.NO_PADDING);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {

        }
        // Returns null when decoding throws, and also when BitmapFactory cannot read the bytes as
        // an image.
        return bitmap;
    }

}
