/*
 * Bottom popup that shows the area list in a two-column grid through ChooseAreaAdapter. Tapping an
 * area reports its id to the ChoosePublishTypeListener and then dismisses the popup.
 */
package com.valvatra.oversea.home.utils.dialog;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.valvatra.oversea.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

public class ChooseAreaDialog extends BottomPopupView {
    private Context mContext;
    private ArrayList<GameConfigResponse.GameAllForumListBean> mDataList;
    private int mAreaId;
    private ChoosePublishTypeListener choosePublishTypeListener;

    /**
     * Must be set before the user taps an area, because the tap handler calls the listener without
     * a null check.
     */
    public void setChoosePublishTypeListener(ChoosePublishTypeListener choosePublishTypeListener) {
        this.choosePublishTypeListener = choosePublishTypeListener;
    }

    /**
     * This constructor starts with an empty area list, since onCreate hands mDataList to the
     * adapter, whose getItemCount calls size() on it.
     */
    public ChooseAreaDialog(Context context) {
        super(context);
        mContext = context;
        // mAreaId stays 0 here, so only an area whose id is 0 would be highlighted.
        mDataList = new ArrayList<>();
    }

    public ChooseAreaDialog(Context context, ArrayList<GameConfigResponse.GameAllForumListBean> dataList, int areaId) {
        super(context);
        mContext = context;
        // The list is stored as given and passed to the adapter in onCreate. areaId picks which
        // entry is highlighted.
        mDataList = dataList;
        mAreaId = areaId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(new ChooseAreaAdapter(mContext, areaId -> {
            choosePublishTypeListener.itemClick(areaId);
            // dismiss runs after the listener returns, so the listener receives the id while the
            // popup is still showing.
            dismiss();
        }, mDataList, mAreaId));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_choose_area;
    }

    public interface ChoosePublishTypeListener {
        void itemClick(int areaId);
    }
}
