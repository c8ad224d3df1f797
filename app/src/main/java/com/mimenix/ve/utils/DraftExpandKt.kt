/*
 * Helpers that see through "Combination" wrappers in a draft. A wrapper is a segment whose
 * material draft holds a nested draft. The finders flatten every track of that nested draft and
 * take the first text, text-template or audio segment. getTextSegmentId, getTextMaterial and
 * resolveCombinationTarget use these finders to reach the inner target and fall back to the outer
 * segment when nothing is found. findMatchingStickerSegment works in reverse: it scans the outer
 * draft's sticker tracks for a wrapper whose inner segment has a given id.
 */
package com.mimenix.ve.utils

import com.mimenix.middlebridge.expand.getAllSegments
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.MaterialText
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentAudio
import com.mimenix.middlebridge.swig.SegmentText
import com.mimenix.middlebridge.swig.SegmentTextTemplate
import com.mimenix.middlebridge.swig.SegmentVideo

/**
 * 判断是否为文本类型 MetaType
 */
private val textMetaTypes = setOf(
    LVVEMetaType.MetaTypeText,
    LVVEMetaType.MetaTypeTextTemplate,
    LVVEMetaType.MetaTypeSubtitle,
    LVVEMetaType.MetaTypeLyrics,
    LVVEMetaType.MetaTypeTextTemplateSubtitle,
    LVVEMetaType.MetaTypeTextTemplateLyrics
)

/**
 * Plain text, templates, subtitles, lyrics and their template variants all count as text; any
 * other meta type returns false.
 */
fun LVVEMetaType.isTextMetaType(): Boolean {
    return textMetaTypes.contains(this)
}

/**
 * 获取文本元素的真实 ID
 *
 * 需要穿透 Combination 取内层文本或模板的 id。
 */
fun SegmentText.getTextSegmentId(): String {
    // Combination 穿透：优先取文本材料也就是内层 segment id
    findFirstTextSegment()?.id?.let { return it }
    // 模板也是穿透：取模板 segment id
    findTextTemplate()?.id?.let { return it }
    // 正常状态则直接返回自身的 id
    return this.id
}

/**
 * 获取 SegmentText 的 MaterialText
 * - 普通文本：返回自身 material
 * - 组合文本(Combination)：穿透取内层文本 segment 的 material
 */
fun SegmentText.getTextMaterial(): MaterialText? {
    // Only Combination wrappers are looked through. For them, a missing nested draft or no inner
    // text gives null rather than the wrapper's own material.
    return if (isCombinationSegment()) {
        findFirstTextSegment()?.material
    } else {
        this.material
    }
}

/**
 * 在草稿中查找所有元素并返回第一个 SegmentText
 */
fun SegmentText.findFirstTextSegment(): SegmentText? {
    // A null at any link of the materialDraft, draft, tracks chain yields null.
    val textMaterialDraft = this.materialDraft ?: return null
    val direct = textMaterialDraft.draft ?: return null
    val tracks = direct.tracks ?: return null

    // Segments are collected in track order, so "first" means the first text segment of the
    // earliest track that has one.
    val allSegment = mutableListOf<Segment>()
    tracks.forEach {
        allSegment.addAll(it.segments)
    }
    return allSegment.filterIsInstance<SegmentText>().firstOrNull()
}

/**
 * 解析组合业务目标
 */
fun Segment?.resolveCombinationTarget(): Segment? {
    // Null and non-Combination segments pass through unchanged, and so does a Combination video,
    // since only text wrappers are opened. For text, inner text wins over template, and the
    // wrapper itself is the last fallback, so non-null input never gives null.
    if (this == null || !isCombinationSegment()) return this
    return when (this) {
        is SegmentText -> findFirstTextSegment() ?: findTextTemplate() ?: this
        else -> this
    }
}

// The call form UnifyTextExpand uses.
fun Segment?.getCombinationTarget(): Segment? = resolveCombinationTarget()

/**
 * 获取文本元素关联的音频元素；音频元素返回自身，其他元素返回 null
 */
