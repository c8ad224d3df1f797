/*
 * Holds the attachment-button and guide-slot flags, optional bubble text and a dismiss callback.
 */
package com.bytedance.pippit.inputbox.widget

internal data class InputBoxMaterialGuideState(
    val showAttachmentAddButton: Boolean,
    val usesMaterialGuideSlot: Boolean,
    val bubbleWords: String?,
    val dismiss: () -> Unit
)
