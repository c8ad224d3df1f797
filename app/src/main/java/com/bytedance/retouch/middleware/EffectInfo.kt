/*
 * Describes one effect resource; type and name default to empty.
 */
package com.bytedance.retouch.middleware

data class EffectInfo(
    val id: String,
    val path: String,
    val resourceId: String,
    val type: String = "",
    val name: String = ""
)
