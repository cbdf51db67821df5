package com.valvatra.oversea.home.entity;

/**
 * Answer of forum/statistics. No caller reads a member of it.
 */
public class StatisticsBean {
}
