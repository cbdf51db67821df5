/*
 * Renders an ordered list of EditItem entries as a mixed editor of text fields, image previews and
 * link cards in a RecyclerView. The list given to setData is held by reference, and text edits are
 * written back into its items, so it stays the live document model. Events go out through
 * ComponentAdapterListener: content changes, focus, cursor updates, emoji counts after a paste,
 * and delete clicks. The text holder calls the listener directly, so it must be set before any
 * text row is bound.
 */
package com.misaza.editor.editor;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.editor.R;
import com.misaza.editor.entity.ContentLink;
import com.misaza.librarycommon.usercenter.TipsBean;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NoteEditorAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * The caller's list itself, not a copy; null until setData, and getItemCount then reports 0.
     */
    private List<EditItem> mData;
    private ComponentAdapterListener mListener;
    //编辑器提示语列表
    List<TipsBean.CommentTipsBean> list=new ArrayList<>();
    /**
     * Tip text drawn at random from list on each text bind; keeps the previous pick while list is
     * empty, and is null until a first pick.
     */
    private String hintText;
    /**
     * When true, a lone empty first field shows the fixed editor hint resource instead of a random
     * tip.
     */
    boolean isHaveText;

    /**
     * Only the ordinals are used as view-type ints (TEXT 0, IMAGE 1, LINK 2); getItemViewType and
     * onCreateViewHolder both read them from this enum.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_TEXT,
        ITEM_TYPE_IMAGE,
        ITEM_TYPE_LINK,
    }

    /**
     * 编辑器提示语列表
     * @param list
     */
    public void setRandomList(List<TipsBean.CommentTipsBean> list) {
        // Replaces the tip list by reference; it takes effect at the next text bind, not for hints
        // already shown.
        this.list = list;
    }

    /**
     * 编辑器接口回调
     */
    public interface ComponentAdapterListener {
        /**
         * change comes from a text field gaining focus, contentChanged from every text edit,
         * changeCursorIndex from the end of each text bind, setEmojiNum from an accepted paste,
         * and delete from the image and link close buttons.
         */
        void change(int position, EditText editText);
        void contentChanged();
        void changeCursorIndex();
        void setEmojiNum(int num);
        void delete(int position);
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        private PasteEditText mEditText;
        public TextViewHolder(View itemView) {
            super(itemView);
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void afterTextChanged(Editable editable) {
                    // -1 means the holder is not bound to an item, so there is no model entry to
                    // write into.
                    if(getAdapterPosition()==-1){
                        return;
                    }
                    String content = editable.toString();
                    // Stores the plain string, so emoji spans are saved as text; the setText in
                    // bindData also passes through here and writes back the same content.
                    mData.get(getAdapterPosition()).setContent(content);
                    mListener.contentChanged();

                    // Same lone-empty-first-field rule as bindData, so the hint reappears once the
                    // last character is deleted.
                    if(getAdapterPosition()==0 && mData.size()==1 && content.length()==0){
                        if(isHaveText){
                            mEditText.setHint(R.string.str_editor_hint);
                        }else{
                            mEditText.setHint(hintText);

                        }
                    }
                }
            };
            mEditText = (PasteEditText) itemView.findViewById(R.id.id_item_text_component);
            mEditText.addTextChangedListener(textWatcher);
            mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(b){
                        // Clamps -1 to 0 so the listener never gets a negative position.
                        mListener.change(Math.max(getAdapterPosition(), 0), mEditText);
                    }
                }
            });
            mEditText.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Turning the cursor off and on again after attach makes the reattached field
                    // show its cursor.
                    mEditText.setCursorVisible(false);
                    mEditText.setCursorVisible(true);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });

            mEditText.setContentChangeTypeListener(new PasteEditText.onTextChangeTypeListener() {
                @Override
                public void textChangedPaste(String s) {
                    //当前光标位置
                    int start = mEditText.getSelectionStart();
                    if(mEditText.getText() != null){
                        // Emoji counts of the current text and the pasted text are summed against
                        // a cap of 10: 7 + 4 = 11 shows the toast and inserts nothing, while 6 + 4
                        // = 10 inserts and reports 10.
                        int before = ParseEmojiUtil.handleLength(mContext, 3, mEditText.getText().toString());
                        int pasteEmojiNum = ParseEmojiUtil.handleLength(mContext, 3, s);
                        if((before+pasteEmojiNum)>10){
                            ToastUtils.showText(String.format(mContext.getString(R.string.emoji_max_num), 10));
                        }else{
                            // Inserts the trimmed, emoji-parsed text at the cursor; the count
                            // above is taken on the untrimmed string.
                            mEditText.getText().insert(start, ParseEmojiUtil.setContentParseEmoji(mContext, s.trim()));
                            mListener.setEmojiNum(before+ParseEmojiUtil.handleLength(mContext, 3, s));
                        }
                    }
                }

                @Override
                public void textChangedSet() {

                }
            });


        }

        public void bindData(String content) {
            SpannableStringBuilder stringBuilder = ParseEmojiUtil.setContentParseEmoji(mContext, content);
            // setText fires this holder's text watcher and PasteEditText's textChangedSet.
            mEditText.setText(stringBuilder);
            int pos = getAdapterPosition();
            if(list.size()>0){
                // A new tip is drawn on every bind of any text holder, so the hint can change
                // whenever the first field is rebound.
                hintText=list.get(new Random().nextInt(list.size())).getContent();
            }
            // A length of up to 1 also counts as empty here, unlike the zero-length check in the
            // watcher.
            if (pos == 0 && mEditText.length()<=1 && mData.size()<=1) {
                if(isHaveText){
                    mEditText.setHint(R.string.str_editor_hint);
                }else{
                    mEditText.setHint(hintText);

                }
            } else {
                mEditText.setHint("");
            }
            // Focusing the last item fires the focus listener, which reports this holder through
            // change.
            if (pos == getItemCount()-1) {
                mEditText.requestFocus();
            }
            mListener.changeCursorIndex();
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        Button deleteBtn;

        public ImageViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.id_item_image_component);
            deleteBtn = itemView.findViewById(R.id.delete_btn);
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null){
                        // Uses the position at click time, not at bind time, so earlier inserts or
                        // removals are accounted for.
                        mListener.delete(getAdapterPosition());
                    }
                }
            });
        }

        public void bindData(Uri uri) {

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.image_default_05)
                    .error(R.drawable.error_5);
            // Loads into a fixed 200dp square via override, with the placeholder and error
            // drawables taken from the first options.
            Glide.with(mContext).load(uri).apply(options).apply(new RequestOptions().override(GlobalUtil.dip2px(200f), GlobalUtil.dip2px(200f))).into(img);
        }
    }

    public class LinkViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        TextView tvLink;
        ImageView ivHead;
        TextView tvName;
        ConstraintLayout conbottom;
        public LinkViewHolder(View itemView) {
            super(itemView);
            ivCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvLink = (TextView) itemView.findViewById(R.id.tv_link);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            conbottom = itemView.findViewById(R.id.cons_bottom);
            ImageView ivClose = (ImageView) itemView.findViewById(R.id.iv_close);

            ivClose.setOnClickListener(v -> {
                if (mListener != null)
                    mListener.delete(getAdapterPosition());
            });
        }

        public void bindData(EditItem editItem) {
            ContentLink contentLink = editItem.getContentLink();
            // Without a link, the card's views keep whatever they showed before.
            if (contentLink == null)
                return;
            tvTitle.setText(contentLink.getTitle());
            tvName.setText(contentLink.getNickName());
            tvLink.setText(contentLink.getUrl());
            GlideEngine.createGlideEngine().loadCircleImage(mContext, contentLink.getHeadUrl(), ivHead);
            GlideEngine.createGlideEngine().loadImage(mContext, contentLink.getIconUrl(), ivCover);

            // Posts show the title, and show the author row only when both the avatar URL and the
            // nickname are present, hiding the URL; other links show the URL, hide the author row,
            // and show the title only if it is non-empty.
            if (contentLink.isPost()) {
                conbottom.setVisibility(TextUtils.isEmpty(contentLink.getHeadUrl()) || TextUtils.isEmpty(contentLink.getNickName()) ? View.GONE : View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                tvLink.setVisibility(View.GONE);
            } else {
                conbottom.setVisibility(View.GONE);
                tvTitle.setVisibility(TextUtils.isEmpty(contentLink.getTitle()) ? View.GONE : View.VISIBLE);
                tvLink.setVisibility(View.VISIBLE);
            }
        }
    }

    public NoteEditorAdapter(Context context,boolean isHaveText) {
        this.isHaveText = isHaveText;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result = null;
        // Any view type other than image or link falls through to a text holder.
        if (viewType == ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.item_image_component, parent, false);
            result = new ImageViewHolder(view);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_LINK.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.item_link_component, parent, false);
            result = new LinkViewHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_text_component, parent, false);
            result = new TextViewHolder(view);
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bindData(mData.get(position).getContent());
        } else if (holder instanceof ImageViewHolder) {
            // A stored Uri wins; only when it is null and a URL string exists is the URL parsed
            // into one.
            if (mData.get(position).getUri() == null && mData.get(position).getUrl() != null) {
                Uri uri = Uri.parse(mData.get(position).getUrl());
                ((ImageViewHolder) holder).bindData(uri);
            }else {
                ((ImageViewHolder) holder).bindData(mData.get(position).getUri());
            }
        } else if (holder instanceof LinkViewHolder) {
            ((LinkViewHolder) holder).bindData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return (mData != null && mData.size()>0) ? mData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        int itemType = 0;
        // 2: image, 3: link, anything else is text
        switch (mData.get(position).getType()) {
            case 2:
                itemType = ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal();
                break;
            case 3:
                itemType = ITEM_TYPE.ITEM_TYPE_LINK.ordinal();

                break;
            default:
                itemType = ITEM_TYPE.ITEM_TYPE_TEXT.ordinal();
        }
        return itemType;
    }

    public List<EditItem> getData() {
        return mData;
    }

    public void setData(List<EditItem> mData) {
        // Keeps the list by reference and rebinds every row, which redraws hints and moves focus
        // to the last item if it is text.
        this.mData = mData;
        this.notifyDataSetChanged();
    }

    public void setComponentAdapterListener(ComponentAdapterListener listener) {
        mListener = listener;
    }
}
