package com.bytedance.pippit.inputbox.panel.impl

/**
 * How a commerce badge is drawn.
 */
enum class CommerceBadgeAppearance {
    STANDARD,
    MEDIA_OVERLAY
}
