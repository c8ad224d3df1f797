/*
 * Replaces a draft's background music inside one draftCombo named ADCUBE_RESET_BG_MUSIC_ACTION.
 * replaceMusic reads the ids of the current music segments before the combo starts. The combo
 * callback passes them to removeSegmentsAndAdd, which removes them and then calls addMusic.
 * addMusic fills the draft's full duration with the chosen track, repeating it as back-to-back
 * segments when the track is shorter than the draft. buildAddParam builds each add request with
 * the segment's start, length, volume and target track index.
 */
package com.ralmedor.edit.utils

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.edit.musicpanel.data.MusicItem
import com.ralmedor.edit.shots.getMusicSegments
import com.mimenix.container.session.ext.getDraft
import com.mimenix.container.session.ext.getQueryUtils
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.AudioClient
import com.mimenix.middlebridge.client.CommonClient
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.AddAudioParam
import com.mimenix.middlebridge.swig.AddAudioReqStruct
import com.mimenix.middlebridge.swig.DraftComboParams
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.RemoveSegmentReqStruct
import com.mimenix.middlebridge.swig.SegmentIdsParam
import com.mimenix.ve.utils.countMatchingTracks

object BGMMusicActionUtils {

    private const val TAG = "BGMMusicActionUtils"

    fun replaceMusic(session: LyraSession, musicInfo: MusicItem, volume: Float) {
        val draft = session.getDraft()
        val segments = draft.getMusicSegments()
        // A draft with no music segments gives an empty list, so removeSegmentsAndAdd skips the
        // removal request.
        val segmentIds = segments?.map { it.id } ?: listOf()

        // Removal and addition both run inside the draftCombo callback, and only the combo
        // result's error message is logged.
        BLog.d(TAG, "replaceMusic: " + DraftClient.draftCombo(session, DraftComboParams().apply {
            setComboName("ADCUBE_RESET_BG_MUSIC_ACTION")
        }) {
            removeSegmentsAndAdd(segmentIds, session, musicInfo, volume, it)
        }.result.error.msg)
    }

    private fun removeSegmentsAndAdd(
        segmentIds: List<String>,
        session: LyraSession,
        musicItem: MusicItem,
        volume: Float,
        it: Long
    ) {
        // With nothing to remove, no removal request is sent.
        if (segmentIds.isNotEmpty()) {
            CommonClient.removeSegment(session, RemoveSegmentReqStruct().apply {
                this.params = SegmentIdsParam().apply {
                    this.segIds.addAll(segmentIds)
                }
            })
            BLog.d(TAG, "replaceMusic: remove: $segmentIds")
        }

        // A missing file or empty path is only logged; addMusic still runs with that path.
        if (musicItem.path.isEmpty() || !PolarisFileWrapper(musicItem.path).exists()) {
            BLog.e(TAG, "replaceMusic: music: ${musicItem.path} file is not exists")
        }

        addMusic(session, musicItem, volume)
    }

    private fun addMusic(session: LyraSession, musicItem: MusicItem, volume: Float) {
        // With no draft the duration falls back to 0, which sends addMusic to the single-segment
        // branch.
        val draftDuration = session.getDraft()?.duration ?: 0L
        val maxTrimDuration = musicItem.durationMs * 1000L
        // Audio tracks are counted once over the whole draft span, and that count is the target
        // track index for every segment added below; it is -1 when getQueryUtils returns null.
        val matchCount = session.getQueryUtils()?.countMatchingTracks(
            listOf(LVVETrackType.TrackTypeAudio),
            0L,
            draftDuration
        ) ?: -1
        // Repeating is needed only when the track has a positive length shorter than the draft.
        // Otherwise one segment spanning the draft is added, and buildAddParam caps its length at
        // the track's.
        if (maxTrimDuration > 0L && maxTrimDuration < draftDuration) {
            var startSum = 0L
            var needAddedMax = maxTrimDuration
            val segmentIds = mutableListOf<String>()
            // Example: draftDuration 25,000,000 and maxTrimDuration 10,000,000 add segments at 0,
            // 10,000,000 and 20,000,000. The last is shortened to 5,000,000, leaving startSum at
            // 25,000,000 and three ids.
            while (startSum < draftDuration) {
                // Only the final pass can run past the draft end, so needAddedMax is shortened
                // once and the loop then stops.
                if (startSum + maxTrimDuration > draftDuration) {
                    needAddedMax = draftDuration - startSum
                }
                val result = AudioClient.addAudio(session, AddAudioReqStruct().apply {
                    params = buildAddParam(musicItem, startSum, needAddedMax, volume, matchCount)
                })
                startSum += needAddedMax
                // The collected ids are used only for the count in the log below.
                segmentIds.add(result.result.toString())
            }
            BLog.d(TAG, "addMusic, added ${segmentIds.size} segments, total duration=$startSum")
        } else {
            val result = AudioClient.addAudio(session, AddAudioReqStruct().apply {
                params = buildAddParam(musicItem, 0L, draftDuration, volume, matchCount)
            })
            BLog.d(TAG, "addMusic, add BGM result=${result.result.error.msg}")
        }
    }

    /**
     * Each segment plays the source from its start for trimDuration, which is the track length
     * capped at needAddedMax. Source and timeline durations are the same value.
     */
    private fun buildAddParam(
        musicItem: MusicItem,
        start: Long,
        needAddedMax: Long,
        volume: Float,
        matchCount: Int
    ): AddAudioParam {
        var trimDuration = musicItem.durationMs * 1000L
        if (trimDuration > needAddedMax) {
            trimDuration = needAddedMax
        }
        BLog.d(
            TAG,
            "buildAddParam: " + start + " - " + (start + trimDuration) + ", trackIndex=$matchCount"
        )
        return AddAudioParam().apply {
            setAudioId(musicItem.id)
            setAudioPath(musicItem.path)
            setAudioTitle(musicItem.title)
            setStartTime(start)
            setSourceStartTime(0L)
            setSourceDuration(trimDuration)
            setDuration(trimDuration)
            setVolume(volume.toDouble())
            setType(LVVEMetaType.MetaTypeMusic)
            setExtrackMusic(false)
            setTargetTrackIndex(matchCount)
        }
    }

}
