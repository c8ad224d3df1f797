package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageapi.model.HomepageAction

/**
 * Unlike prompts, every field must be passed; only iconUrl and badgeText may be null.
 */
data class HomepageP1GTool(
    val id: String,
    val title: String,
    val subtitle: String,
    val icon: HomepageP1GToolIcon,
    val iconUrl: String?,
    val badgeText: String?,
    val badgeStyle: HomepageToolBadgeStyle,
    val showsRedDot: Boolean,
    val action: HomepageAction,
    val trackingParams: Map<String, String>,
) {
    /** The id under the name the tools row and tracking read. */
    val toolId: String get() = id
}
