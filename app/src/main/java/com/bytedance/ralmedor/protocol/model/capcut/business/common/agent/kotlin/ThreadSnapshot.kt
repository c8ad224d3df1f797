/*
 * Wraps a string-to-string map of snapshot values kept under the JSON key data; toString hides
 * them.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThreadSnapshot(
    @SerializedName("data")
    val data: Map<String, String>? = null,
) : Serializable {
    override fun toString(): String = javaClass.name
}
