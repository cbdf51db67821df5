/*
 * Rejects GIFs in the Matisse picker that are narrower than minWidth, shorter than minHeight or
 * larger than maxSize bytes. constraintTypes limits the rule to the GIF MIME type. filter then
 * returns an IncapableCause carrying the limit message, or null to let the item through.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.misaza.librarycommon.R;

import java.util.EnumSet;
import java.util.Set;

/**
 * Picker rule for GIFs: at least minWidth x minHeight px and at most maxSize bytes.
 */
public class GifSizeFilter extends Filter {
    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return EnumSet.of(MimeType.GIF);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!item.isGif()) {
            return null;
        }
        // The limits are inclusive: a GIF exactly minWidth wide, or exactly maxSize bytes, passes.
        if (item.width < minWidth || item.height < minHeight || item.size > maxSize) {
            return new IncapableCause(context.getString(R.string.str_gif_size_limit,
                    minWidth, minHeight, maxSize / (K * K)));
        }
        return null;
    }
}
