/*
 * Links a draft's subtitle segments to the speech that voices them by comparing text. matchTTS
 * binds each text-to-audio segment to subtitles that start inside its time range and whose joined
 * text appears in the audio material's name. matchDigitalHumanSubtitle walks each digital-human
 * video's TTS texts and consumes matching subtitles, returning one (digital human id, [segment
 * id]) pair per match. Both first turn text and text-template segments into ShotSubtitleInfo
 * sorted by start time, so earlier subtitles win ties and first hits.
 */
package com.ralmedor.edit.ability.shotscript

import com.ralmedor.edit.component.shots.getSegmentTextTemplateText
import com.mimenix.middlebridge.expand.collectStickerSegments
import com.mimenix.middlebridge.expand.getAudioTrackSegments
import com.mimenix.middlebridge.expand.getDigitalHumanVideos
import com.mimenix.middlebridge.expand.getEndTime
import com.mimenix.middlebridge.expand.getStickerTrackSegments
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.SegmentAudio
import com.mimenix.middlebridge.swig.SegmentText
import com.mimenix.middlebridge.swig.SegmentTextTemplate

object ShotScriptMatcher {
    fun matchTTS(draft: Draft): List<TTSBindInfo> {
        val ttsList = draft.getAudioTrackSegments()
            .filter { it.metaType == LVVEMetaType.MetaTypeTextToAudio }
            .sortedBy { it.targetTimeRange.start }
            .map { segmentAudio ->
                TTSBindInfo(
                    segmentAudio = segmentAudio as SegmentAudio,
                    textSegment = mutableListOf(),
                )
            }
        // Subtitles are never removed here, so one subtitle may be bound to several audio
        // segments.
        val textList = draft.getStickerTrackSegments()
            .filter { it is SegmentText || it is SegmentTextTemplate }
            .sortedBy { it.targetTimeRange.start }
            .mapNotNull {
                when (it) {
                    is SegmentTextTemplate -> {
                        ShotSubtitleInfo(
                            text = getSegmentTextTemplateText(it),
                            segmentId = it.id,
                            startTime = it.targetTimeRange.start,
                            duration = it.targetTimeRange.duration,
                            isTemplate = true,
                        )
                    }
                    is SegmentText -> {
                        ShotSubtitleInfo(
                            text = it.material.text,
                            segmentId = it.id,
                            startTime = it.targetTimeRange.start,
                            duration = it.targetTimeRange.duration,
                        )
                    }
                    else -> null
                }
            }
        ttsList.forEach {
            // The audio material's name is the spoken text that subtitle text is compared against.
            val audioText = it.segmentAudio.material.name
            val audioStart = it.segmentAudio.targetTimeRange.start
            val audioEnd = it.segmentAudio.targetTimeRange.getEndTime()
            val textSegmentIds = mutableListOf<String>()
            var matchText = ""
            // Greedily append the longest subtitle that keeps the accumulated text inside the audio text
            do {
                var matchTextSegment: ShotSubtitleInfo? = null
                // A candidate must start inside the audio range, ends included, and the
                // accumulated text plus the candidate, newlines removed, must occur anywhere in
                // the audio text, not only at its start.
                textList.filter { it.startTime in audioStart..audioEnd }.filter {
                    it.text.isNotEmpty() && audioText.contains(matchText + it.text.replace("\n", ""))
                }.sortedBy {
                    -(it.text.length + if (it.isTemplate) {
                        // Longest text sorts first, and plain text gets one extra point to beat a
                        // template of equal length. Example: audio "HelloWorld" with subtitles
                        // "Hello" then "World": the first pass picks "Hello" by its earlier start,
                        // and the second pass picks "World", which completes the audio text.
                        0
                    } else {
                        1
                    })
                }.firstOrNull()?.apply {
                    textSegmentIds.add(segmentId)
                    matchTextSegment = this
                    matchText += this.text.replace("\n", "")
                }
            } while (matchText != audioText && matchTextSegment != null)
            (it.textSegment as MutableList<String>).addAll(textSegmentIds)
        }
        // Text-to-audio segments that match no subtitle are still returned, with an empty list.
        return ttsList
    }


    fun matchDigitalHumanSubtitle(
        draft: Draft,
        containText2Audio: Boolean = false
    ): List<Pair<String, List<String>>> {
        val matchList = mutableListOf<Pair<String, List<String>>>()
        val digitalHumanVs = draft.getDigitalHumanVideos()
        // Kept mutable so each matched subtitle is removed and bound at most once across all
        // videos.
        val subtitleSegments =
            draft.collectStickerSegments().sortedBy { it.targetTimeRange.start }.mapNotNull {
                // With containText2Audio set, subtitles that carry text-to-audio are left out.
                if (containText2Audio && it.hasTextToAudio()) {
                    null
                } else {
                    when (it) {
                        is SegmentTextTemplate -> {
                            ShotSubtitleInfo(
                                text = getSegmentTextTemplateText(it),
                                segmentId = it.id,
                                startTime = it.targetTimeRange.start,
                                duration = it.targetTimeRange.duration,
                                isTemplate = true,
                            )
                        }
                        is SegmentText -> {
                            ShotSubtitleInfo(
                                text = it.material.text,
                                segmentId = it.id,
                                startTime = it.targetTimeRange.start,
                                duration = it.targetTimeRange.duration,
                            )
                        }
                        else -> null
                    }
                }
            }.toMutableList()
        digitalHumanVs.forEach {
            val timeRange = it.targetTimeRange
            val id = it.digitalHuman?.id ?: return@forEach
            it.digitalHuman?.ttsMetas?.forEach { metaItem ->
                var matchText = metaItem.text
                do {
                    var matchTextSegment: ShotSubtitleInfo? = null
                    // Takes the earliest-starting subtitle in the video range whose raw text
                    // occurs in the remaining TTS text; newlines are not stripped here.
                    subtitleSegments.filter {
                        it.startTime in timeRange.start..timeRange.getEndTime()
                    }.firstOrNull {
                        it.text.isNotEmpty() && matchText.contains(it.text)
                    }.apply {
                        this?.let {
                            subtitleSegments.remove(it)
                            // Each match adds its own pair, so one id can appear many times.
                            matchList.add(id to listOf(it.segmentId))
                        }
                        matchTextSegment = this
                        this?.let {
                            // Example: "Hi there. Bye." matching "Hi there." leaves " Bye.", which
                            // then matches "Bye." and leaves an empty string.
                            matchText = matchText.substringAfter(it.text)
                        }
                    }
                } while (matchText.isNotEmpty() && matchTextSegment != null)
            }
        }
        return matchList
    }
}
