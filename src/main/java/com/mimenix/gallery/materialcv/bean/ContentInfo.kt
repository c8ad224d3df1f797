/*
 * Groups the tag, face and score lists mapped by Gson; each list is empty when its JSON key is
 * absent.
 */
package com.mimenix.gallery.materialcv.bean

import com.google.gson.annotations.SerializedName

data class ContentInfo(
    @SerializedName("tag_infos")
    val tagInfos: List<TagInfo> = emptyList(),
    @SerializedName("face_infos")
    val faceInfos: List<FaceInfo> = emptyList(),
    @SerializedName("score_infos")
    val scoreInfos: List<ScoreInfo> = emptyList(),
)
