/*
 * Records measured pixel widths of banner content and viewport, plus row height, under an optional
 * content key.
 */
package com.bytedance.pippit.homepageimpl.ui

data class MeasuredBannerLayout(
    val contentKey: String?,
    val contentWidthPx: Int,
    val viewportWidthPx: Int,
    val rowHeightPx: Int,
) {
    fun contentWidth(): Int = contentWidthPx

    fun viewportWidth(): Int = viewportWidthPx
}
