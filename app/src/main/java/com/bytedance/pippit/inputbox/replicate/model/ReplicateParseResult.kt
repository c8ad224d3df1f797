/*
 * Holds one parse result; isValid, vid and caption are not public properties.
 */
package com.bytedance.pippit.inputbox.replicate.model

data class ReplicateParseResult(
    private val isValid: Boolean,
    val assetId: String?,
    val videoUrl: String?,
    val durationMs: Long?,
    private val vid: String?,
    private val caption: String?,
    val shareUrl: String?,
)
