/*
 * Source-retained annotation type whose only member is the int constant SERVICE_TYPE.
 */
package com.valvatra.oversea.profile.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SelectType {
    int SERVICE_TYPE = 2;
}
