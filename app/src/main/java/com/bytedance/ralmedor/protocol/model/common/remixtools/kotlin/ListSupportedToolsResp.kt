/*
 * Holds two nullable ToolDesp lists, stored in JSON as tools and random_tools, and each stays null
 * when its key is absent.
 */
package com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListSupportedToolsResp(
    @SerializedName("tools")
    val tools: List<ToolDesp>? = null,
    @SerializedName("random_tools")
    val randomTools: List<ToolDesp>? = null,
) : Serializable {

    override fun toString(): String = javaClass.name
}
