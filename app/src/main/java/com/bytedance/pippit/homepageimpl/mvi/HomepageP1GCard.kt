package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageapi.model.HomepageAction

/**
 * One inspiration card of the homepage feed. Only id, title and action are required.
 */
data class HomepageP1GCard(
    val id: String,
    val title: String,
    val subtitle: String = "",
    val label: String = "",
    val imageUri: String? = null,
    val style: HomepageP1GCardStyle = HomepageP1GCardStyle.DEFAULT,
    val layout: HomepageP1GCardLayout = HomepageP1GCardLayout.DEFAULT,
    val usageText: String = "",
    val footerText: String = "",
    val accentColor: Long? = null,
    val displayTheme: String? = null,
    val backgroundColor: String? = null,
    val ctaText: String = "",
    val hasCtaText: Boolean = false,
    val showLeftInfo: Boolean = false,
    val action: HomepageAction,
    val forcedFirst: Boolean = false,
    val media: HomepageCardMediaModel? = null,
    val coverAspectRatio: Float? = null,
    val coverAspect: HomepageP1GCoverAspect = HomepageP1GCoverAspect.UNKNOWN,
    val trackingParams: Map<String, String> = emptyMap(),
    val logParams: Map<String, String> = emptyMap(),
)
