/*
 * Holds serializable metadata for a segment's source media file: type, dimensions, duration, frame
 * rate, bit rate and path. Snake-case JSON keys map to fields via SerialName, and defaults let
 * absent keys decode. Equality, hashing and text form are written out over all eight fields.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileInfo(
    @SerialName("segment_id")
    var segmentId: String = "",
    var type: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    @SerialName("source_duration")
    var sourceDuration: Int = 0,
    @SerialName("source_fps")
    var sourceFps: Float = 0.0f,
    var bps: Int = 0,
    var path: String = ""

) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FileInfo) return false

        if (segmentId != other.segmentId) return false
        if (type != other.type) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (sourceDuration != other.sourceDuration) return false
        // compareTo makes NaN equal NaN and 0.0f differ from -0.0f, so equality agrees with
        // sourceFps.hashCode().
        if (sourceFps.compareTo(other.sourceFps) != 0) return false
        if (bps != other.bps) return false
        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        // Multiplies by 31 before adding each field, covering the same fields equals compares, so
        // equal objects hash alike.
        var result = segmentId.hashCode()
        result = 31 * result + type
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + sourceDuration
        result = 31 * result + sourceFps.hashCode()
        result = 31 * result + bps
        result = 31 * result + path.hashCode()
        return result
    }

    override fun toString() =
        "FileInfo(segmentId=$segmentId, type=$type, width=$width, height=$height, sourceDuration=$sourceDuration, sourceFps=$sourceFps, bps=$bps, path=$path)"

}
