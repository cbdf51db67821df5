package com.valvatra.oversea.profile.entity;

/**
 * Answer of forum/more/topBanner. No caller reads a member of it.
 */
public class BannerBean {
}
