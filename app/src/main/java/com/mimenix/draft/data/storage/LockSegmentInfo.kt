/*
 * Serializable pairing of template_id with lock_segment_list strings; the defaults let either key
 * be absent when decoding.
 */
package com.mimenix.draft.data.storage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LockSegmentInfo(
    @SerialName("template_id") val templateId: String = "",
    @SerialName("lock_segment_list") val lockSegmentList: List<String> = ArrayList()
)
