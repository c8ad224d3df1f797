/*
 * Immutable share panel settings produced by InspirationSharePanelPolicy.createPresentation.
 */
package com.bytedance.ralmedor.inspiration.delegate

internal data class InspirationSharePanelPresentation(
    val title: String,
    val channelTypes: List<String>,
    val supportForward: Boolean,
)
