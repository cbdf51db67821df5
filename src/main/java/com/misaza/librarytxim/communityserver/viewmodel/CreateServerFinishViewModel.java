/*
 * Takes the category list chosen on the earlier screens and turns it into a live group through
 * chained TxImInterface calls. createServer sends the group request, createGroup saves the
 * comma-joined headers on the new group, and createTopic sends the topic requests. The group id
 * from the first response is passed through every later call and into the delayed close.
 * groupsList and the three counters are shared by these methods and the topic callbacks, so their
 * values build up over one creation run.
 */
package com.misaza.librarytxim.communityserver.viewmodel;

import android.app.Application;
import android.os.Handler;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarytxim.communityserver.entity.ChildEntity;
import com.misaza.librarytxim.communityserver.entity.CreatServerBean;
import com.misaza.librarytxim.communityserver.entity.CreatTopic;
import com.misaza.librarytxim.communityserver.entity.GroupEntity;
import com.misaza.librarytxim.communityserver.entity.TopicCustomBean;
import com.misaza.librarytxim.communityserver.ui.activity.CreateServerActivity;
import com.misaza.librarytxim.http.data.TxImRepository;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the last step of creating a server. It creates the group, then writes the category headers,
 * then creates one topic for each child entry. The screen closes once every topic request has
 * answered. Each step starts only from the success callback of the step before it, so an error
 * ends the chain.
 */
public class CreateServerFinishViewModel extends BaseViewModel<TxImRepository> {
    /**
     * Replaced by the list passed to createServer; createGroup and createTopic read it only after
     * the group exists.
     */
    public ArrayList<GroupEntity> groupsList = new ArrayList<>();
    public BindingCommand close = new BindingCommand<>(() -> {
        finish();
    });
    /**
     * The three counters are only ever incremented, in createTopic and its callbacks. childNum
     * sums children over all categories so that an empty total can be detected.
     */
    int topicSumNum = 0;
    int requestTopicNum = 0;
    int childNum = 0;

    public CreateServerFinishViewModel(Application application, TxImRepository repository) {
        super(application, repository);
    }

    /**
     * An empty list returns before any request is made, so no group is created and the screen
     * stays open.
     */
    public void createServer(String type, String serverName, String description, String logo, ArrayList<GroupEntity> list) {
        groupsList = list;
        if (groupsList.size() == 0) {
            return;
        }

        TxImInterface.getInstance().createGroup(serverName, description, type, logo, new IUIKitCallback<CreatServerBean>() {
            @Override
            public void onSuccess(CreatServerBean creatServerBean) {
                super.onSuccess(creatServerBean);
                // Calls the private createGroup below, not the TxImInterface method of the same
                // name, with the id assigned in the response.
                createGroup(creatServerBean.getGroupId());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                super.onError(module, errCode, errMsg);
            }
        });
    }

    private void createGroup(String groupId) {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < groupsList.size(); i++) {
            stringList.add(groupsList.get(i).getHeader());
        }
        // A comma goes only between items: headers Games, Music, Art give "Games,Music,Art", and a
        // single header gives just that header. The joined string is the sixth argument of
        // editGroupMsg; the four empty strings before it are passed as they stand.
        StringBuilder builder = new StringBuilder();
        for (int j = 0; j < stringList.size(); j++) {
            if (j != stringList.size() - 1) {
                builder.append(stringList.get(j));
                builder.append(",");
            } else {
                builder.append(stringList.get(j));
            }
        }
        //创建并添加分组
        TxImInterface.getInstance().editGroupMsg(groupId, "", "", "", "", builder.toString(), new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                createTopic(groupId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                super.onError(module, errCode, errMsg);
            }
        });
    }

    /**
     * topicSumNum counts topic requests as they are sent, and requestTopicNum counts answered
     * requests, failed ones included. With two categories holding 2 and 1 topics, the third answer
     * makes them equal and triggers the finish.
     */
    private void createTopic(String groupId) {
        for (int j = 0; j < groupsList.size(); j++) {
            GroupEntity entity = groupsList.get(j);
            String header = entity.getHeader();
            // Every topic in one category gets the same custom name, the JSON of a TopicCustomBean
            // built from that category's header.
            TopicCustomBean customBean = new TopicCustomBean(header);
            String customName = GsonUtils.toJson(customBean);
            ArrayList<ChildEntity> children = entity.getChildren();
            childNum = childNum + children.size();
            for (int i = 0; i < children.size(); i++) {
                // Counted before its request is sent, so the total is still growing while earlier
                // answers may already be arriving.
                topicSumNum++;
                String topicName = children.get(i).getTopicName();
                TxImInterface.getInstance().creatTopic(groupId, topicName, customName, new IUIKitCallback<CreatTopic>() {
                    @Override
                    public void onSuccess(CreatTopic creatTopic) {
                        super.onSuccess(creatTopic);
                        requestTopicNum++;
                        // Failed requests are passed here as well, so this block runs once every
                        // topic request has answered.
                        if (topicSumNum == requestTopicNum) {
                            // Sets the receive option and shows a dialog. After 2000 ms it
                            // dismisses the dialog, closes CreateServerActivity, sends the group
                            // id under the "communityJoinedNew" token and finishes this screen.
                            setGroupServeNewInterrept(groupId);
                            showDialog(false);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {      //跳转和提示
                                    dismissDialog();
                                    AppManager.getAppManager().killActivity(CreateServerActivity.class);
                                    Messenger.getDefault().send(groupId, "communityJoinedNew");
                                    finish();
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg, CreatTopic data) {
                        super.onError(errCode, errMsg, data);
                        ToastUtils.showText(errMsg);
                        // Shows the error text first, then counts the request as answered through
                        // the success path, passing along whatever data the error carried.
                        onSuccess(data);
                    }
                });
            }
            // With no children at all, no topic callback ever fires, so the last pass of the outer
            // loop runs the finish path itself. Example: two categories with zero children each
            // leave childNum at 0 when j reaches 1. Here the message is sent before
            // CreateServerActivity is closed, the reverse of the callback path.
            if (j == groupsList.size() - 1 && childNum == 0) {
                setGroupServeNewInterrept(groupId);
                showDialog(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {      //跳转和提示
                        dismissDialog();
                        Messenger.getDefault().send(groupId, "communityJoinedNew");
                        AppManager.getAppManager().killActivity(CreateServerActivity.class);
                        finish();
                    }
                }, 2000);
            }
        }

    }

    //设置群频道有新消息免打扰
    private void setGroupServeNewInterrept(String groupId) {
        // Both callbacks are empty, so the outcome is ignored and the delayed close goes ahead
        // either way; the option value 2 is passed as it stands.
        TxImInterface.getInstance().setCommunityRecvMessageOpt(groupId, 2, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

}
