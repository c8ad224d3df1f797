/*
 * Turns an editing draft into per-shot display data and condenses that data into report fields.
 * draftToShots walks the draft's sub-shot segments and opens each nested draft. For each one it
 * adds items in a fixed order: video materials, then either a digital-human item with its scripts
 * or tone-grouped text-to-audio items, then stickers. Attachment data matched by shot index fills
 * in names, tags and flags that the draft lacks. buildEditExtraData reruns draftToShots on a
 * session's draft and flattens each shot into joined strings.
 */
package com.ralmedor.edit.component.shots

import com.bytedance.dreamina.report.pippit.edit.EditorExtraData
import com.bytedance.dreamina.report.pippit.edit.EditorResultInfo
import com.bytedance.dreamina.report.pippit.edit.LayoutInfo
import com.ralmedor.edit.ability.shotscript.ShotScriptAnalyser
import com.ralmedor.edit.ability.shotscript.ShotSubtitle
import com.ralmedor.edit.ability.shotscript.hasNoTextToAudio
import com.ralmedor.edit.ability.shotscript.splitTtsTaskIds
import com.ralmedor.edit.attachment.DigitalHumanAttachment
import com.ralmedor.edit.attachment.PippitShotAttachment
import com.ralmedor.edit.attachment.PippitShotsInfoAttachment
import com.ralmedor.edit.component.shots.ShotDetailItem.DigitalHumanAndScript
import com.ralmedor.edit.component.shots.ShotDetailItem.Materials
import com.ralmedor.edit.component.shots.ShotDetailItem.Stickers
import com.ralmedor.edit.component.shots.ShotDetailItem.ToneAndScript
import com.ralmedor.edit.shots.getMusicSegments
import com.ralmedor.edit.shots.getSubShotSegments
import com.mimenix.container.session.core.ISession
import com.mimenix.log.BLog
import com.mimenix.middlebridge.expand.collectStickerSegments
import com.mimenix.middlebridge.expand.collectVideoSegments
import com.mimenix.middlebridge.expand.getAudioSegments
import com.mimenix.middlebridge.expand.getDigitalHumanVideos
import com.mimenix.middlebridge.expand.hasText
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.LVVEMaterialPlatformType
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentAdcube
import com.mimenix.middlebridge.swig.SegmentAudio
import com.mimenix.middlebridge.swig.SegmentSticker
import com.mimenix.middlebridge.swig.SegmentTextTemplate
import com.mimenix.middlebridge.swig.SegmentVideo
import kotlin.math.abs

/**
 * Id of the placeholder material that buildMaterialItem appends when the materials stop well short
 * of the shot's duration.
 */
val addMaterialTag = "add_material"

/**
 * 草稿数据转换为界面展示数据
 * @receiver 原始草稿数据
 * @return 转换后的分镜数据列表
 */
fun Draft.draftToShots(pippitShotsInfoAttachment: PippitShotsInfoAttachment?): List<Shot> {
    val shots = mutableListOf<Shot>()
    // Attachments are matched by position, so shot i reads attachment shots[i]. getOrNull gives
    // null when the attachment is absent or has fewer shots than the draft.
    this.getSubShotSegments().forEachIndexed() { index, segmentAdcube ->
        val subDraft = segmentAdcube.material.draft
        val items = mutableListOf<ShotDetailItem>()
        val currentAttachment = pippitShotsInfoAttachment?.shots?.getOrNull(index)
        val currentDigitalHumanAttachment = currentAttachment?.digitalHuman
        val material = buildMaterialItem(subDraft)
        if (material != null) {
            items.add(material)
        }
        val digitalHuman = buildDigitalHuman(subDraft, currentDigitalHumanAttachment)

        // Digital human and voice tones exclude each other. If a digital-human video exists, all
        // subtitles go with it, and an empty Scripts stands in when there are none. Otherwise
        // text-to-audio groups are built.
        if (digitalHuman != null) {
            val scripts = buildScripts(subDraft) ?: Scripts(emptyList())
            items.add(DigitalHumanAndScript(digitalHuman, scripts))
        } else {
            val toneAndScript =
                buildToneAndScripts(subDraft, currentAttachment)
            if (toneAndScript.isNotEmpty()) {
                items.addAll(toneAndScript)
            }
        }

        val sticker = buildStickerItem(subDraft)
        if (sticker != null) {
            items.add(sticker)
        }
        BLog.d("draftToShots", "draftToShots: $index, ${subDraft.id}")
        // The title is 1-based, so index 0 becomes "分镜1". Start and duration come from the
        // sub-shot segment's range in the parent draft, not from the nested draft.
        shots.add(
            Shot(
                index,
                subDraft.id,
                "分镜${index + 1}",
                segmentAdcube.targetTimeRange.start,
                segmentAdcube.targetTimeRange.duration,
                items
            )
        )
    }
    return shots
}

