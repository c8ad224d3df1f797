/*
 * Builds ShotScript summaries from an editing draft, one per sub-shot, each holding its
 * digital-human video segments, text-to-audio audio segments and subtitle segments.
 * collectShotScripts opens each sub-shot's nested draft and passes it to collectInfoFromDraft,
 * which runs collectDigitalHuman, collectTTSAudios and collectSubtitles and logs the assembled
 * result. Subtitles come from plain text or text-template segments, and both kinds read a TTSTag_
 * prefix and a weak_binding marker from the same textToAudioIds list.
 * collectDigitalHumanInfoFromDraft builds a variant that always leaves tts null. The object keeps
 * no state, so its methods can be called in any order.
 */
package com.ralmedor.edit.ability.shotscript

import com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin.PlatformMaterialV2
import com.ralmedor.edit.ability.shotsubtitle.services.TextActionDispatcher
import com.ralmedor.edit.component.shots.getSegmentTextTemplateText
import com.ralmedor.edit.effect.Effect
import com.ralmedor.edit.shots.getSubShotSegments
import com.mimenix.log.BLog
import com.mimenix.middlebridge.expand.getAudioTrackSegments
import com.mimenix.middlebridge.expand.collectStickerSegments
import com.mimenix.middlebridge.expand.hasText
import com.mimenix.middlebridge.expand.isVideoTrack
import com.mimenix.middlebridge.expand.getSegmentMaterial
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.MaterialDigitalHuman
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentAudio
import com.mimenix.middlebridge.swig.SegmentText
import com.mimenix.middlebridge.swig.SegmentTextTemplate
import com.mimenix.middlebridge.swig.SegmentVideo
import com.mimenix.middlebridge.swig.TextBindEffectInfo

object ShotScriptAnalyser {

    /**
     * The text-template case is matched before plain text, and any other segment type gives null.
     */
    fun segmentToSubtitle(seg: Segment): ShotSubtitle? {
        return when (seg) {
            is SegmentTextTemplate -> textTemplateToSubtitle(seg)
            is SegmentText -> textToSubtitle(seg)
            else -> null
        }
    }

    fun collectShotScripts(oriDraft: Draft): List<ShotScript> =
        oriDraft.getSubShotSegments().map {
            // Each sub-shot segment's material carries its own draft, so the result has one
            // ShotScript per sub-shot, in the order getSubShotSegments returns them.
            val draft = it.material.draft
            collectInfoFromDraft(draft)
        }

    fun collectInfoFromDraft(draft: Draft): ShotScript {
        val digitalHuman = collectDigitalHuman(draft)
        val audios = collectTTSAudios(draft)
        val subtitles = collectSubtitles(draft)
        return ShotScript(
            shotId = draft.id,
            subtitles = subtitles,
            humans = digitalHuman,
            tts = audios,
        ).also {
            BLog.info("ShotScriptAnalyser", "collectInfoFromDraft: $it")
        }
    }

    fun textToSubtitle(text: SegmentText): ShotSubtitle {
        val material = text.material
        // The weak_binding marker is a plain entry in the same id list that holds the TTS tags.
        val weakBinding = material.textToAudioIds.contains("weak_binding")

        // Takes the first id with the TTSTag_ prefix and keeps only the part after it, so
        // "TTSTag_abc" gives "abc"; with no such id the tag is an empty string.
        val tts = text.material.textToAudioIds.firstOrNull {
            it.startsWith("TTSTag_")
        }?.substringAfter("TTSTag_") ?: ""

        // visible is true only when globalAlpha is above zero, so fully transparent text is
        // reported as hidden.
        return ShotSubtitle(
            text = TextActionDispatcher.run { material.text.stripPlaceholder() },
            visible = material.globalAlpha > 0,
            segmentId = text.id,
            textTag = tts,
            startTime = text.targetTimeRange.start,
            duration = text.targetTimeRange.duration,
            weakBinding = weakBinding
        )
    }

    fun textTemplateToSubtitle(template: SegmentTextTemplate): ShotSubtitle {
        // Only the first text resource of the template is read; first() throws when the list is
        // empty, and the cast throws when that entry is not a TextBindEffectInfo.
        val textEffectInfo = template.material.textInfoResources.first() as TextBindEffectInfo
        val material = textEffectInfo.textMaterial
        // Visibility and templateResourceMaterialId come from the bound text material, not from
        // the template itself, while showText is the negation of hasText().
        return ShotSubtitle(
            text = TextActionDispatcher.run { getSegmentTextTemplateText(template).stripPlaceholder() },
            visible = material.globalAlpha > 0,
            segmentId = template.id,
            textTag = template.material.textToAudioIds.firstOrNull {
                it.startsWith("TTSTag_")
            }?.substringAfter("TTSTag_") ?: "",
            startTime = template.targetTimeRange.start,
            duration = template.targetTimeRange.duration,
            weakBinding = template.material.textToAudioIds.contains("weak_binding"),
            templateResourceMaterialId = material.id,
            showText = !template.hasText()
        )
    }

    /**
     * Keeps only text and template sticker segments and sorts them by start time, so subtitles
     * follow the timeline; segments without a text-to-audio binding are then dropped.
     */
    fun collectSubtitles(draft: Draft) =
        draft.collectStickerSegments()
            .filter { it is SegmentText || it is SegmentTextTemplate }
            .sortedBy { it.targetTimeRange.start }
            .mapNotNull {
                when (it) {
                    is SegmentTextTemplate -> if (it.hasTemplateTextToAudio()) textTemplateToSubtitle(it) else null
                    is SegmentText -> if (it.hasTextTextToAudio()) textToSubtitle(it) else null
                    else -> null
                }
            }

