package com.valvatra.oversea.userlogin.entity;

/**
 * Answer of user/checkUserEmail. No caller reads a member of it.
 */
public class BindEmail {
}
