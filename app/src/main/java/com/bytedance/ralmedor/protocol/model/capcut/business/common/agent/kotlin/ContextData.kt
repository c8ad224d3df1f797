package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A message's context data. A key absent from the JSON stays null.
 */
data class ContextData(
    @SerializedName("locale") val locale: String? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
