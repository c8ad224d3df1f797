/*
 * One box entry for Boximator: a color string, a list of BoxEdges, a nested list of doubles under
 * motion_path and a prompt, mapped by Gson and Serializable.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BoximatorBox(
    @SerializedName("color")
        val color: String? = null,
    @SerializedName("boxes")
        val boxes: List<BoxEdges>? = null,
    @SerializedName("motion_path")
        val motionPath: List<List<Double>>? = null,
    @SerializedName("prompt")
        val prompt: String? = null
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoximatorBox) return false

        // Lists are compared element by element, so two entries match only when their BoxEdges and
        // inner double lists hold equal values in the same order.
        if (color != other.color) return false
        if (boxes != other.boxes) return false
        if (motionPath != other.motionPath) return false
        if (prompt != other.prompt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = color?.hashCode() ?: 0
        result = 31 * result + (boxes?.hashCode() ?: 0)
        result = 31 * result + (motionPath?.hashCode() ?: 0)
        result = 31 * result + (prompt?.hashCode() ?: 0)
        return result
    }
}
