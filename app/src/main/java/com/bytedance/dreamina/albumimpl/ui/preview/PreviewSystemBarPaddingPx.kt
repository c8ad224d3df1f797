/*
 * Padding in pixels; both sides default to zero when no insets are known.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

internal data class PreviewSystemBarPaddingPx(
    val top: Int = 0,
    val bottom: Int = 0
)
