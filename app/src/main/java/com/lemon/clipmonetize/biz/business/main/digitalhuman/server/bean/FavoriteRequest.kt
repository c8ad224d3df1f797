/*
 * Serializes an optional list of items under the key items.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Items defaults to null when no list is given.
 */
@Serializable
data class FavoriteRequest(
    @SerialName("items")
    val items: List<Item>? = null
)
