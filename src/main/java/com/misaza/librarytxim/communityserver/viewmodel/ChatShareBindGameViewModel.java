/*
 * Loads the signed-in account's game roles and switches the screen between a role list and an
 * empty state. It also provides click commands that go to role binding or close the dialog. The
 * screen starts in the empty state. getAllRole posts a form request over its own OkHttp client and
 * parses the reply as TimeBasicResponse<NewRoleList>. It keeps only groups that have shown roles,
 * and if any remain it flips both visibilities and hands the list to the view through
 * uc.roleListEvent. No request is sent without a token.
 */
package com.misaza.librarytxim.communityserver.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.http.cookie.CookieJarImpl;
import com.misaza.basiclib.http.cookie.store.PersistentCookieStore;
import com.misaza.basiclib.http.interceptor.BaseInterceptor;
import com.misaza.basiclib.http.interceptor.CacheInterceptor;
import com.misaza.basiclib.http.interceptor.logging.Level;
import com.misaza.basiclib.http.interceptor.logging.LoggingInterceptor;
import com.misaza.basiclib.utils.BuildConfigUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.router.Router;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarytxim.communityserver.entity.NewRoleGroupBean;
import com.misaza.librarytxim.communityserver.entity.NewRoleList;
import com.misaza.librarytxim.http.data.TxImRepository;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ChatShareBindGameViewModel extends BaseViewModel<TxImRepository> {
    /**
     * Holds View visibility constants for layout binding, and the two fields are always set as an
     * opposite pair.
     */
    public ObservableInt emptyListVibility = new ObservableInt();
    public ObservableInt roleListVibility = new ObservableInt();
    public ChatShareBindGameViewModel(@NonNull Application application, TxImRepository repository) {
        super(application,repository);
        // The list stays hidden until at least one group with shown roles arrives, and nothing
        // here switches it back afterwards.
        roleListVibility.set(View.GONE);
        emptyListVibility.set(View.VISIBLE);
    }
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Opens the bind-role route tagged "source_profile", then closes this screen.
     */
    public BindingCommand goBindClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Router.goBindRole("source_profile");
            finish();
        }
    });
    public class UIChangeObservable {
        /**
         * Carries the filtered groups to the view and is posted from OkHttp's worker thread, so
         * postValue is used rather than setValue.
         */
        public SingleLiveEvent<List<NewRoleGroupBean>> roleListEvent=new SingleLiveEvent<>();
    }

    /**
     * 获取账号已绑定的游戏角色
     */
    public void getAllRole() {
        // A fresh list is made on each call and captured by the callback, so repeated calls never
        // merge results.
        List<NewRoleGroupBean> haveBindList = new ArrayList<>();
        Map<String, String> headersParamsMap =new HashMap<>();
        headersParamsMap.put("source", "android");
        // Sends "1.0.0" when the version name is empty.
        headersParamsMap.put("version", TextUtils.isEmpty(GlobalUtil.getVersionName())?"1.0.0": GlobalUtil.getVersionName());
        headersParamsMap.put("versionCode",  GlobalUtil.getVersionCode()+"");
        // With an empty token the method returns without any request, leaving the empty state
        // shown.
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            headersParamsMap.put("token",  UserCenter.getInstance().getToken());
            headersParamsMap.put("lang", Constants.language);
            headersParamsMap.put("countryCode", Constants.country);
            headersParamsMap.put("devCode", DeviceUtils.getUniqueDeviceId());
            BaseInterceptor interceptor=new BaseInterceptor(headersParamsMap);
            // A new client is built on every call, with 20-second connect and write timeouts and a
            // pool of up to 8 idle connections kept for 15 seconds. The interceptor adds the
            // header map to each request.
            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(new CookieJarImpl(new PersistentCookieStore(Utils.getContext())))
                    .addInterceptor(interceptor)
                    .addInterceptor(new CacheInterceptor(Utils.getContext()))
                    .addInterceptor(new LoggingInterceptor.Builder()//构建Logger拦截器
                            .loggable(false) //需要开启日志的时候设置为true
                            .setLevel(Level.BASIC) //打印的等级
                            .log(4) // 打印类型
                            .request("Request") // request的Tag
                            .response("Response")// Response的Tag
                            .addHeader("log-header", "I am the unReadCount request header.") // 添加打印头
                            .build()).connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                    .build();
            //获取角色信息
            Request requestMenus = new Request.Builder().url(BuildConfigUtils.getValue("Base_Url") + "role/list")
                    .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), "")).build();
            // enqueue returns at once, and both callbacks run later on an OkHttp worker thread.
            client.newCall(requestMenus).enqueue(new Callback() {
                // A failed call changes no view state.
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<TimeBasicResponse<NewRoleList>>() {
                        }.getType();
                        // The body can be read only once, and the TypeToken keeps the generic type
                        // so Gson can fill NewRoleList.
                        TimeBasicResponse<NewRoleList> baseResponse = gson.fromJson(response.body().string(), type);
                        // A missing response, data or roles list ends the callback with the screen
                        // unchanged.
                        if (baseResponse == null || baseResponse.getData() == null || baseResponse.getData().getRoles() == null) {
                            return;
                        }
                        List<NewRoleGroupBean> group = baseResponse.getData().getRoles();
                        for (int i = 0; i < group.size(); i++) {
                            // Keeps a group only when its show list has at least one entry. For
                            // example, groups with 2 entries, 0 entries and a null list yield one
                            // kept group.
                            if (group.get(i).getShowVoList() != null && group.get(i).getShowVoList().size() > 0) {
                                haveBindList.add(group.get(i));
                            }
                        }
                        // If every group is filtered out, the empty state remains.
                        if (haveBindList.size()>0){
                            roleListVibility.set(View.VISIBLE);
                            emptyListVibility.set(View.GONE);
                            uc.roleListEvent.postValue(haveBindList);
                        }
                    } else {
                        // Closes an unsuccessful response without touching view state.
                        response.close();
                    }
                }
            });
        }
    }

    /**
     * Its action is empty, so a click on the bottom layout runs no code here.
     */
    public BindingCommand<RelativeLayout> dialogBottomClickCommand=new BindingCommand<>(() -> {

    });
    //点击空白处隐藏
    public BindingCommand<RelativeLayout> dialogTopClickCommand=new BindingCommand<>(() -> {
        // A tap on the top blank area closes the screen.
        finish();
    });

}
