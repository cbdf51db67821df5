package com.valvatra.oversea.usergrowing.entity;

/**
 * One row of GoldRecordEntity. No caller reads a member of it.
 */
public class GoldRecordBean {
}
