/*
 * Holds two optional strings, query and group, which Gson reads from the extra object of a
 * material.
 */
package com.bytedance.ralmedor.protocol.model.business.common.material.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformMaterialExtra(
    @SerializedName("query") val query: String? = null,
    @SerializedName("group") val group: String? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }
}
