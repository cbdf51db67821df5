package com.misaza.basiclib.binding.command;

/**
 * A command or message body that takes one argument.
 */
public interface BindingConsumer<T> {

    void call(T t);
}
