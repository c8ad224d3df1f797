/*
 * Serializable error record that pairs a numeric code with a message.
 */
package com.lemon.clipmonetize.biz.userinfoapi

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoStoreError(
    val code: Int,
    val msg: String,
)