fun getSegmentTextTemplateText(segmentTextTemplate: SegmentTextTemplate): String {
    // The template's merged content is its unified text.
    var text = if (segmentTextTemplate.hasText()) segmentTextTemplate.material.mergeContent else ""
    // 统一文本不可用时，拼接绑定的文本
    if (text.isEmpty()) {
        // Fallback joins the non-empty bound texts with "/": texts "A", "" and "B" give "A/B".
        // Null or empty resources give "".
        val texts = segmentTextTemplate.material.textInfoResources?.takeIf { it.isNotEmpty() }?.filter {
            it.textMaterial.text.isNotEmpty()
        }?.joinToString("/") { it.textMaterial.text }
        text = texts ?: ""
    }
    return text
}

/**
 * Extension form of getSegmentVideoPath, with the same fallback.
 */
fun SegmentVideo.resolveVideoPath(): String {
    return getSegmentVideoPath(this)
}

fun SegmentAdcube.getSubDraftId(): String? {
    // Null when either the material or its draft is null.
    return material?.draft?.id
}

private fun buildScripts(draft: Draft): Scripts? {
    val subtitles = ShotScriptAnalyser.collectSubtitles(draft)
    val scripts = subtitles.map {
        Script(
            id = it.segmentId,
            text = it.text,
            startTime = it.startTime,
            duration = it.duration,
            visible = it.visible,
            textTag = it.textTag
        )
    }
    // Returns null rather than an empty Scripts, so draftToShots can supply its own empty value.
    return if (scripts.isNotEmpty()) {
        Scripts(scripts)
    } else null
}

// 素材路径为空时取数字人视频路径
fun getSegmentVideoPath(segment: SegmentVideo): String {
    // The material path wins. The digital human's video meta path is used only when that path is
    // empty, and "" when both are missing.
    if (segment.material.path.isNotEmpty()) {
        return segment.material.path
    }
    return segment.digitalHuman?.videoMeta?.path ?: ""
}

private fun buildMaterialItem(draft: Draft): Materials? {
    // 收集目标类型的视频片段
    val targetVideoSegments = draft.collectVideoSegments().filter { segment ->
        // 过滤掉数字人片段
        val isNotDigitalHuman = segment.digitalHuman?.type != LVVEMetaType.MetaTypeDigitalHuman
        // 过滤掉静音片段（音量为0）
        val isSoundIsNotMute = segment.volume > 0.0
        // Video with volume 0 is treated as muted and never shown as a material, even if it is
        // visible.
        isNotDigitalHuman && isSoundIsNotMute
    }
    // 按开始时间排序
    val sortedSegments = targetVideoSegments.sortedBy { it.targetTimeRange.start }
    // 转换为Material对象
    val materials = sortedSegments.map {
        // Materials are sorted by start before mapping, so the list follows the timeline.
        Material(
            it.id.toString(),
            it.targetTimeRange.start,
            it.targetTimeRange.duration,
            it.material.path,
            it.material.materialId,
            it.material.sourcePlatform.ordinal,
            it.material.localMaterialFrom
        )
    }.toMutableList()

    // 获取当前分镜的总时长
    val currentDuration = draft.duration
    // 计算最后一个素材的结束时间
    val lastEndTime = materials.maxOfOrNull { it.startTime + it.duration } ?: 0L
    // Example: draft duration 10000 and last end 7500 give a gap of 2500, which exceeds 1000, so a
    // placeholder spanning 7500 to 10000 is appended. A shot with no materials gets no placeholder
    // and returns null.
    if (materials.isNotEmpty() && abs(currentDuration - lastEndTime) > 1000) { // 偏差大于误差值(有一些其他如变速的偏差)
        BLog.i("getMaterialItem", "getMaterialItem empty: ${currentDuration - lastEndTime}")
        materials.add(
            Material(
                id = addMaterialTag,
                startTime = lastEndTime,
                duration = currentDuration - lastEndTime,
                path = "",
                materialId = "",
                sourcePlatform = LVVEMaterialPlatformType.MaterialPlatformDefault.ordinal
            )
        )
    }
    if (materials.isNotEmpty()) {
        return Materials(materials)
    }
    return null
}

