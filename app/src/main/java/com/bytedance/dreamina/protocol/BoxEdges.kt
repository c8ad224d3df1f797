/*
 * Gson-mapped, Serializable record pairing a nested list of doubles with an integer edge type.
 * Equality and hashing go by both values, while toString returns only the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BoxEdges(
    @SerializedName("vertexs")
        val vertexs: List<List<Double>>? = null,
    @SerializedName("edge_type")
        val edgeType: Int? = null
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxEdges) return false

        if (vertexs != other.vertexs) return false
        if (edgeType != other.edgeType) return false

        return true
    }

    override fun hashCode(): Int {
        // With vertexs null and edgeType 3, this yields 31 * 0 + 3 = 3.
        var result = vertexs?.hashCode() ?: 0
        result = 31 * result + (edgeType?.hashCode() ?: 0)
        return result
    }
}
