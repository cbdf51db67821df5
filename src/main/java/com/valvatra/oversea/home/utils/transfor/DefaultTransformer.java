/*
 * Page transformer whose onTransform leaves each page untouched, with paging reported as enabled.
 */
package com.valvatra.oversea.home.utils.transfor;

import android.view.View;

public class DefaultTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View view, float position) {

    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}
