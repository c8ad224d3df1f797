/*
 * Holds one face's numeric attributes, mapped by Gson from snake_case JSON keys; when a key is
 * missing, its number falls back to zero.
 */
package com.mimenix.gallery.materialcv.bean

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class FaceInfo(
    @SerializedName("quality")
    val quality: Float = 0f,
    @SerializedName("pitch")
    val pitch: Float = 0f,
    @SerializedName("age")
    val age: Float = 0f,
    @SerializedName("boy_prob")
    val boyProb: Float = 0f,
    @SerializedName("roll")
    val roll: Float = 0f,
    @SerializedName("yaw")
    val yaw: Float = 0f,
    @SerializedName("real_prob")
    val realProb: Float = 0f,
    @SerializedName("happy_score")
    val happyScore: Float = 0f,
    @SerializedName("face_id")
    val faceId: Int = 0,
    @SerializedName("rect")
    val rect: JsonObject = JsonObject(),
)
