/*
 * Request body with one subscription id, which kotlinx.serialization writes under the key
 * subscribe_id.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.retention

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscribeIdRequest(
    @SerialName("subscribe_id")
    val subscribeId: String
) {
}
