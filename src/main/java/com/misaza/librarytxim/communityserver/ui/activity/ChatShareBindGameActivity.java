/*
 * Loads every bound role grouped by game from the view model and shows games on the left and roles
 * on the right in two linked RecyclerViews. The right list is the groups flattened in order, with
 * each role stamped with its game's name and id, so one game's roles sit in one contiguous run.
 * Tapping a game scrolls that game's first role to the top of the right list, and scrolling the
 * right list updates the header and the left selection; index and moveToTop carry a pending jump
 * from moveToPosition_R to the scroll listener. The adapter callback stores the chosen role in
 * rightBean and enables the send button. When role details arrive under "role_detail_msg", fields
 * picked by the chosen role's game id go out under "send_chat" and the activity finishes.
 */
package com.misaza.librarytxim.communityserver.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.entity.DetailBean;
import com.misaza.librarycommon.common.entity.RoleInfoBean;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.adapter.LeftAdapter;
import com.misaza.librarytxim.communityserver.adapter.RightAdapter;
import com.misaza.librarytxim.communityserver.entity.NewRoleGroupBean;
import com.misaza.librarytxim.communityserver.entity.VoListBean;
import com.misaza.librarytxim.communityserver.ui.view.recyclerview.BaseRecyclerViewAdater;
import com.misaza.librarytxim.communityserver.viewmodel.ChatShareBindGameViewModel;
import com.misaza.librarytxim.databinding.ActivityChatShareBindRoleBinding;
import com.misaza.librarytxim.http.data.TxImViewModelFactory;

import java.util.ArrayList;
import java.util.List;

public class ChatShareBindGameActivity extends BaseActivity<ActivityChatShareBindRoleBinding, ChatShareBindGameViewModel> {

    /**
     * Games as delivered by roleListEvent; the left list shows them and the header starts from the
     * first entry.
     */
    private List<NewRoleGroupBean> leftList;
    /**
     * Roles of all games in group order, so each game's roles form one run; the left-click handler
     * depends on this to find a game's first row.
     */
    private List<VoListBean> rightList;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    /**
     * Right-list position of the tapped game's first role, written by the left click and read
     * again by onScrolled when moveToTop is set.
     */
    private int index;
    /**
     * Set only when the target row lies below the visible range; the next onScrolled call clears
     * it and finishes moving the row to the top.
     */
    private boolean moveToTop = false;
    private TextView tv_head;
    /**
     * Role last reported by RightAdapter's callbackMethod, null until then; the send button and
     * the role detail handler both read it.
     */
    VoListBean rightBean;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_share_bind_role;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ChatShareBindGameViewModel initViewModel() {
        TxImViewModelFactory factory = TxImViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ChatShareBindGameViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Results come back through uc.roleListEvent, observed in initViewObservable.
        viewModel.getAllRole();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.roleListEvent.observe(this, new Observer<List<NewRoleGroupBean>>() {
            @Override
            public void onChanged(List<NewRoleGroupBean> groupBeans) {
                // Each emission rebuilds both lists and both adapters. Example: groups A with
                // roles a1, a2 and B with b1 give leftList [A, B] and rightList [a1, a2, b1], with
                // a1 and a2 carrying A's name and id.
                leftList=new ArrayList<>();
                leftList.addAll(groupBeans);
                rightList=new ArrayList<>();
                for (int i=0;i<groupBeans.size();i++){
                    List<VoListBean> voListBeans=groupBeans.get(i).getShowVoList();
                    for (int j=0;j<voListBeans.size();j++){
                        // The stamped game name drives the header, the left-to-right matching and
                        // the left selection; the game id is later read from rightBean to choose
                        // which detail fields to send.
                        voListBeans.get(j).setGameName(groupBeans.get(i).getGameName());
                        voListBeans.get(j).setGameId(groupBeans.get(i).getGameId());
                        rightList.add(voListBeans.get(j));
                    }
                }
                setMessage();
            }
        });
    }

