/*
 * Holds one chosen media item's path, type, start time, scale factor and four crop values,
 * readable by Gson through snake_case keys, kotlinx.serialization and Java serialization.
 * Equality, hashing and text are hand-written so the crop array counts by content.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MediaSelectCutSameData(
    @SerializedName("path")
    var path: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("start_time")
    var startTime: Long = 0L,
    @SerializedName("scale_factor")
    var scaleFactor: Float = 1.0f,
    @SerializedName("crop_points")
    val cropPoints: FloatArray = floatArrayOf(0.0f, 0.0f, 1.0f, 1.0f),
) : java.io.Serializable {

    companion object {
        /**
         * Exposed to Java as a static field; its var properties are shared by every caller.
         */
        @JvmField
        val EmptyMediaSelectCutSameData = MediaSelectCutSameData()
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + scaleFactor.hashCode()
        // contentHashCode gives equal arrays equal hashes, matching equals below.
        result = 31 * result + cropPoints.contentHashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaSelectCutSameData

        if (path != other.path) return false
        if (type != other.type) return false
        if (startTime != other.startTime) return false
        if (scaleFactor != other.scaleFactor) return false
        // Compares element by element; plain != would compare array references.
        if (!cropPoints.contentEquals(other.cropPoints)) return false

        return true
    }

    override fun toString(): String {
        return "MediaSelectCutSameData(path=$path, type=$type, startTime=$startTime, " +
            "scaleFactor=$scaleFactor, cropPoints=${cropPoints.contentToString()})"
    }
}
