package com.valvatra.oversea.usergrowing.entity;

/**
 * One product of GoldGoodsEntity. No caller reads a member of it.
 */
public class GoldGoodsBean {
}
