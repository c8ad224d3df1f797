/*
 * Holds request fields that kotlinx.serialization maps to snake_case keys such as effect_type,
 * alongside plain offset and count values.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so callers can set only the fields they need.
 */
@Serializable
data class CollectEffectRequest(
    @SerialName("effect_type")
    val effectType: Int? = null,
    @SerialName("loki_optional")
    val lokiOptional: Lokioptional? = null,
    @SerialName("pack_optional")
    val packOptional: PackOptionall? = null,
    val offset: Int? = null,
    val count: Int? = null,
)
