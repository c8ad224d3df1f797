package com.mimenix.draft.data.template.track

import android.os.Bundle
import com.mimenix.draft.data.template.TemplateData
import kotlinx.serialization.Serializable

/**
 * One timeline track: its kind ("video", "audio", "sticker", ...) and its segments in time order.
 * flag 0 is a main track, 1 a sub track (picture in picture).
 */
@Serializable
data class Track(
    var id: String = "",
    var type: String = "",
    var flag: Int = 0,
    var segments: MutableList<Segment> = mutableListOf()
) : TemplateData() {

    fun isMainVideo(): Boolean = type == "video" && flag == 0

    /**
     * Each segment is cloned, so editing the clone's segments leaves this track unchanged.
     */
    fun clone(): Track {
        return copy(segments = segments.mapTo(mutableListOf()) { it.clone() })
            .also { it.extensionBundle = extensionBundle.clone() as Bundle }
    }
}
