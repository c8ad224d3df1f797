/*
 * Font preload settings; callers can read only url and priority.
 */
package com.bytedance.ies.bullet.service.base

data class PreloadFontConfig(
    val url: String,
    val priority: Int,
    private val serial: Boolean,
    private val enableMemory: Boolean,
    private val expire: Long
)
