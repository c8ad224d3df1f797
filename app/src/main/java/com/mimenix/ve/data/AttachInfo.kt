/*
 * Holds serializable attachment data: segment info keyed by string, camera and text edit state, a
 * string-to-string map and a list of feature keys, each under a snake_case serial name.
 */
package com.mimenix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Every field has a default, so decoding fills any key missing from the input with an empty map or
 * list, or a newly built edit-info object.
 */
@Serializable
data class AttachInfo (
    @SerialName("segment_info")
    val segmentInfoMap: MutableMap<String, SegmentInfo> = mutableMapOf(),

    @SerialName("camera_edit_info")
    var cameraEditInfo: CameraEditInfo = CameraEditInfo(),

    @SerialName("audio_to_text_vid")
    var audioToTextVid: Map<String, String> = ConcurrentHashMap(),

    @SerialName("used_feature_keys")
    val usedFeatureKeys: List<String> = CopyOnWriteArrayList(),

    @SerialName("text_edit_info")
    var textEditInfo: TextEditInfo = TextEditInfo()
)
