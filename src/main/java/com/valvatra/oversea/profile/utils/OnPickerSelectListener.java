/*
 * Receives the picker type, the chosen server type name and id, and its row index.
 */
package com.valvatra.oversea.profile.utils;

public interface OnPickerSelectListener {
    void sureClick(int pickerType, String channelTypeName, int channelTypeId, int position);
}
