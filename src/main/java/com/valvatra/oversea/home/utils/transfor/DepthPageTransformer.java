package com.valvatra.oversea.home.utils.transfor;

import android.view.View;

public class DepthPageTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        // Pages more than one width away are hidden.
        if (position < -1 || position > 1) {
            view.setAlpha(0);
        } else if (position <= 0) {  // [-1,0]
            // Use the default slide transition when moving to the left page
            view.setAlpha(position + 1 - position * 1);
            view.setTranslationX(0);

        } else if (position <= 1) { // (0,1]
            view.setAlpha(1 - position);
            // Counteract the default slide transition
            view.setTranslationX(view.getWidth() * -position);

        }
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }
}
