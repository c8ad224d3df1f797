package com.bytedance.pippit.homepageimpl.mvi

/**
 * Built by toSection; cards keep the DTO's order.
 */
internal data class HomepageSection(
    val id: String,
    val title: String,
    val cards: List<HomepageCard>,
)
