/*
 * Guidance queue display state; by default disabled, empty placeholder, no background color.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.graphics.Color

data class GuidanceQueuePresentation(
    val enabled: Boolean = false,
    val queuedPlaceholder: String = "",
    val connectedInputBackgroundColor: Color? = null,
)
