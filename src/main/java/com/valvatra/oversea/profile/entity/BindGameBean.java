package com.valvatra.oversea.profile.entity;

/**
 * Answer of role/gameList. No caller reads a member of it.
 */
public class BindGameBean {
}
