/*
 * Holds tab name, generate source and optional drama_extra JSON for reporting.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

data class NativeDramaSubmitAttribution(
    val creationTabName: String,
    val generateSource: String,
    val dramaExtra: String? = null,
)
