/*
 * Immutable video record whose fields, including a millisecond duration, are all optional and
 * default to null.
 */
package com.bytedance.pippit.homepageapi.model

data class HomepageVideoImitation(
    val userInput: String? = null,
    val shareUrl: String? = null,
    val url: String? = null,
    val coverUrl: String? = null,
    val materialId: String? = null,
    val assetId: String? = null,
    val durationMs: Long? = null,
)
