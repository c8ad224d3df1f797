/*
 * Describes a filter configuration node that Gson maps from snake_case JSON keys, and each node
 * can nest child nodes of the same type through sub_config_list to form a tree.
 */
package com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FilterConfig(
    @SerializedName(value = "config_name_starling_key")
    val configNameStarlingKey: String? = null,
    @SerializedName(value = "config_value")
    val configValue: String? = null,
    @SerializedName(value = "sub_config_list")
    val subConfigList: List<FilterConfig>? = null,
    @SerializedName(value = "config_fallback_starling_value")
    val configFallbackStarlingValue: String? = null
) : Serializable {

    /**
     * Returns only the class name in place of the data-class default, so printing or logging an
     * instance shows no field values.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
