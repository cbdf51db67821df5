/*
 * Item view model for a comment section heading inside the post-detail list. The heading style
 * depends on whether the title equals the localized "hot comment" or "all comment" string. For
 * those titles the constructor sets the text, icon and text color. The bound layout command sets
 * the margin and background, and it compares only against the hot-comment string.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;

public class CommentHotViewModel extends MultiItemViewModel<PostDetailViewModel> {
    public ObservableField<String> titleComment = new ObservableField<>();
    public ObservableField<Integer> ivDrawable = new ObservableField<>();
    public ObservableField<Integer> tvColor = new ObservableField<>();
    /**
     * Kept so the layout command can repeat the title comparison when the view is bound.
     */
    String title;

    public CommentHotViewModel(@NonNull PostDetailViewModel viewModel, String title) {
        super(viewModel);
        this.title = title;
        // Titles matching neither localized string leave all three observable fields unset.
        if (Utils.getContext().getString(R.string.str_hot_comment).equals(title)) {
            titleComment.set(title);
            ivDrawable.set(R.drawable.ic_hot);
            tvColor.set(ResourcesCompat.getColor(Utils.getContext().getResources(), R.color.color_FF7E21, null));
        } else if (Utils.getContext().getString(R.string.all_comment).equals(title)) {
            titleComment.set(title);
            ivDrawable.set(R.drawable.ic_comment_1);
            tvColor.set(ResourcesCompat.getColor(Utils.getContext().getResources(), R.color.color_95969B, null));
        }
    }

    // Adjusts top margin and background of the comment section header
    public BindingCommand<RelativeLayout> rlComment = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout relativeLayout) {
            // Copies the current params into a new RelativeLayout.LayoutParams, so the margins are
            // applied to that copy and then set back on the view.
            RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(relativeLayout.getLayoutParams());
            if (Utils.getContext().getString(R.string.str_hot_comment).equals(title)) {
                mLayoutParams.setMargins(0, 0, 0, 0);
            } else {
                // Every heading except the hot one gets a 15dp top margin, converted to pixels,
                // which separates it from the content above.
                mLayoutParams.setMargins(0, GlobalUtil.dip2px(15), 0, 0);
            }
            relativeLayout.setLayoutParams(mLayoutParams);
            // The hot heading gets its own background color; any other title, matched or not, gets
            // the second color.
            if (Utils.getContext().getString(R.string.str_hot_comment).equals(title)) {
                relativeLayout.setBackgroundColor(ResourcesCompat.getColor(Utils.getContext().getResources(), R.color.color_FFEEE1, null));
            } else {
                relativeLayout.setBackgroundColor(ResourcesCompat.getColor(Utils.getContext().getResources(), R.color.color_F4F5F9, null));
            }

        }

    });

}
