/*
 * Wraps one nullable string that Gson reads and writes under the JSON key context.
 */
package com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListSupportedToolsReq(
    @SerializedName("context")
    val context: String? = null,
) : Serializable {

    override fun toString(): String = javaClass.name
}
