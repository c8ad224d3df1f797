/*
 * Holds a segment id and its source info, serialized under the snake_case keys segment_id and
 * source_info.
 */
package com.alvalix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileSourceInfo(
    @SerialName("segment_id")
    var segmentId: String = "",
    @SerialName("source_info") 
    var sourceInfo: String = ""
)
