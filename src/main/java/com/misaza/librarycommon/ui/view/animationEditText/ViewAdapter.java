/*
 * Data binding adapter for the textChanged attribute of AnimationEditText: after each change to
 * the input, it runs the bound BindingCommand with the full current text.
 */
package com.misaza.librarycommon.ui.view.animationEditText;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.BindingAdapter;

import com.misaza.basiclib.binding.command.BindingCommand;

/**
 * Binding adapter of AnimationEditText.
 */
public class ViewAdapter {

    /** Runs command with the new text after every change of the input. */
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(AnimationEditText view, BindingCommand<String> command) {
        // A null command leaves the view's watcher as it is.
        if (command == null) {
            return;
        }
        view.setEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs in afterTextChanged, so the command gets the text with the edit already
                // applied.
                command.execute(s.toString());
            }
        });
    }
}
