/*
 * Holds a face's center coordinates and radius, mapped by Gson from snake_case JSON keys, with
 * value equality and Java serialization.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceShot(
    @SerializedName("face_center_x") val faceCenterX: Double = 0.0,
    @SerializedName("face_center_y") val faceCenterY: Double = 0.0,
    @SerializedName("face_radius") val faceRadius: Double = 0.0,
): Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceShot) return false

        // compareTo instead of == makes NaN equal NaN and tells 0.0 from -0.0, which matches
        // Double.hashCode below, so equal shots always hash alike.
        if (faceCenterX.compareTo(other.faceCenterX) != 0) return false
        if (faceCenterY.compareTo(other.faceCenterY) != 0) return false
        if (faceRadius.compareTo(other.faceRadius) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = faceCenterX.hashCode()
        result = 31 * result + faceCenterY.hashCode()
        result = 31 * result + faceRadius.hashCode()
        return result
    }

    companion object
}
