// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: not the real library. Why a
// filter refuses an item; the picker shows the message when that item is tapped.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {

    private final String message;

    public IncapableCause(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
