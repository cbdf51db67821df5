package com.misaza.basiclib.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import com.misaza.basiclib.binding.command.BindingCommand;

/**
 * Binding adapters for any view: clicks, long clicks, and handing the view to its view model.
 */
public final class ViewAdapter {

    /**
     * With {@code isThrottleFirst}, clicks within this many milliseconds of the last accepted one
     * are dropped.
     */
    private static final long CLICK_INTERVAL = 1000;

    private ViewAdapter() {
    }

    /**
     * A click runs {@code clickCommand} with {@code parameter}, or without an argument when
     * {@code parameter} is null.
     */
    @SuppressWarnings("unchecked")
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst, final Object parameter) {
        if (clickCommand == null) {
            if (view.hasOnClickListeners()) {
                view.setOnClickListener(null);
            }
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.elapsedRealtime();
                    if (lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                        return;
                    }
                    lastClick = now;
                }
                if (parameter != null) {
                    clickCommand.execute(parameter);
                } else {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * A click runs {@code clickCommand} with the clicked view.
     */
    public static void onClickCommandAndReply(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        onClickCommand(view, clickCommand, isThrottleFirst, view);
    }

    /**
     * A long click runs {@code longClickCommand} with the view, and consumes the long click.
     */
    @SuppressWarnings("unchecked")
    public static void onLongClickCommand(View view, final BindingCommand longClickCommand) {
        if (longClickCommand == null) {
            return;
        }
        view.setOnLongClickListener(v -> {
            longClickCommand.execute(v);
            return true;
        });
    }

    /**
     * A long click runs {@code longClickCommand} with {@code parameter}, or without an argument
     * when {@code parameter} is null, and consumes the long click.
     */
    @SuppressWarnings("unchecked")
    public static void onLongClickCommand(View view, final BindingCommand longClickCommand, final Object parameter) {
        if (longClickCommand == null) {
            return;
        }
        view.setOnLongClickListener(v -> {
            if (parameter != null) {
                longClickCommand.execute(parameter);
            } else {
                longClickCommand.execute();
            }
            return true;
        });
    }

    /**
     * Hands {@code currentView} to its view model at once.
     */
    @SuppressWarnings("unchecked")
    public static void replyCurrentView(View currentView, BindingCommand replyCurrentView) {
        if (replyCurrentView != null) {
            replyCurrentView.execute(currentView);
        }
    }
}
