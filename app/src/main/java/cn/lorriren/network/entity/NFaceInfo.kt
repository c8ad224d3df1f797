/*
 * Gson-mapped data for one detected face: its bounding NRect, a feature vector of doubles, and
 * scalar age, quality and real-face probability values.
 */
package cn.lorriren.network.entity

import com.google.gson.annotations.SerializedName

class NFaceInfo(
    @SerializedName("rect") val rect: NRect?,
    @SerializedName("feature") val feature: List<Double>?,
    @SerializedName("offset") val offset: Double?,
    @SerializedName("age") val age: Double?,
    @SerializedName("real_face_prob") val realFaceProb: Double?,
    @SerializedName("quality") val quality: Double?
)
