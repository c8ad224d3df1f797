/*
 * Holds one ranking item's id, display text, cover URL and tracking parameters.
 */
package com.bytedance.pippit.homepageapi

data class HomepageRankingEntry(
    val inspirationId: String,
    val title: String,
    val coverUrl: String,
    val heatText: String,
    val trackingParams: Map<String, Any?>,
)