/**
 * 提取贴纸信息
 */
private fun buildStickerItem(draft: Draft): ShotDetailItem? {
    // A text template counts as a sticker only when hasNoTextToAudio holds. SegmentSticker always
    // counts, and every other kind is dropped. Order follows collectStickerSegments, with no
    // sorting.
    val targetStickerSegments = draft.collectStickerSegments().mapNotNull { segment ->
        when {
            segment is SegmentTextTemplate && segment.hasNoTextToAudio() -> {
                Sticker(
                    segment.id.toString(),
                    segment.material.path,
                    segment.targetTimeRange.start,
                    segment.targetTimeRange.duration,
                    segment.material.resourceId,
                    segment.material.sourcePlatform.ordinal,
                    segment.metaType
                )
            }

            segment is SegmentSticker -> {
                Sticker(
                    segment.id.toString(),
                    segment.material.path,
                    segment.targetTimeRange.start,
                    segment.targetTimeRange.duration,
                    segment.material.resourceId,
                    segment.material.sourcePlatform.ordinal,
                    segment.metaType
                )
            }

            else -> null
        }
    }

    if (targetStickerSegments.isNotEmpty()) {
        return Stickers(targetStickerSegments)
    }
    return null
}

private fun buildDigitalHuman(
    draft: Draft,
    digitalHumanAttachment: DigitalHumanAttachment?
): DigitalHuman? {
    val digitalHumanSegmentVideos = draft.getDigitalHumanVideos()
    if (digitalHumanSegmentVideos.isEmpty()) {
        return null
    }
    // The material keeps no origin flag, so the first digital-human segment is taken.
    val segment = digitalHumanSegmentVideos[0]
    val videoPath = getSegmentVideoPath(segment)
    // Ids prefer the segment's own digital-human data over the attachment, then fall back to "".
    // The name defaults to "数字人-推荐". videoPath fills two fields.
    return DigitalHuman(
        segment.id,
        videoPath,
        digitalHumanAttachment?.digitalHumanName ?: "数字人-推荐",
        digitalHumanAttachment?.tags ?: emptyList(),
        segment.digitalHuman?.digitalHumanId ?: digitalHumanAttachment?.digitalHumanId ?: "",
        segment.digitalHuman?.resourceId ?: digitalHumanAttachment?.resourceId ?: "",
        digitalHumanAttachment?.digitalHumanResourceType ?: "",
        ShotScriptAnalyser.resolveVoiceName(segment.digitalHuman),
        digitalHumanAttachment?.md5 ?: "",
        videoPath,
        segment.volume
    )
}

private fun buildToneAndScripts(
    draft: Draft,
    subShotAttachment: PippitShotAttachment?
): List<ToneAndScript> {
    // Only text-to-audio segments take part, ordered by start so that grouping follows the
    // timeline.
    val audioSegments: List<SegmentAudio> = draft.getAudioSegments().filter { it.metaType == LVVEMetaType.MetaTypeTextToAudio }.sortedBy {
        it.targetTimeRange.start
    }
    if (audioSegments.isEmpty()) return emptyList()
    val toneAndScripts = mutableListOf<ToneAndScript>()
    var groupSegments = mutableListOf<SegmentAudio>()
    var prevToneType: String? = null
    val allSubtitles = ShotScriptAnalyser.collectSubtitles(draft)

    // 相邻且音色相同的片段归为一组
    for (segment in audioSegments) {
        val toneType = segment.material?.toneEffectName ?: ""
        // Only adjacent segments merge. Tones A, A, B, A give groups [A,A], [B] and [A]. A null
        // toneEffectName counts as "".
        if (prevToneType == null || prevToneType == toneType) {
            groupSegments.add(segment)
        } else {
            buildToneAndScript(
                groupSegments,
                prevToneType,
                allSubtitles,
                subShotAttachment
            )?.let { toneAndScripts.add(it) }
            groupSegments = mutableListOf(segment)
        }
        prevToneType = toneType
    }
    // Flushes the last open group, which the loop never emits itself.
    if (groupSegments.isNotEmpty()) {
        buildToneAndScript(groupSegments, prevToneType, allSubtitles, subShotAttachment)?.let { toneAndScripts.add(it) }
    }
    return toneAndScripts
}

