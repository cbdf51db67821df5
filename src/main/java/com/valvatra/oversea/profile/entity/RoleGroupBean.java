package com.valvatra.oversea.profile.entity;

/**
 * Element of BindRoleList. No caller reads a member of it.
 */
public class RoleGroupBean {
}
