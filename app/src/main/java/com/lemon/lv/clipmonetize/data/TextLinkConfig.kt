/*
 * JSON-decoded link text and jump_subscription_page flag; absent keys give empty text and false.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TextLinkConfig(
    val text:String = "",
    @SerialName("jump_subscription_page")
    val jumpSubscriptionPage:Boolean = false
)
