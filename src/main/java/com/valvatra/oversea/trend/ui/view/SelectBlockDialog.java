/*
 * A bottom popup for choosing a forum block and topics for a game. allDataList holds the whole
 * selection. Once a forum is chosen, index 0 is "name,iconUrl" and the rest are topic names; a
 * comma in the first entry is what tells the head apart. The forum adapter replaces the head and
 * enables save. The topic adapter and the nested SelectTopicDialog edit the tail. Save hands the
 * listener the forum bean last tapped and the whole list, then dismisses; close follows each
 * dismissal.
 */
package com.valvatra.oversea.trend.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.valvatra.oversea.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelectBlockDialog extends BottomPopupView {
    private final OnClickListener mOnClickListener;
    /**
     * Set only when a forum is tapped in the list, so it is null if the forum was only
     * preselected.
     */
    private GameConfigResponse.GameForumListBean gameForumBean;
    private Context mContext;
    private final int gameId;
    /**
     * -1 means no forum; any other value enables save as soon as the popup is created.
     */
    private int selectedForumId = -1;
    /**
     * A new list filled from the caller's entries, then shared with the nested topic dialog and
     * edited in place.
     */
    private List<String> allDataList = new ArrayList<>();
    private SelectBlockTopicAdapter selectBlockTopicAdapter;
    private boolean fromEdit;
    public SelectBlockDialog(Context context, int gameId, int selectedForumId, List<String> selectedTopicList, boolean fromEdit, OnClickListener mOnClickListener) {
        super(context);
        this.mOnClickListener = mOnClickListener;
        mContext = context;
        this.gameId = gameId;
        this.selectedForumId = selectedForumId;
        this.fromEdit = fromEdit;
        if (selectedTopicList != null) {
            allDataList.addAll(selectedTopicList);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_block;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        View.OnClickListener toSelectTopic = v -> toSelectTopic();
        findViewById(R.id.tv_select_topic).setOnClickListener(toSelectTopic);
        findViewById(R.id.iv_arrow_right).setOnClickListener(toSelectTopic);
        Button btSave = findViewById(R.id.bt_save);
        if (selectedForumId != -1) {
            btSave.setBackgroundResource(R.drawable.shape_solid_ff3b4b_6);
            btSave.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.white, null));
            btSave.setClickable(true);
            btSave.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.save(gameForumBean, allDataList);
                    dismiss();
                }
            });
        }
        ((RecyclerView) findViewById(R.id.rv_block_list)).setAdapter(new SelectBlockForumAdapter(mContext, gameId, selectedForumId, fromEdit, gameForumBean -> {
            // selectedForumId is still the old value here. The save listener is therefore attached
            // only on the first pick when nothing was preselected. Later picks reuse it because it
            // reads the gameForumBean field at click time.
            if (selectedForumId == -1) {
                btSave.setBackgroundResource(R.drawable.shape_solid_ff3b4b_6);
                btSave.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.white, null));
                btSave.setClickable(true);
                btSave.setOnClickListener(v -> {
                    if (mOnClickListener != null) {
                        mOnClickListener.save(SelectBlockDialog.this.gameForumBean, allDataList);
                        dismiss();
                    }
                });
            }

            selectedForumId = gameForumBean.getId();
            SelectBlockDialog.this.gameForumBean = gameForumBean;
            // Replaces any existing head entry with the newly picked forum. For example,
            // ["A,u1","t1"] becomes ["B,u2","t1"] after picking B.
            if (allDataList.size()>0 && allDataList.get(0).contains(",")){
                allDataList.remove(0);
            }
            allDataList.add(0,gameForumBean.getName()+","+gameForumBean.getIconUrl());
        }));

        RecyclerView rvTopicList = findViewById(R.id.rv_topic_list);
        // The topic adapter gets a copy without the forum head entry.
        List<String> topicList = new ArrayList<>(allDataList);
        if(topicList.size()>0 && topicList.get(0).contains(",")){
            topicList.remove(0);
        }
        rvTopicList.setAdapter(selectBlockTopicAdapter =  new SelectBlockTopicAdapter(mContext, gameId,topicList, new SelectBlockTopicAdapter.topicDeleteListener() {
            @Override
            public void topicDelete(String topicName) {
                // Removes the deleted name from the combined list by value.
                allDataList.remove(topicName);
            }
        }));
    }


    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if(mOnClickListener !=null){
            mOnClickListener.close();
        }
    }
    /**
     * Passes the combined list, head included, to the topic dialog. On save, an existing forum
     * head is kept and the tail is replaced with the returned topics. For example,
     * ["A,u","t1","t2"] saved with ["t3"] becomes ["A,u","t3"]. The adapter then shows the new
     * topics.
     */
    private void toSelectTopic() {
        new XPopup.Builder(mContext)
                .autoFocusEditText(false)//是否让弹窗内的EditText自动获取焦点
                .isViewMode(false)
                .enableDrag(false)
                .animationDuration(0)
                .moveUpToKeyboard(false)   //是否移动到软键盘上面
                .asCustom(new SelectTopicDialog(mContext, gameId, allDataList, new SelectTopicDialog.OnClickListener() {
                    @Override
                    public void close() {

                    }

                    @Override
                    public void save(List<String> selectedTopics) {
                        if (allDataList.size() > 0 && allDataList.get(0).contains(",")){
                            allDataList.removeAll(allDataList.subList(1,allDataList.size()));
                        }else {
                            allDataList.clear();
                        }
                        allDataList.addAll(selectedTopics);
                        selectBlockTopicAdapter.setTopicList(selectedTopics);
                    }
                })).show();
    }


    /**
     * save receives the tapped forum bean (possibly null) and the combined list; close follows any
     * dismissal.
     */
    public interface OnClickListener {
        void save(GameConfigResponse.GameForumListBean gameForumBean, List<String> allDataList);

        void close();
    }
}
