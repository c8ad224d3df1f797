/*
 * Immutable data for a hotspot card, carried by InspirationCardUiState in its optional hotspot
 * field.
 */
package com.bytedance.ralmedor.inspiration.card

public data class InspirationHotspotCardUiState(
    val id: String,
    val message: String,
    val backgroundSourceUrl: String?,
    val actionTitle: String,
)
