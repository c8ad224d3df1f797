/*
 * Holds a step count with its minimum and maximum bounds, which Gson fills from snake_case keys;
 * each bound may be null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelSampleSteps(
    @SerializedName("steps")
    val steps: Int? = null,
    @SerializedName("min_steps")
    val minSteps: Int? = null,
    @SerializedName("max_steps")
    val maxSteps: Int? = null
) : Serializable {
    /**
     * Returns only the class name, so field values never appear in string output.
     */
    override fun toString(): String = javaClass.name
}
