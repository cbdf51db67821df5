package com.valvatra.oversea.profile.entity;

import java.io.Serializable;

/**
 * One game server of ServerTypeBean. No caller reads a member of it.
 */
public class ServiceNameData implements Serializable {
}
