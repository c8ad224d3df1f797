/*
 * Serializable request with a single optional enter_from value that defaults to null when the
 * caller doesn't supply one.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserSubscriptionExtraInfoRequest(
    @SerialName("enter_from")
    val enterFrom: String? = null,
)
