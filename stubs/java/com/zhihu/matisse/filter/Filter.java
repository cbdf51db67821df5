// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: not the real library. A rule
// added with addFilter: the picker asks it about every item whose type is in constraintTypes(),
// and an item it answers with a cause cannot be picked.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {

    /** Bytes in a kilobyte, for size limits such as 10 * K * K. */
    public static final int K = 1024;

    protected abstract Set<MimeType> constraintTypes();

    /** null when the item may be picked. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether this filter judges items of the given type. */
    public final boolean appliesTo(MimeType type) {
        Set<MimeType> types = constraintTypes();
        return type != null && types != null && types.contains(type);
    }
}