    /**
     * Gives null rather than an empty list when the draft has no audio segment whose material is
     * text-to-audio.
     */
    fun collectTTSAudios(draft: Draft) =
        draft.getAudioTrackSegments()
            .filter {
                it.getSegmentMaterial()?.type == LVVEMetaType.MetaTypeTextToAudio
            }
            .sortedBy { it.targetTimeRange.start }
            .map { it as SegmentAudio }
            .map {
                TTSAudioItem(
                    text = it.material.name,
                    segmentId = it.id,
                    startTime = it.targetTimeRange.start,
                    duration = it.targetTimeRange.duration,
                    textSegTags = it.splitTtsTaskIds(),
                    tone = Effect(
                        id = it.material.resourceId,
                        resourceID = it.material.resourceId,
                        name = it.material.toneEffectName,
                        sourcePlatform = it.material.tonePlatform,
                        sourceEffect = PlatformMaterialV2(),
                        toneEmotion = it.material.moyinEmotion
                    ),
                    volume = it.volume
                )
            }
            .ifEmpty { null }

    fun collectDigitalHuman(draft: Draft): List<ShotDigitalHuman> {
        // A null track list or null segment list collapses to an empty list, so a draft without
        // video tracks yields no digital humans.
        val segmentVideos = draft.tracks?.filter { track ->
            track.isVideoTrack()
        }?.flatMap { track ->
            track.segments?.filterIsInstance<SegmentVideo>()?.filter { video ->
                video.digitalHuman?.type == LVVEMetaType.MetaTypeDigitalHuman
            } ?: emptyList()
        } ?: emptyList()
        // The order follows tracks and then segments within each track, with no sorting;
        // mapNotNull drops any segment whose digitalHuman reads null here, and textSegment keeps
        // each TTS meta's textSegId in meta order.
        return segmentVideos.mapNotNull { segmentVideo ->
            segmentVideo.digitalHuman?.let { digitalHuman ->
                ShotDigitalHuman(
                    segment = segmentVideo,
                    humanId = digitalHuman.digitalHumanId,
                    humanResourceId = digitalHuman.resourceId,
                    humanCategoryId = digitalHuman.categoryId,
                    humanToneId = resolveVoiceName(digitalHuman),
                    humanToneName =  digitalHuman.voiceInfo?.toneEffectName ?: "",
                    textSegment = digitalHuman.ttsMetas.map { it.textSegId }
                )
            }
        }
    }

    /**
     * Collects digital humans the same way as collectDigitalHuman, takes subtitles from
     * collectSubtitles, and returns tts as null.
     */
    fun collectDigitalHumanInfoFromDraft(draft: Draft): ShotScript {
        val segmentVideos = draft.tracks?.filter { track ->
            track.isVideoTrack()
        }?.flatMap { track ->
            track.segments?.filterIsInstance<SegmentVideo>()?.filter { video ->
                video.digitalHuman?.type == LVVEMetaType.MetaTypeDigitalHuman
            } ?: emptyList()
        } ?: emptyList()
        // Accumulates the digital humans together with subtitles built from their TTS metas
        val (digitalHumans, _) = segmentVideos.fold(
            Pair(emptyList<ShotDigitalHuman>(), emptyList<ShotSubtitle>())
        ) { (humans, subtitles), segmentVideo ->
            val digitalHuman = segmentVideo.digitalHuman
            if (digitalHuman != null) {
                val human = ShotDigitalHuman(
                    segment = segmentVideo,
                    humanId = digitalHuman.digitalHumanId,
                    humanResourceId = digitalHuman.resourceId,
                    humanCategoryId = digitalHuman.categoryId,
                    humanToneId = resolveVoiceName(digitalHuman),
                    humanToneName = digitalHuman.voiceInfo?.toneEffectName ?: "",
                    textSegment = digitalHuman.ttsMetas.map { it.textSegId }
                )
                val ttsSubtitles = digitalHuman.ttsMetas.map { tts ->
                    ShotSubtitle(
                        text = tts.text,
                        segmentId = tts.textSegId,
                        textTag = "",
                        startTime = tts.ttsStart,
                        duration = segmentVideo.targetTimeRange.duration
                    )
                }
                // Each step returns new lists built with +, so humans stay in the order their
                // video segments appear.
                Pair(humans + human, subtitles + ttsSubtitles)
            } else {
                Pair(humans, subtitles)
            }
        }
        val subtitles = collectSubtitles(draft)
        return ShotScript(
            shotId = draft.id,
            subtitles = subtitles,
            humans = digitalHumans,
            tts = null,
        ).also {
            BLog.info("ShotScriptDigitalHuman", "collectInfoFromDraft: $it")
        }
    }

    /**
     * Prefers voiceInfo.toneEffectId and falls back to voiceInfo.resourceId only when the id is an
     * empty string; for example, "" with resourceId "r1" gives "r1", while "t1" gives "t1". A null
     * digitalHuman, null voiceInfo or null result gives "".
     */
    fun resolveVoiceName(digitalHuman: MaterialDigitalHuman?): String {
        return digitalHuman?.voiceInfo?.toneEffectId?.ifEmpty {
            digitalHuman.voiceInfo?.resourceId
        } ?: ""
    }

}
