package com.misaza.basiclib.binding.command;

/**
 * Wraps the action or the consumer that a bound view runs.
 * <p>
 * The action constructor takes varargs so that Kotlin callers can write
 * {@code BindingCommand<Int> { handle(it) }}. Kotlin then resolves a lambda without {@code it},
 * such as {@code BindingCommand<Any> { finish() }}, to the consumer constructor as well. For that
 * reason each {@code execute} falls back to the other kind when its own kind is absent.
 */
public class BindingCommand<T> {

    private BindingAction execute;
    private BindingConsumer<T> consumer;

    /**
     * Uses the first action given.
     */
    public BindingCommand(BindingAction... execute) {
        this.execute = execute != null && execute.length > 0 ? execute[0] : null;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * Runs the action. A command built from a consumer gets null.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        } else if (consumer != null) {
            consumer.call(null);
        }
    }

    /**
     * Runs the consumer with {@code parameter}. A command built from an action runs the action.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else if (execute != null) {
            execute.call();
        }
    }
}
