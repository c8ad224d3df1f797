/*
 * Holds a media type, a minimum and maximum count, and an album-confirm flag.
 */
package com.bytedance.pippit.inputbox.widget

data class InputBoxMaterialSelectionOverride(
    val mediaType: Int,
    val minimumCount: Int,
    val maximumCount: Int,
    val requiresAlbumUserConfirm: Boolean = false
)
