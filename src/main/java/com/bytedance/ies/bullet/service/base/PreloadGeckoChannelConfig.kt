/*
 * Channel preload settings; priority overrides the base property and is passed to the
 * PreloadBaseConfig constructor.
 */
package com.bytedance.ies.bullet.service.base

data class PreloadGeckoChannelConfig(
    private val channel: String,
    override val priority: Int,
    private val serial: Boolean = false
) : PreloadBaseConfig(priority)