private fun buildToneAndScript(
    groupSegments: MutableList<SegmentAudio>,
    prevToneType: String?,
    allSubtitles: List<ShotSubtitle>,
    subShotAttachment: PippitShotAttachment?
) = groupSegments.takeIf { it.isNotEmpty() }?.let {
    // Subtitles join a group when their textTag is one of the TTS task ids split from any segment
    // in the group.
    val scripts = mutableListOf<ShotSubtitle>()
    groupSegments.forEach { segment ->
        val taskIds = segment.splitTtsTaskIds().toSet()
        scripts.addAll(allSubtitles.filter { subtitle -> taskIds.contains(subtitle.textTag) })
    }
    // Id, resourceId and toneType come from the group's first segment. The speaker label is "音色-"
    // plus the shared tone name.
    val toneAndScript = ToneAndScript(
        VoiceTone(
            id = groupSegments.first().id,
            resourceId = groupSegments.first().material?.resourceId ?: "",
            toneSpeaker = it.first().let {
                "音色-" + prevToneType
            },
            toneType = groupSegments.first().material?.toneType ?: "",
            audioSegments = groupSegments.map {
                it.id
            }
        ),
        forbidTTS = (subShotAttachment?.isSpecialDraft ?: false) || scripts.any { it.weakBinding },
        script = Scripts(scripts.map {
            Script(
                id = it.segmentId,
                text = it.text,
                startTime = it.startTime,
                duration = it.duration,
                visible = it.visible,
                textTag = it.textTag
            )
        }.sortedBy { it.startTime })
    )
    toneAndScript
}


fun ISession?.buildEditExtraData(
    taskId: String?,
    layoutCntBefore: Int? = null,
    bgmName: String? = null
): EditorExtraData {
    // The receiver may be null. Then shots is null, both counts are 0, the layout is empty and
    // bgmId is "".
    val session = this
    // Only the first music segment supplies bgmId.
    val musicSegment = session?.draft?.getMusicSegments()?.firstOrNull()
    val musicId = musicSegment?.material?.musicId.orEmpty()

    // No attachment is passed, so digital-human names, tags and resource types take their
    // defaults.
    val shots = session?.draft?.let { it.draftToShots(null) }
    // layoutCntBefore falls back to the number of built shots, then to 0 when there is no session.
    val extraData = EditorExtraData(
        generateItemId = taskId.orEmpty(),
        bgmName = bgmName.orEmpty(),
        bgmId = musicId,
        layoutCntBefore = layoutCntBefore ?: shots?.size ?: 0,
        layoutCntAfter = shots?.size ?: 0,
        editorResultInfo = EditorResultInfo(
            layout = shots?.map { shot ->
                LayoutInfo(
                    subtitle = shot.items.mapNotNull {
                        // Each shot's subtitle concatenates the text of every tone and
                        // digital-human script with no separator.
                        when (it) {
                            is ToneAndScript -> it.script.items.joinToString("") { it.text }
                            is DigitalHumanAndScript -> it.script.items.joinToString("") { it.text }
                            else -> null
                        }
                    }.joinToString(""),
                    mediaId = shot.items.filterIsInstance<Materials>().firstOrNull()?.items?.joinToString("&") {
                        it.materialId
                    }.orEmpty(),
                    aiGenerateMediaId = shot.items.filterIsInstance<Materials>().firstOrNull()?.items?.filter {
                        // Keeps only materials whose platform ordinal is the AI-generated one.
                        it.sourcePlatform == LVVEMaterialPlatformType.MaterialPlatformAiGenerate.ordinal
                    }?.joinToString("&") {
                        it.materialId
                    }.orEmpty(),
                    avaterId = shot.items.filterIsInstance<DigitalHumanAndScript>()
                        .firstOrNull()?.digitalHuman?.resourceId,
                    voiceId = shot.items.mapNotNull { item ->
                        when (item) {
                            is ToneAndScript -> item.voiceTone.resourceId
                            is DigitalHumanAndScript -> item.digitalHuman.toneId
                            else -> null
                        }
                    }.firstOrNull(),
                    isReplaceMedia = if (shot.items.filterIsInstance<Materials>().firstOrNull()?.items?.any { it.localMediaFrom == "local_replaced" } == true) {
                        "1"
                    } else {
                        "0"
                    }
                )
            } ?: emptyList()
        )
    )
    return extraData
}
