/*
 * Holds the "unique_id" value from JSON, or an empty string when the key is absent.
 */
package com.bytedance.dreamina.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UniqueIdData(
    @SerialName("unique_id")
    val uniqueId: String = ""
)
