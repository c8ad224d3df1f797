/*
 * Carries the disable_remake flag. Null means the JSON omitted the flag, which is distinct from
 * false.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemakePermissionInfo(
    @SerializedName("disable_remake")
    val disableRemake: Boolean? = null
) : Serializable {
    /**
     * Class name only, with no field values.
     */
    override fun toString(): String = javaClass.name
}
