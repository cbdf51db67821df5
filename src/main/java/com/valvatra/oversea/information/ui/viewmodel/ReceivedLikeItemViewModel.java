/*
 * Item model for one received-like notice row. The constructor copies the NoticeVosBean into
 * observable fields and formats its timestamp for display. It then builds a quoted text that puts
 * "@" and the logged-in user's name, coloured, in front of the notice content, with emoji parsed.
 * Clicks on the content or the avatar are forwarded to the parent ReceivedLikeViewModel together
 * with this item's position.
 */
package com.valvatra.oversea.information.ui.viewmodel;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.information.entity.NoticeVosBean;

public class ReceivedLikeItemViewModel extends ItemViewModel<ReceivedLikeViewModel> {
    public ObservableField<NoticeVosBean> entity = new ObservableField<>();
    public ObservableField<String> showTime = new ObservableField<>();
    public ObservableField<String> sendUserName = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> quteStr = new ObservableField<>();


    public BindingCommand contentClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The position is looked up from the parent at click time rather than stored when the
            // item is built.
            viewModel.contentClicked(getPosition());

        }
    });

    public BindingCommand headClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.headClicked(getPosition());
        }
    });


    public ReceivedLikeItemViewModel(@NonNull ReceivedLikeViewModel viewModel, NoticeVosBean bean) {
        super(viewModel);

        entity.set(bean);
        showTime.set(DateUtil.getDisplayTime(bean.getCreateTimeStamp()));
        sendUserName.set(bean.getSendUserName());

        // Any exception here, such as a null return from getLoginResponse, is swallowed and leaves
        // quteStr unset; the other fields have already been filled by then.
        try {
            String name = UserCenter.getInstance().getLoginResponse().getUserName();
            StringBuilder builder = new StringBuilder();
            //先加头
            if (!TextUtils.isEmpty(name)) {
                builder.append("@");
                builder.append(name);
                builder.append(" ");
            }
            builder.append(entity.get().getNoticeContent());
            SpannableStringBuilder spannableStringBuilder = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), builder.toString());
            if (!TextUtils.isEmpty(name)) {
                // Colours only the prefix, which is "@" plus the name plus a space, or
                // name.length() + 2 characters. For the name "amy" the span covers indices 0 to 5,
                // that is "@amy ". When the name is empty there is no prefix and no colour span.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Utils.getContext(), R.color.color_0072FF)), 0, name.length() + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            quteStr.set(spannableStringBuilder);
        } catch (Exception e) {

        }

    }


    public int getPosition() {
        // Asks the parent for this instance's current index in its item list.
        return viewModel.getItemPosition(this);
    }


}
