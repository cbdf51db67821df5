/*
 * Holds five independent int settings, dialogMsg, activity, assistant, comment and follow, each
 * with a plain getter and setter.
 */
package com.valvatra.oversea.profile.entity;

public class NotifySwitchEntity {
    /**
     * Each field is 0 when the object is built and no setter runs. The setters store any int
     * without checks, and no field depends on another.
     */
    private int dialogMsg;
    private int activity;
    private int assistant;
    private int comment;
    private int follow;

    public int getDialogMsg() {
        return dialogMsg;
    }

    public void setDialogMsg(int dialogMsg) {
        this.dialogMsg = dialogMsg;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public int getAssistant() {
        return assistant;
    }

    public void setAssistant(int assistant) {
        this.assistant = assistant;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }
}
