/*
 * Script preload settings whose private fields callers use only through equals, hashCode, toString
 * or copy.
 */
package com.bytedance.ies.bullet.service.base

data class PreloadJsConfig(
    private val url: String,
    private val priority: Int,
    private val serial: Boolean,
    private val enableMemory: Boolean,
    private val memoryPriority: String,
    private val expire: Long
)
