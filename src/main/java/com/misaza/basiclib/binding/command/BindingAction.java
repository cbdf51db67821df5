package com.misaza.basiclib.binding.command;

/**
 * A command body without an argument.
 */
public interface BindingAction {

    void call();
}
