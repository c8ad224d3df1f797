/*
 * Video preload settings; url is a list of addresses, and only priority is public.
 */
package com.bytedance.ies.bullet.service.base

data class PreloadVideoConfig(
    private val id: String,
    private val h265: Boolean,
    private val uri: String,
    private val url: List<String>,
    val priority: Int,
    private val serial: Boolean,
    private val enableMemory: Boolean,
    private val expire: Long,
)
