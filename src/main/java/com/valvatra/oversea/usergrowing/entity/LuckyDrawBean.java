package com.valvatra.oversea.usergrowing.entity;

/**
 * Answer of encourage/draw/list. No caller reads a member of it.
 */
public class LuckyDrawBean {
}
