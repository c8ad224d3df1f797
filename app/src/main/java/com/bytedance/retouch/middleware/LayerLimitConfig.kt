/*
 * Layer limit values, with separate counts for 2k, 3k and 4k.
 */
package com.bytedance.retouch.middleware

data class LayerLimitConfig(
    val toB: Boolean,
    val maxCount: Int,
    val textTemplateCount: Int,
    val layerCount2k: Int,
    val layerCount3k: Int,
    val layerCount4k: Int
)
