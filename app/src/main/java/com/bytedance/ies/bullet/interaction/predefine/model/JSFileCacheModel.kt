/*
 * Immutable value recording a JS file's path, whether it came offline, and its load duration.
 */
package com.bytedance.ies.bullet.interaction.predefine.model

data class JSFileCacheModel(
    val filePath: String,
    val fromOffline: Boolean,
    val loadDuration: Long
)
