/*
 * Serializable, Gson-mapped face geometry: centre coordinates, radius, a position list and the
 * original width and height, all nullable and defaulting to null. DigitalHumanInfo.fromProtocol
 * calls the companion to turn its nested protocol face shot into this type.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceShot(
    @SerializedName("faceCenterX")
    val faceCenterX: Double? = null,
    @SerializedName("faceCenterY")
    val faceCenterY: Double? = null,
    @SerializedName("faceRadius")
    val faceRadius: Double? = null,
    @SerializedName("facePosition")
    val facePosition: List<Long>? = null,
    @SerializedName("originWidth")
    val originWidth: Long? = null,
    @SerializedName("originHeight")
    val originHeight: Long? = null,
) : Serializable {
    companion object {
        // Maps the protocol model to this entity; a null input gives null.
        fun fromProtocol(shot: com.bytedance.ralmedor.protocol.model.business.common.material.kotlin.FaceShot?): FaceShot? {
            shot ?: return null
            // facePosition takes the source's list reference, so this object and the protocol
            // object share the same list.
            return FaceShot(
                faceCenterX = shot.faceCenterX,
                faceCenterY = shot.faceCenterY,
                faceRadius = shot.faceRadius,
                facePosition = shot.facePosition,
                originWidth = shot.originWidth,
                originHeight = shot.originHeight,
            )
        }
    }
}
