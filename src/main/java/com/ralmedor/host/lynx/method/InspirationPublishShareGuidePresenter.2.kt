package com.ralmedor.host.lynx.method

/**
 * Every share-guide event carries the same popup_type; only action varies.
 */
internal fun buildShareGuideParams(action: String): Map<String, String> = mapOf(
    "popup_type" to "aweme_share_guide",
    "action" to action,
)