fun Segment.findAudioSegment(): SegmentAudio? {
    // No Combination check is made here: any text segment with a nested draft is searched for its
    // first audio segment.
    if (this is SegmentText) {
        val textMaterialDraft = this.materialDraft ?: return null
        val direct = textMaterialDraft.draft ?: return null
        val tracks = direct.tracks ?: return null

        val allSegment = mutableListOf<Segment>()
        tracks.forEach {
            allSegment.addAll(it.segments)
        }
        return allSegment.filterIsInstance<SegmentAudio>().firstOrNull()
    } else if (this is SegmentAudio) {
        return this
    }
    return null
}

/**
 * 在草稿中查找所有文字模板用的元素并返回第一个 SegmentTextTemplate
 */
fun SegmentText.findTextTemplate(): SegmentTextTemplate? {
    // Walks the same chain as findFirstTextSegment but keeps the first SegmentTextTemplate.
    val textMaterialDraft = this.materialDraft ?: return null
    val direct = textMaterialDraft.draft ?: return null
    val tracks = direct.tracks ?: return null

    val allSegment = mutableListOf<Segment>()
    tracks.forEach {
        allSegment.addAll(it.segments)
    }
    return allSegment.filterIsInstance<SegmentTextTemplate>().firstOrNull()
}

/**
 * 是否为组合元素（穿透层）—— material.meta_type == "Combination"
 *
 * 用于在上层正确定位业务目标：
 * SegmentVideo 类型识别（formulaId 为空）
 * 文字 SegmentText 类型识别
 */
fun Segment.isCombinationSegment(): Boolean {
    // A video is a wrapper only if its material type is Combination and its formulaId is empty. A
    // text segment needs only the type, and every other segment type is never a wrapper.
    return when (this) {
        is SegmentVideo -> {
            val mat = this.materialDraft ?: return false
            mat.type == LVVEMetaType.MetaTypeCombination && mat.formulaId.isEmpty()
        }

        is SegmentText -> {
            val mat = this.materialDraft ?: return false
            mat.type == LVVEMetaType.MetaTypeCombination
        }

        else -> false
    }
}

/**
 * 组合元素时减去其 targetTimeRange 的 duration
 */
fun Segment.adjustForCombination(l: Long): Long {
    // Example: with l = 5000 and a wrapper of duration 2000, the result is 3000; a non-wrapper
    // returns 5000 unchanged.
    return if (this.isCombinationSegment()) {
        l - this.targetTimeRange.duration
    } else {
        l
    }
}

/**
 * 在草稿中按 ID 查找元素
 */
fun Draft.findSegmentById(id: String): Segment? {
    val direct = this
    // Linear scan; if ids repeat, the first one in getAllSegments order wins.
    return direct.getAllSegments().firstOrNull { it.id == id };
}

/**
 * 在贴纸轨道的文本元素中查找其内层文本、模板或音频的 id 与给定元素 id 相同的元素
 * 仅对文本、文字模板、音频元素生效
 */
fun Draft.findMatchingStickerSegment(segment: Segment?): Segment? {
    // A null segment or any other type returns null before the tracks are touched.
    val isTextOrTemplateSeg = segment is SegmentText || segment is SegmentTextTemplate || segment is SegmentAudio
    if (!isTextOrTemplateSeg) {
        return null
    }

    if (this.tracks == null) {
        return null
    }

    // Only sticker tracks are searched; wrappers on other tracks are never matched.
    val stickerTrack = this.tracks.filter { track ->
        track.type == LVVETrackType.TrackTypeSticker
    }

    val allSegment = mutableListOf<Segment>()

    stickerTrack.forEach {
        allSegment.addAll(it.segments)
    }

    // A wrapper matches when its first inner text, first inner template or first inner audio has
    // the given id. Only the first of each kind is compared, and the first matching wrapper is
    // returned.
    val targetTextSegment = allSegment.filterIsInstance<SegmentText>().firstOrNull {
        it.findFirstTextSegment()?.id == segment?.id ||
                it.findTextTemplate()?.id == segment?.id || it.findAudioSegment()?.id == segment?.id
    }

    return targetTextSegment
}
