/*
 * Receives the chosen entry's text and its row index from the vote picker.
 */
package com.valvatra.oversea.profile.utils;

public interface OnVotePickerSelectListener {
    void sureClick(String selectedNum, int position);
}
