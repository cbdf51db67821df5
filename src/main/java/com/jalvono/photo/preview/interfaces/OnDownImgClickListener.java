package com.jalvono.photo.preview.interfaces;

/**
 * Asked to save the shown image: from the download button (isLongClick false) or a long press on
 * the image (true).
 */
public interface OnDownImgClickListener {
    void onDownClick(String url, boolean isLongClick);
}
