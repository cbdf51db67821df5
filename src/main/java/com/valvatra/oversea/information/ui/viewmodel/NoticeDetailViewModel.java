/*
 * Loads one notice from InfoRepository and exposes it to data binding in two forms: the raw
 * DetailBean, and a SpannableStringBuilder in which links can be clicked. Both network paths run
 * through RxUtils' scheduler and exception transformers, store the bean in entity, and pass the
 * notice text through setText. Only ResponseThrowable failures reach the user, as a toast. Tapping
 * a post link opens PostDetailActivity, and tapping any other web link opens InternalWebActivity.
 */
package com.valvatra.oversea.information.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.common.postmanager.webactivity.InternalWebActivity;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.information.data.http.InfoRepository;
import com.valvatra.oversea.information.entity.DetailBean;
import com.valvatra.oversea.information.entity.NoticeDetailBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NoticeDetailViewModel extends BaseViewModel<InfoRepository> {
    public static final String REGEX_LINK = "(https?)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
    /**
     * Set by setText on each call to the post-link pattern chosen for that text, so it holds only
     * the most recent choice.
     */
    String REGEX_LINK_POST;
    public ObservableField<DetailBean> entity = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> content = new ObservableField<>();
    /**
     * Closes the screen through BaseViewModel's finish when the bound back control fires.
     */
    public BindingCommand backClickCommand = new BindingCommand(() -> finish());

    public NoticeDetailViewModel(@NonNull Application application, InfoRepository model) {
        super(application, model);
    }

    /**
     * Fetches the notice by id. On a successful response it publishes the bean first and then its
     * linkified content; when isSuccess is false, neither field changes.
     */
    public void getNoticeDetail(String id){
        model.noticeDetail(id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<NoticeDetailBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<NoticeDetailBean> response){
                        if(response.isSuccess()){
                            DetailBean bean = response.getData().getDetail();
                            entity.set(bean);

                            SpannableStringBuilder builder = setText(bean.getNoticeContent());

                            content.set(builder);
                        }

                    }
                }, throwable -> {
                    // Errors that are not ResponseThrowable are dropped without any message to the
                    // user.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Same flow as getNoticeDetail, but through insertBulletinNotice, with the id converted to a
     * string and a fixed second argument of 2.
     */
    public void insertBulletinNotice(int noticeId) {
        model.insertBulletinNotice(String.valueOf(noticeId),2)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {
                            if (response.isSuccess()) {
                                DetailBean bean = response.getData().getDetail();
                                entity.set(bean);
                                // Content is replaced only when the notice text is non-empty, so
                                // an empty body keeps whatever content held before.
                                if (!TextUtils.isEmpty(bean.getNoticeContent())){
                                    SpannableStringBuilder builder = setText(bean.getNoticeContent());

                                    content.set(builder);
                                }
                            }
                        }
                        , throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }
                        });
    }

    /*设置跳转链接*/
    public SpannableStringBuilder setText(String str){
        // Builds a copy of str and adds spans in two passes: first post links, whose numeric id is
        // captured, then every generic web link. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a
        // span's edge from joining the link.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(str);
        if (str.contains("community")){
            REGEX_LINK_POST = "https://posts.example/detail/+([0-9]{2,50})+(\\?lang=[a-zA-Z,-]{0,10})?";
        } else {
            REGEX_LINK_POST = "https://posts.example/\\?id=+([0-9]{2,50})";
        }
        Pattern postPattern = Pattern.compile(REGEX_LINK_POST);
        Matcher postMatcher = postPattern.matcher(str);
        while (postMatcher.find()) {
            // Captured separately on each iteration, so each span opens its own post.
            String matchStr = postMatcher.group(1);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Bundle bundle = new Bundle();
                    // The id is parsed only when the link is tapped, and it is passed as a long
                    // under the "postId" key.
                    bundle.putLong("postId", Long.valueOf(matchStr));
                    startActivity(PostDetailActivity.class, bundle);
                    StatisticsUtil.clickJumpPostDetail(24, Long.valueOf(matchStr));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Draws the span in the paint's link colour with no underline; the web-link
                    // pass below uses the same styling.
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            };
            builder.setSpan(clickableSpan, postMatcher.start(), postMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern pattern2 = Pattern.compile(REGEX_LINK);
        // Matches against str rather than the builder; the offsets still line up because the
        // builder began as an exact copy of str.
        Matcher matcher2 = pattern2.matcher(str);
        while (matcher2.find()) {
            String matchStr = matcher2.group();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                    Bundle bundle = new Bundle();
                    // The full matched URL, scheme included, is handed to InternalWebActivity
                    // under "url".
                    bundle.putString("url", matchStr);
                    startActivity(InternalWebActivity.class, bundle);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            };
            builder.setSpan(clickableSpan, matcher2.start(), matcher2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

}
