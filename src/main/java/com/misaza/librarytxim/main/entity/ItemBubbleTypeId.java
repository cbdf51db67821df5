/*
 * Four int bubble-style codes, numbered 1 to 4.
 */
package com.misaza.librarytxim.main.entity;

public interface ItemBubbleTypeId {
    int BUBBLE_ALL    = 1,
        BUBBLE_HEAD   = 2,
        BUBBLE_CENTER = 3,
        BUBBLE_END    = 4;
}
