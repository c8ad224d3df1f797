/*
 * Cover helpers for a Draft: they tell whether a retouch cover is set, pick the file path to show
 * as the cover, and decide whether the cover is simple. A cover is simple when it has no retouch,
 * no web cover and no text, and its cover draft only mirrors the main track's first segment with a
 * zero-length range.
 */
package com.mimenix.ve.utils

import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.LVVECoverType
import com.mimenix.middlebridge.swig.LVVETrackFlagType
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentText

fun Draft.hasValidRetouchCover(): Boolean {
    // Needs both a retouchCover object and a non-empty retouchPath.
    val retouchCover = this.retouchCover ?: return false
    val s = retouchCover.retouchPath ?: return false
    return s.isNotEmpty()
}

fun Draft.getCoverPath(): String {
    // A retouched cover with a static image path is preferred. Otherwise the draft's cover file
    // from DirectoryUtil, keyed by draft id, is used.
    return if (hasValidRetouchCover() && staticCoverImagePath.isNotEmpty()) {
        staticCoverImagePath
    } else {
        if (this.cover?.webCoverInfo != null) {
            DirectoryUtil.getCoverFile(this.id).absolutePath
        } else {
            DirectoryUtil.getCoverFile(this.id).absolutePath
        }
    }
}

/** [getCoverPath] under the property form its callers read. */
@get:JvmName("getCoverPathValue")
val Draft.coverPath: String
    get() = getCoverPath()

/**
 * 判断是否为简单封面
 */
fun Draft.isSimpleCover(): Boolean {
    if (this.hasValidRetouchCover()) {
        return false
    }
    // A web cover info only rules out a simple cover when the cover type is also CoverTypeWeb.
    if (this.cover?.webCoverInfo != null
        && this.cover?.type == LVVECoverType.CoverTypeWeb
    ) {
        return false
    }
    // A cover with no cover draft counts as simple.
    val draft = cover?.coverDraft ?: return true

    // In both drafts, the main track is the first video track flagged FlagNone, and only its first
    // segment is compared.
    val coverSegment = draft.tracks.firstOrNull {
        it.type == LVVETrackType.TrackTypeVideo && it.flag == LVVETrackFlagType.FlagNone
    }?.segments?.firstOrNull()

    val mainSegment = this.tracks.firstOrNull {
        it.type == LVVETrackType.TrackTypeVideo && it.flag == LVVETrackFlagType.FlagNone
    }?.segments?.firstOrNull()

    val textTrackList = mutableListOf<Segment>()
    draft.tracks.forEach {
        textTrackList.addAll(it.segments)
    }
    // Any text segment on any cover-draft track makes the cover non-simple.
    if (textTrackList.count { it is SegmentText } > 0) {
        return false
    }

    return if (coverSegment != null && mainSegment != null) {
        // Example: a main segment id "abc" needs a cover segment "abc_cover" of duration 0. If
        // either track is missing or empty, the cover counts as simple.
        return coverSegment.id == "${mainSegment.id}_cover" && coverSegment.targetTimeRange.duration == 0L
    } else {
        true
    }
}
