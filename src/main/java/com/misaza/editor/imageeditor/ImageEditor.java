/*
 * A layout that wraps a four-column grid RecyclerView and works in one of two modes, fixed at
 * construction by the useEditorType attribute. Mode 0 edits images through ImageEditorAdapter,
 * with optional drag via MyItemTouchHelper. Mode 1 edits a channel list through
 * ChannelEditorAdapter. Image methods hand data to the adapter and then call checkContent, which
 * reports the image count to ImageSelectedListener. Of the image methods, only addImage and
 * setImgListContent check mAdapter for null; the rest need mode 0.
 */
package com.misaza.editor.imageeditor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.editor.R;
import com.misaza.editor.entity.ImageBean;
import com.misaza.librarycommon.usercenter.GameConfigResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片/频道选择控件
 */
public class ImageEditor extends RelativeLayout {
    private RecyclerView mMRecyclerView;
    private ImageEditorAdapter mAdapter;
    private ChannelEditorAdapter channelEditorAdapter;
    private Context mContext;

    /**
     * Set from the XML attribute (default true) and used only in mode 0, to decide whether image
     * cells can be dragged.
     */
    private boolean useTouchHandler = true;
    private ImageSelectedListener imageSelectedListener;
    // 图片选择，频道选择（1，频道选择）
    private int useEditorType;
    //频道编辑adapter拖动
    private ItemTouchHelper channelItemTouchHelper;

    public ImageEditor(Context context) {
        this(context, null);
    }

