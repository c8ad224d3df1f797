/*
 * Gson-mapped payload carrying a string-to-string map of origin resources, plus a maker order
 * limit and the count left under it.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MaterialResponse (
    @SerializedName("origin_resource")
    val originResource: Map<String, String> = mutableMapOf(),
    @SerializedName("maker_order_limit")
    val makerOrderLimit: Int = 0,
    @SerializedName("maker_order_left")
    val makerOrderLeft: Int = 0,
) : Serializable
