/*
 * Pairs whether the preview is showing with the page position concerned.
 */
package com.bytedance.dreamina.ui.photo

data class PhotoPreviewShowEvent(val isPreviewShowing: Boolean, val position: Int)
