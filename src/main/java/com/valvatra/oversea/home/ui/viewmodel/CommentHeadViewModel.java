/*
 * Item view model for the comment list header. Its command hides the jump-to-latest control and
 * makes the parent PostDetailViewModel reload its comments from the first page.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;

public class CommentHeadViewModel extends MultiItemViewModel<PostDetailViewModel> {

    //一键直达最新评论的消失与显示
    public ObservableInt topLookAllComVibility = new ObservableInt();

    public CommentHeadViewModel(@NonNull PostDetailViewModel viewModel) {
        super(viewModel);
    }

    //置顶查看所有评论
    public BindingCommand positiveClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // All parent fields are set before requestCommentList, so that call sees comment type
            // 0, order type 2, page 1 and the refresh mode.
            topLookAllComVibility.set(View.GONE);
            viewModel.setCommentType(0);
            viewModel.pageIndex=1;
            viewModel.setOrderType(2);
            viewModel.type="refresh";
            viewModel.requestCommentList();
        }
    });
}
