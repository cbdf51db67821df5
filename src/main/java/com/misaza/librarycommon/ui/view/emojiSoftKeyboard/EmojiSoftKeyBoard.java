/*
 * Builds an emoji picker from a list of DictBean entries read from SPUtils under the key
 * "emojiJson" the first time the view is attached, and shows them in an eight-column RecyclerView
 * grid. A single isBig test drives both the grid's span size and the adapter's view type, so
 * big-set entries get the big item layout and two columns. Each cell decodes its picture from the
 * assets folder img/. Taps on a cell and on the delete key go to the listener set through
 * setListener, and are dropped while it is unset.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.databinding.EmojiItemBigBinding;
import com.misaza.librarycommon.databinding.EmojiItemSmallBinding;
import com.misaza.librarycommon.databinding.FragmentEmojiSoftKeyboardBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The emoji keyboard: a grid of the emoji table (SP list "emojiJson", pictures in assets img/),
 * stickers of the big set two cells wide, and a delete key. A tap reports the emoji to the
 * listener, which inserts its code.
 */
public class EmojiSoftKeyBoard extends RelativeLayout {
    /**
     * Columns in the grid. With BIG_SPAN at 2, a row holds eight small emoji, four big ones, or
     * any mix whose spans add up to eight.
     */
    private static final int SPAN_COUNT = 8;
    private static final int BIG_SPAN = 2;
    /** Codes of the big sticker set start with this. */
    private static final String BIG_SET_PREFIX = "[/创魔";

    /**
     * Inflated and attached to this layout in the constructor; it gives the delete key ivDelete
     * and the grid rvEmoji.
     */
    private final FragmentEmojiSoftKeyboardBinding binding;
    /**
     * Backing list of both the adapter and the span lookup, which read it by position, so it must
     * only change together with a notify call on the adapter.
     */
    private final List<EmojiJsonBean.DictBean> emojis = new ArrayList<>();
    /**
     * May stay null. Both the delete key and the emoji cells check it before calling.
     */
    private emojiUpdateListener listener;

    public EmojiSoftKeyBoard(Context context) {
        this(context, null);
    }

    public EmojiSoftKeyBoard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiSoftKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true makes this RelativeLayout the parent of the inflated layout.
        binding = FragmentEmojiSoftKeyboardBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivDelete.setImageResource(android.R.drawable.ic_input_delete);
        binding.ivDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.delete();
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(context, SPAN_COUNT);
        // Uses the same isBig test as getItemViewType, so the span given to an item always matches
        // the layout it was inflated with.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isBig(emojis.get(position)) ? BIG_SPAN : 1;
            }
        });
        binding.rvEmoji.setLayoutManager(layoutManager);
        binding.rvEmoji.setAdapter(new EmojiAdapter());
    }

    public void setListener(emojiUpdateListener listener) {
        this.listener = listener;
    }

    /** The table is read when the keyboard is attached, after the app has loaded it at start. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guard so a view that is detached and attached again does not add the table a second
        // time.
        if (emojis.isEmpty()) {
            // A null result leaves the list empty, so the next attach tries the read again.
            List<EmojiJsonBean.DictBean> dict = SPUtils.getDataList(getContext(), "emojiJson", EmojiJsonBean.DictBean.class);
            if (dict != null) {
                emojis.addAll(dict);
                // Whole-list refresh, since the list goes from empty to the full table in one
                // step.
                binding.rvEmoji.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * An entry with no desc counts as small.
     */
    private static boolean isBig(EmojiJsonBean.DictBean emoji) {
        return emoji.getDesc() != null && emoji.getDesc().startsWith(BIG_SET_PREFIX);
    }

    /**
     * Opens assets/img/<image> and closes the stream after decoding. A missing file yields null,
     * which clears the cell's picture.
     */
    private Bitmap loadBitmap(String image) {
        try (InputStream in = getContext().getAssets().open("img/" + image)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.Holder> {
        private static final int TYPE_SMALL = 0;
        private static final int TYPE_BIG = 1;

        @Override
        public int getItemViewType(int position) {
            return isBig(emojis.get(position)) ? TYPE_BIG : TYPE_SMALL;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Both item layouts expose an ivEmoji view, so one Holder type serves both.
            if (viewType == TYPE_BIG) {
                EmojiItemBigBinding item = EmojiItemBigBinding.inflate(inflater, parent, false);
                return new Holder(item.getRoot(), item.ivEmoji);
            }
            EmojiItemSmallBinding item = EmojiItemSmallBinding.inflate(inflater, parent, false);
            return new Holder(item.getRoot(), item.ivEmoji);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            EmojiJsonBean.DictBean emoji = emojis.get(position);
            // Binding replaces both the picture and the click listener, so a recycled holder never
            // keeps the previous entry's image or action.
            holder.image.setImageBitmap(loadBitmap(emoji.getImage()));
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // Passes the whole DictBean; what gets inserted into the text is up to the
                    // listener.
                    listener.emojiUpdateText(emoji);
                }
            });
        }

        @Override
        public int getItemCount() {
            return emojis.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView image;

            Holder(View itemView, ImageView image) {
                super(itemView);
                this.image = image;
            }
        }
    }

    public interface emojiUpdateListener {
        void emojiUpdateText(EmojiJsonBean.DictBean emoji);

        void delete();
    }
}
