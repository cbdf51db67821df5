package com.valvatra.oversea.home.entity;

/**
 * One row of the rank lists of FraternityResponse. No caller reads a member of it.
 */
public class RankListBean {
}
