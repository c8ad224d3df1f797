/*
 * Carries a material's extra data, which is just an optional query string under the JSON key
 * query.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformMaterialExtra(
    @SerializedName("query") val query: String? = null
) : Serializable {

    override fun toString(): String = javaClass.name
}