    public ImageEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        // Attributes are read before inflating, because the mode decides which adapter gets built;
        // the TypedArray is recycled once both values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageEditor);
        useTouchHandler = typedArray.getBoolean(R.styleable.ImageEditor_useTouchHandler, true);
        useEditorType = typedArray.getInteger(R.styleable.ImageEditor_useEditorType, 0);
        typedArray.recycle();
        View.inflate(mContext, R.layout.layout_image_editor, this);
        View contentView = findViewById(R.id.rv_img_edit);
        mMRecyclerView = (RecyclerView) contentView;
        int defaultSpanCount = 4;
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, defaultSpanCount, GridLayoutManager.VERTICAL, false);
        mMRecyclerView.setLayoutManager(layoutManager);
        if (useEditorType == 0) {
            mAdapter = new ImageEditorAdapter(mContext);
            mAdapter.setClickListener(new ImageEditorAdapter.ClickEventListener() {
                @Override
                public void removeImage(int position) {
                    mAdapter.removeData(position);
                    checkContent();
                }

                @Override
                public void selectImage(int position, String imgPath, String imgUrl) {
                    if (imageSelectedListener != null) {
                        imageSelectedListener.imageSelected(position, imgPath, imgUrl);
                    }
                }

                @Override
                public void addImage() {
                    if (imageSelectedListener != null) {
                        imageSelectedListener.imageAdd();
                        checkContent();
                    }
                }
            });

            mMRecyclerView.setAdapter(mAdapter);

            if (useTouchHandler) {
                ItemTouchHelper.Callback callback = new MyItemTouchHelper(mContext, mAdapter);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                itemTouchHelper.attachToRecyclerView(mMRecyclerView);
            }
        } else if (useEditorType == 1) {
            channelEditorAdapter = new ChannelEditorAdapter(mContext, new ChannelEditorAdapter.ChannelEditorListener() {
                @Override
                public void removeAt(GameConfigResponse gameData) {
                    // Keeps at least one channel: with a single entry left, the tap shows a toast
                    // and the list stays as it is. Otherwise the first entry equal to gameData is
                    // removed, and the whole grid redraws.
                    if (channelEditorAdapter.getData().size() > 1) {
                        channelEditorAdapter.getData().remove(gameData);
                        channelEditorAdapter.notifyDataSetChanged();
                    } else {
                        // 保留一个游戏
                        ToastUtils.showText(mContext.getString(R.string.str_retaion_one_game));
                    }

                }
            });
            mMRecyclerView.setAdapter(channelEditorAdapter);
        }

    }

    /**
     * Does nothing in image mode, where channelEditorAdapter is null.
     */
    public void setChannelEditorAdapterData(List<GameConfigResponse> followList) {
        if (channelEditorAdapter != null) {
            channelEditorAdapter.setData(followList);
        }
    }

    /**
     * Returns the adapter's live list, or null in image mode.
     */
    public List<GameConfigResponse> getChannelEditorAdapterData() {
        if (channelEditorAdapter != null) {
            return channelEditorAdapter.getData();
        }
        return null;
    }

    public void notifyChannelEditorAdapterData() {
        if (channelEditorAdapter != null) {
            channelEditorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Meant for mode 1, since the helper works on channelEditorAdapter. The null check keeps a
     * second helper from being attached. Turning it off detaches the helper by attaching it to
     * null, and clears the field so it can be enabled again later.
     */
    public void isUseChannelEditorTouch(boolean useChannelEditorTouch) {
        if (useChannelEditorTouch) {
            if (channelItemTouchHelper == null) {
                channelItemTouchHelper = new ItemTouchHelper(new ChannelItemTouchHelper(channelEditorAdapter));
                channelItemTouchHelper.attachToRecyclerView(mMRecyclerView);
            }
        } else {
            if (ObjectUtils.isNotEmpty(channelItemTouchHelper)) {
                channelItemTouchHelper.attachToRecyclerView(null);
                channelItemTouchHelper = null;
            }
        }
    }


    /**
     * Add pictures to the current img list and report the new picture count
     *
     * @param images image data
     */
    public void addImage(List<ImageBean> images) {
        if (mAdapter != null) {
            List<ImageItem> mData = new ArrayList<>();
            for (ImageBean image : images) {
                ImageItem item = new ImageItem();
                item.setIsCover(0);
                item.setType(ImageEditorAdapter.ITEM_TYPE_IMAGE);
                item.setImgPath(image.getPath());
                item.setImgUrl(image.getUrl());
                item.setHeight(image.getHeight());
                item.setWidth(image.getWidth());
                mData.add(item);
            }
            mAdapter.addData(mData, false);
            checkContent();
            // Auto scroll to bottom after loading pictures
            mMRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    /**
     * Counts every entry except the last, which gives max(size - 1, 0). For example, four entries
     * report 3, and an empty list reports 0. getImageListContent leaves out the same last entry.
     */
    public void checkContent() {
        List<ImageItem> mData = mAdapter.getData();
        int size = 0;
        for (int i = 0; i < mData.size() - 1; i++) {
            size += 1;
        }
        if (imageSelectedListener != null) {
            imageSelectedListener.imageCountChanged(size);
        }
    }

    /**
     * Get the URLs of all items in the picture list
     *
     * @return List<String>
     */
    public List<String> getImageUrlList() {
        // Unlike the count and the JSON, this includes every entry, the last one too, so null URLs
        // can appear in the result.
        List<String> imgUrlList = new ArrayList<>();
        List<ImageItem> mData = mAdapter.getData();
        for (ImageItem item : mData) {
            imgUrlList.add(item.getImgUrl());
        }
        return imgUrlList;
    }

    /**
     * Get and generate a JSON string for the picture URL
     *
     * @return String
     */
    public String getImageListContent() {
        // Builds one object per entry except the last, each tagged with contentType "2". For
        // example, three entries give a two-element array. Returns an empty string rather than
        // "[]" when nothing was added.
        List<ImageItem> mData = mAdapter.getData();
        JSONArray contentArray = new JSONArray();
        for (int i = 0; i < mData.size() - 1; i++) {
            ImageItem item = mData.get(i);
            JSONObject imgContentObjects = new JSONObject();
            try {
                imgContentObjects.put("contentType", "2");
                imgContentObjects.put("imgHeight", item.getHeight());
                imgContentObjects.put("imgWidth", item.getWidth());
                imgContentObjects.put("url", item.getImgUrl());
                contentArray.put(imgContentObjects);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return contentArray.length() > 0 ? contentArray.toString() : "";
    }

    /**
     * Get picture information and return a picture object
     *
     * @return List<ImageItem>
     */
    public List<ImageItem> getImageList() {
        // Returns a copy. The last entry is dropped only when there are at least two entries and
        // that last one has no URL; a single entry is always kept.
        List<ImageItem> list = new ArrayList<>();
        if (mAdapter.getData() != null) {
            list.addAll(mAdapter.getData());
            if (list.size() > 1 && list.get(list.size() - 1).getImgUrl() == null) {
                list.remove(list.size() - 1);
            }
        }

        return list;
    }


    /**
     * Parse a JSON list of pictures and add it to the picture list
     */
    public void setImgListContent(String contentUrls, boolean overlay) {
        // Parses a JSON array of ImageItem with Gson and passes it, along with overlay, to the
        // adapter. Malformed JSON makes fromJson throw, and an empty string yields a null list.
        if (mAdapter != null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<ImageItem>>() {
            }.getType();
            ArrayList<ImageItem> list = gson.fromJson(contentUrls, listType);
            mAdapter.addData(list, overlay);
            checkContent();
        }
    }


    public void setCover(int position) {
        mAdapter.setCover(position);
    }


    /**
     * Reports a count of 0 right away, whatever the adapter holds. A null listener throws here.
     */
    public void setImageSelectedListener(ImageSelectedListener imageSelectedListener) {
        this.imageSelectedListener = imageSelectedListener;
        imageSelectedListener.imageCountChanged(0);
    }

    /**
     * 图片选择与当前图片统计
     */
    public interface ImageSelectedListener {
        void imageCountChanged(int count);

        void imageAdd();

        void imageSelected(int pos, String path, String url);
    }


}