    private void setMessage() {
        tv_head = (TextView) findViewById(R.id.tv_header);
        // Expects at least one group, since the header is seeded from the first game.
        tv_head.setText(leftList.get(0).getGameName());
        binding.rvLeft.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRight.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new LeftAdapter(this, R.layout.item_left, leftList);
        leftAdapter.bindToRecyclerView(binding.rvLeft);
        binding.rvLeft.setAdapter(leftAdapter);
        rightAdapter = new RightAdapter(this, R.layout.item_right, rightList);
        binding.rvRight.setAdapter(rightAdapter);

        initListener();

        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sending needs both a reported role and its isCheck flag; the bound role id is
                // posted under "role_bind_id".
                if (rightBean != null && rightBean.isCheck){
                    Messenger.getDefault().send(rightBean.getRoleBoundId(),"role_bind_id");
                }
            }
        });

        // callbackMethod records the chosen role; canClick ignores its argument and always makes
        // the send button clickable with white text and the highlighted background.
        rightAdapter.callbackInterface = new RightAdapter.CallbackInterface() {

            @Override
            public void callbackMethod(VoListBean voListBean) {
                rightBean=voListBean;
            }

            @Override
            public void canClick(Boolean aBoolean) {
                binding.sendBtn.setClickable(true);
                binding.sendBtn.setTextColor(Utils.getContext().getColor(R.color.white));
                binding.sendBtn.setBackground(AppCompatResources.getDrawable(ChatShareBindGameActivity.this,R.drawable.shape_rectange_ff3b4b_8));
            }
        };
    }


    private void initListener() {
        leftAdapter.setOnItemClickListener(new BaseRecyclerViewAdater.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Taps are ignored while the right list is still moving, so a new jump cannot
                // overlap a running fling or smooth scroll.
                if (binding.rvRight.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return;
                // Marks the coming scroll as caused by a tap; the touch listener on the right list
                // sets it back to false.
                leftAdapter.fromClick = true;
                //点击左侧游戏，右侧滚动到该游戏的第一项
                leftAdapter.setChecked(pos);

                // Linear search for the first role with the tapped game's name, which is that
                // game's first row because rightList keeps groups contiguous; if none matches,
                // nothing scrolls.
                String index_tag = leftAdapter.getmData().get(pos).getGameName();
                for (int i = 0; i < rightAdapter.getmData().size(); i++) {
                    if (TextUtils.equals(index_tag, rightAdapter.getmData().get(i).getGameName())) {
                        index = i;
                        moveToPosition_R(index);
                        break;
                    }
                }
            }
        });

        binding.rvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {

            //监听右侧recyclerview的滑动
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) binding.rvRight.getLayoutManager();
                //目标项在可见范围之后时，scrollToPosition只把它移到底部，这里根据moveToTop再把它移到顶部
                if (moveToTop) {
                    moveToTop = false;
                    // m is the target's child index among the laid-out views; its top offset is
                    // the distance to scroll. Example: index 12 with first visible 8 gives m = 4,
                    // and the list scrolls by child 4's top.
                    int m = index - manager.findFirstVisibleItemPosition();
                    if (m >= 0 && m <= manager.getChildCount()) {
                        // 获取要置顶的项顶部離RecyclerView頂部的距离
                        int top = manager.getChildAt(m).getTop();
                        // 最后的移动
                        binding.rvRight.smoothScrollBy(0, top);
                    }
                } else {

                    //自然滑动时，取当前显示的最上面那个item的position
                    int firstPosition = manager.findFirstVisibleItemPosition();
                    tv_head.setText(rightAdapter.getmData().get(firstPosition).getGameName());//搞成浮动的tv_head
                    //下面就是右侧索引表中顶部显示的索引项发生变划的时候，左侧的列表也要一起动。
                    leftAdapter.setToPosition(rightAdapter.getmData().get(firstPosition).getGameName());
                }
            }
        });
        binding.rvRight.setOnTouchListener(new View.OnTouchListener() {
            //手指滑动右侧列表时，滚动不是由点击左侧引起的，左侧列表跟随右侧联动
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                leftAdapter.fromClick = false;
                // Returning false leaves the event to the RecyclerView so normal dragging still
                // works.
                return false;
            }
        });
    }


    /**
     * Picks one of three ways to bring a right-list row to the top. Example with rows 5 to 10
     * visible: index 3 jumps there directly, index 7 gives m = 2 and smooth-scrolls by child 2's
     * top, and index 15 sets moveToTop and jumps, leaving the final alignment to onScrolled.
     */
    private void moveToPosition_R(int index) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.rvRight.getLayoutManager();
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if (index <= firstItem) {
            // 目标在第一个可见项之前或就是第一个可见项
            linearLayoutManager.scrollToPosition(index);
        } else if (index <= lastItem) {
            //目标已经可见，平滑滚动到顶部
            int m = index - firstItem;
            if (m >= 0 && m <= linearLayoutManager.getChildCount()) {
                int top = linearLayoutManager.getChildAt(m).getTop();
                binding.rvRight.smoothScrollBy(0, top);
            }
        } else {
            // 目标在可见范围之后，先滚动到可见，再在右侧滑动监听中根据moveToTop移到顶部
            moveToTop = true;
            linearLayoutManager.scrollToPosition(index);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Registers on every resume; the handler reads rightBean's game id, so a role must have
        // been reported by the adapter before details arrive.
        Messenger.getDefault().register(this, "role_detail_msg", DetailBean.class, new BindingConsumer<DetailBean>() {
            @Override
            public void call(DetailBean msg) {
                DetailBean.Detail detail =msg.getDetail();
                RoleInfoBean chatInfoBean=new RoleInfoBean();

                // The chosen role's game id decides which detail fields are copied, and only
                // non-null values are set on the new detail bean.
                chatInfoBean.setGameId(rightBean.getGameId());
                RoleInfoBean.DetailBean infoBean =new RoleInfoBean.DetailBean();

                // A null detail sends nothing and leaves the activity open.
                if (detail !=null){
                    // For "827" the fields come from the nested roleDetail, for "358" from the
                    // top-level Detail; any other id sends a detail bean with none of its fields
                    // set here.
                    if (rightBean.getGameId().equals("827")){
                        if (detail.roleDetail!=null){
                            DetailBean.Detail.RoleDetailBean detailBean=detail.roleDetail;
                            if (detailBean.getName() != null) {
                                infoBean.setName(detailBean.getName());
                            }
                            if (detailBean.getBaseCombat() != null) {
                                infoBean.setBaseCombat(detailBean.getBaseCombat());
                            }
                            if (detailBean.getBlueDraw() != null) {
                                infoBean.setBlueDraw(detailBean.getBlueDraw());
                            }
                            if (detailBean.getRoleId() != null) {
                                infoBean.setRoleId(detailBean.getRoleId());
                            }
                            if (detailBean.getTotalAchievement() != null) {
                                infoBean.setTotalAchievement(detailBean.getTotalAchievement());
                            }
                            if (detailBean.getSkinNum() != null) {
                                infoBean.setSkinNum(detailBean.getSkinNum());
                            }
                        }
                    }else if (rightBean.getGameId().equals("358")){
                        if (detail.getName() != null) {
                            infoBean.setName(detail.getName());
                        }
                        if (detail.getLevel() != null) {
                            infoBean.setLevel(detail.getLevel());
                        }
                        if (detail.getGalaxyName() != null) {
                            infoBean.setGalaxyName(detail.getGalaxyName());
                        }
                        if (detail.getGuildName() != null) {
                            infoBean.setGuildName(detail.getGuildName());
                        }
                    }
                    // The assembled info is posted under "send_chat" and the page closes, so at
                    // most one detail message is handled per open page.
                    chatInfoBean.setDetail(infoBean);
                    Messenger.getDefault().send(chatInfoBean,"send_chat");
                    finish();
                }

            }
        });
    }
}
