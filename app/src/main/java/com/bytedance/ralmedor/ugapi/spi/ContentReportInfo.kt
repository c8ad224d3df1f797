/*
 * Content report request; the defaults show the effect reason, skip navigation-bar adaptation, and
 * omit a community target.
 */
package com.bytedance.ralmedor.ugapi.spi

data class ContentReportInfo(
    val taskId: String,
    val itemId: String,
    val scene: String,
    val taskDetail: String,
    val showEffectReason: Boolean = true,
    val adaptNavigationBar: Boolean = false,
    val communityTarget: CommunityReportTarget? = null
)
