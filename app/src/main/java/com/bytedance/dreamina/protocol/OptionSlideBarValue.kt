/*
 * Maps JSON min, max, step and default keys into nullable Ints via Gson; each @SerializedName
 * matches its Kotlin property name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OptionSlideBarValue(
    @SerializedName("min")
    val min: Int? = null,
    @SerializedName("max")
    val max: Int? = null,
    @SerializedName("step")
    val step: Int? = null,
    @SerializedName("default")
    val default: Int? = null
): Serializable {
    // Reports only the class name, not the field values.
    override fun toString(): String {
        return javaClass.name
    }
}
