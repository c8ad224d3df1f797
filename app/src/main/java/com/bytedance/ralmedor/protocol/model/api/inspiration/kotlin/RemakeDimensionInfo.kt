/*
 * Gson-mapped, serializable holder for a remake's dimension list, whose items are kept as untyped
 * objects.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemakeDimensionInfo(
    @SerializedName("dimension_list")
    val dimensionList: List<Any>? = null
) : Serializable {
    /**
     * Shows only the class name instead of the data-class field values.
     */
    override fun toString(): String = javaClass.name
}
