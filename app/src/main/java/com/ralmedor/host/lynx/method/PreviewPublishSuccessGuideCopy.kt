package com.ralmedor.host.lynx.method

/**
 * Only subtitle is optional; title and button are always required.
 */
data class PreviewPublishSuccessGuideCopy(
    val title: String,
    val subtitle: String?,
    val button: String,
)
