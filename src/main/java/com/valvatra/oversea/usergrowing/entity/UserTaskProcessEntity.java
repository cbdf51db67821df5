/*
 * Groups tasks into two lists, growTask and dailyTask, that share the nested taskDetail type. Each
 * taskDetail holds a post id, completed and total times, a process value, experience and gold
 * rewards, a remark and a skip type, all as plain fields with getters and setters. No method here
 * derives process from completeTimes and times, so whoever fills these objects must keep those
 * values consistent.
 */
package com.valvatra.oversea.usergrowing.entity;

import java.util.List;

public class UserTaskProcessEntity {
    /**
     * Each list is null until its setter is called, and the getters return the stored list rather
     * than a copy.
     */
    private List<taskDetail> growTask;
    private List<taskDetail> dailyTask;

    public List<taskDetail> getGrowTask() {
        return growTask;
    }

    public void setGrowTask(List<taskDetail> growTask) {
        this.growTask = growTask;
    }

    public List<taskDetail>  getDailyTask() {
        return dailyTask;
    }

    public void setDailyTask(List<taskDetail>  dailyTask) {
        this.dailyTask = dailyTask;
    }

    /**
     * Static nested class, so instances need no enclosing UserTaskProcessEntity.
     */
    public static class taskDetail {
        private String postId;
        private int completeTimes;
        private int gainExp;
        private float process;
        private String remark;
        private int times;
        private int gainGold;
        /**
         * Kept as a raw int; this class gives its values no meaning.
         */
        private int skipType;

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public int getCompleteTimes() {
            return completeTimes;
        }

        public void setCompleteTimes(int completeTimes) {
            this.completeTimes = completeTimes;
        }

        public int getGainExp() {
            return gainExp;
        }

        public void setGainExp(int gainExp) {
            this.gainExp = gainExp;
        }

        public float getProcess() {
            return process;
        }

        public void setProcess(float process) {
            this.process = process;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getGainGold() {
            return gainGold;
        }

        public void setGainGold(int gainGold) {
            this.gainGold = gainGold;
        }

        public int getSkipType() {
            return skipType;
        }

        public void setSkipType(int skipType) {
            this.skipType = skipType;
        }
    }
}
