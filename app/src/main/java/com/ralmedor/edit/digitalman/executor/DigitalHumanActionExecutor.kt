/*
 * Rebuilds the digital-human video inside one sub-shot draft so that it follows a list of TTS
 * audio clips, then fits the rest of that sub-draft to the new length. executeAction handles one
 * task and executeActionApplyAll handles a list of them. Both check the session, the matching
 * sub-shot segment, the first video info and the subtitle-to-audio count. Both then run their
 * edits inside replaceAdcubeScenes on the sub-draft. Inside that block, collectLyraReqList queues
 * the edits as one ordered batch and sends them as a single combo, after which alpha, volume and
 * subtitle binding are applied on the sub-session. The parent session is synced last.
 */
package com.ralmedor.edit.digitalman.executor

import android.util.Size
import com.bytedance.ralmedor.database.LocalRepository
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.OutputAudio
import com.ralmedor.edit.ability.shotscript.ShotScriptMatcher
import com.ralmedor.edit.ability.shotscript.ShotSubtitle
import com.ralmedor.edit.ability.shotscript.isShotScriptSegment
import com.ralmedor.edit.ability.shotsubtitle.services.TextActionDispatcher
import com.ralmedor.edit.effect.sourcePlatformName
import com.ralmedor.edit.shots.getSubShotSegments
import com.ralmedor.edit.shots.replaceAdcubeScenes
import com.mimenix.container.session.action.ActionParamFactory
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.ext.getDraft
import com.mimenix.core.ext.hasContent
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.CommonClient
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.client.VideoClient
import com.mimenix.middlebridge.expand.getAllSegments
import com.mimenix.middlebridge.expand.isVideoTrack
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.AddAudioParam
import com.mimenix.middlebridge.swig.AddDigitalHumanParam
import com.mimenix.middlebridge.swig.AddDigitalHumanReqStruct
import com.mimenix.middlebridge.swig.AddTextAudioParam
import com.mimenix.middlebridge.swig.AdjustVolumeParam
import com.mimenix.middlebridge.swig.AdjustVolumeReqStruct
import com.mimenix.middlebridge.swig.BindTextAudioParam
import com.mimenix.middlebridge.swig.BindTextAudioReqStruct
import com.mimenix.middlebridge.swig.ClipParam
import com.mimenix.middlebridge.swig.DigitalHumanTtsMetaParam
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.DraftComboParams
import com.mimenix.middlebridge.swig.IQueryUtils
import com.mimenix.middlebridge.swig.LVVEClipType
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.LVVESpeedMode
import com.mimenix.middlebridge.swig.LVVETrackFlagType
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.MoveSegmentReqStruct
import com.mimenix.middlebridge.swig.RemoveSegmentReqStruct
import com.mimenix.middlebridge.swig.ReqStruct
import com.mimenix.middlebridge.swig.SegmentIdsParam
import com.mimenix.middlebridge.swig.SegmentMoveParam
import com.mimenix.middlebridge.swig.SegmentVideo
import com.mimenix.middlebridge.swig.SetVideoAlphaReqStruct
import com.mimenix.middlebridge.swig.UpdateTextTimeRangeReqStruct
import com.mimenix.middlebridge.swig.UpdateTimeRangeParam
import com.mimenix.middlebridge.swig.UpdateValueParam
import com.mimenix.middlebridge.swig.UpdateVideoSpeedReqStruct
import com.mimenix.middlebridge.swig.VectorOfString
import com.mimenix.middlebridge.swig.VideoAddParam
import com.mimenix.middlebridge.swig.VideoParam
import com.mimenix.middlebridge.swig.VideoSpeedParam
import com.mimenix.ve.bean.MetaData
import com.mimenix.ve.data.SegmentMaterialInfo
import com.mimenix.ve.utils.CanvasSizeUtils
import com.mimenix.ve.utils.MediaUtil
import com.mimenix.ve.utils.countMatchingTracks
import com.mimenix.middlebridge.swig.MaterialDigitalHuman
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max

/**
 * 处理数字人 ACTION 一键操作接口
 */
class DigitalHumanActionExecutor {

    
    /**
     * Runs on Dispatchers.Default and applies each entry in order, using the same error codes as
     * executeAction. If an entry fails validation, the method returns at once with that entry's
     * code. Entries handled before it keep their edits. The elapsed time in milliseconds is
     * returned only when every entry succeeds.
     */
    suspend fun executeActionApplyAll(session: ISession, digitalHumanApplyAllParams: List<DigitalHumanApplyAllParam>): DigitalHumanActionResult {
        return withContext(Dispatchers.Default){
            val startTime = System.currentTimeMillis()
            val draft = session.lyraSession?.getDraft()
            if (draft == null) {
                BLog.e("DigitalHumanActionExecutor", "[executeActionApplyAll] currentDraft is null")
                return@withContext DigitalHumanActionResult(
                    false,
                    -90008,
                    "[executeActionApplyAll]currentDraft is null")
            }
            val lynraSession = session.lyraSession
            if (lynraSession == null) {
                BLog.e("DigitalHumanActionExecutor", "[executeActionApplyAll] lyraSession null")
                return@withContext DigitalHumanActionResult(
                    false,
                    -90009,
                    "[executeActionApplyAll]lyraSession null")
            }

            // The draft type is read once for the whole batch, on the IO dispatcher. If no local
            // row exists, draftType is null, so isWeakBinding is false. Only the value 1 turns
            // weak binding on.
            val draftType = withContext(Dispatchers.IO) {
                LocalRepository.getLocalDraftDao()
                    .queryByProjectId(draft.id).firstOrNull()?.draftType
            }
            val isWeakBinding = draftType == 1
            BLog.info("DigitalHumanActionExecutor", "[executeActionApplyAll] weakBinding: $isWeakBinding")

            try {
            digitalHumanApplyAllParams.forEach { applyAllParam ->
                    val relatedAdcubeSegmentId = applyAllParam.task.adcubeDraftId
                // The sub-shot is found by comparing its nested material draft id with the task's
                // adcubeDraftId. Only the first match is used.
                val adcubeSegment =
                    draft.getSubShotSegments()
                        .firstOrNull { it.material.draft.id == relatedAdcubeSegmentId }
                if (adcubeSegment == null) {
                    BLog.e("DigitalHumanActionExecutor", "[executeActionApplyAll]adcubeSegment $relatedAdcubeSegmentId is null")
                    return@withContext DigitalHumanActionResult(
                        false,
                        -90010,
                        "[executeActionApplyAll]adcubeSegment $relatedAdcubeSegmentId is null")
                }


                val digitalHumanInfos = applyAllParam.digitalHumanInfos
                // Only the first entry of digitalHumanInfos is used. Any further entries are
                // ignored.
                val digitalHumanInfo = digitalHumanInfos?.firstOrNull()
                if (digitalHumanInfo == null) {
                    BLog.e("DigitalHumanActionExecutor", "[executeActionApplyAll] digitalHumanInfos is null or empty")
                    return@withContext DigitalHumanActionResult(
                        false,
                        -90011,
                        "[executeActionApplyAll]digitalHumanInfos is null or empty"
                    )
                }
                if (digitalHumanInfo.videoPath.isNullOrEmpty()) {
                    BLog.e("DigitalHumanActionExecutor", "[executeActionApplyAll] humanVideo path is null or empty")
                    return@withContext DigitalHumanActionResult(
                        false,
                        -90012,
                        "[executeActionApplyAll]humanVideo path is null or empty"
                    )
                }
                val ttsAudios = applyAllParam.ttsAudios
                // Subtitle i takes its time range from TTS clip i in addSubtitleBindActions, so
                // the two lists must be the same length.
                if (ttsAudios == null || applyAllParam.task.subtitles.size != ttsAudios.size) {
                    BLog.e("DigitalHumanActionExecutor", "subtitles size not equal ttsAudios size")
                    return@withContext DigitalHumanActionResult(
                        false,
                        -90013,
                        "[executeActionApplyAll]subtitles ${applyAllParam.task.subtitles.size} not equal ttsAudios ${applyAllParam.ttsAudios?.size}"
                    )
                }


                val subDraft = adcubeSegment.material.draft
                subDraft.replaceAdcubeScenes(
                    lynraSession,
                    adcubeSegment.id,
                    false
                ) { queryUtils ->
                    val subLyraSession = this
                    val draft = subLyraSession.getDraft()
                    if (draft == null) {
                        BLog.e("DigitalHumanActionExecutor", "[executeActionApplyAll] subDraft is null")
                        // This return leaves only the lambda. The loop goes on to the next entry,
                        // and the method still reports success.
                        return@replaceAdcubeScenes
                    }

                    // The alpha is read before the combo removes the old digital-human segments,
                    // so the new segments can be given the same value. It is read from the
                    // segment's material draft rather than from the session draft. If no digital
                    // human exists yet, the alpha is 1.0.
                    val digitalHumanSegment = getDigitalHumanSegments(subDraft).firstOrNull()
                    val originalVideoIndex = digitalHumanSegment?.alpha ?: 1.0

                    val lyraReqAddActions = collectLyraReqList(draft, queryUtils,digitalHumanInfo, ttsAudios,applyAllParam.task)
                    val draftComboParams = DraftComboParams()
                    draftComboParams.setComboName("LVVE_UPDATE_DIGITAL_HUMAN_RELATED_ACTION")
                    // All queued requests are sent together under one combo name.
                    DraftClient.draftComboRequests(subLyraSession,draftComboParams, ArrayList(lyraReqAddActions))
                    // The loudness of the first TTS clip's timbre is used as the candidate volume.
                    // If any part of that chain is missing, the candidate is 1.0.
                    val digitalVolume = ttsAudios.firstOrNull()?.outputAudio?.timbre?.toneLufs ?: 1.0

                    // The timbre loudness replaces the task volume only when the task volume is
                    // exactly 1.0 and the loudness is positive. For example, task 1.0 with
                    // loudness 0.8 gives 0.8, and task 0.5 gives 0.5 whatever the loudness. Task
                    // 1.0 with loudness 0 or below keeps 1.0.
                    val adjustDigitalHumanVolume = if (applyAllParam.task.volume == 1.0 && digitalVolume > 0) {
                        digitalVolume
                    } else {
                        applyAllParam.task.volume
                    }
                    
                    // This runs after the combo, so getDigitalHumanSegments inside it sees the
                    // newly added segments rather than the removed ones.
                    adjustDigitalHumanVolume(subLyraSession,draft,originalVideoIndex,adjustDigitalHumanVolume)
                    bindHumanSubtitles(subLyraSession,draft,isWeakBinding)
                }

                BLog.info("DigitalHumanActionExecutor", "[executeActionApplyAll] updateAction adcube: ${adcubeSegment.id}")
            }
            } finally {
                // Called once, not per entry, also when a later entry fails validation.
                session.sync()
            }
            BLog.info("DigitalHumanActionExecutor", "[executeActionApplyAll] updateAction finished")

            val endTime = System.currentTimeMillis()
            return@withContext DigitalHumanActionResult(
                true,
                null,
                null,
                endTime - startTime)
        }
    }

    /**
     * Does the same work as executeActionApplyAll for a single task, with the same error codes.
     * Here every input is checked before the draft-type lookup. session.sync is reached only when
     * the replaceAdcubeScenes block completes without throwing.
     */
    suspend fun executeAction(session: ISession, digitalHumanApplyTask: DigitalHumanApplyTask, digitalHumanInfos: List<DigitalHumanVideo>, ttsAudios: List<DigitalHumanTTSAudio>): DigitalHumanActionResult {

        return withContext(Dispatchers.Default) {
            val startTime = System.currentTimeMillis()
            val draft = session.lyraSession?.getDraft()
            if (draft == null) {
                BLog.e("DigitalHumanActionExecutor", "[executeAction] currentDraft is null")
                return@withContext DigitalHumanActionResult(
                    false,
                    -90008,
                    "[executeAction]currentDraft is null")
            }
            val lynraSession = session.lyraSession
            if (lynraSession == null) {
                BLog.e("DigitalHumanActionExecutor", "[executeAction] lyraSession null")
                return@withContext DigitalHumanActionResult(
                    false,
                    -90009,
                    "[executeAction]lyraSession null")
            }
            val relatedAdcubeSegmentId = digitalHumanApplyTask.adcubeDraftId
            val adcubeSegment =
                draft.getSubShotSegments()
                    .firstOrNull { it.material.draft.id == relatedAdcubeSegmentId }
            if (adcubeSegment == null) {
                BLog.e("DigitalHumanActionExecutor", "[executeAction] adcubeSegment $relatedAdcubeSegmentId is null")
                return@withContext DigitalHumanActionResult(
                    false,
                    -90010,
                    "[executeAction]adcubeSegment $relatedAdcubeSegmentId is null")
            }
            val digitalHumanInfo = digitalHumanInfos.firstOrNull()
            if (digitalHumanInfo == null) {
                BLog.e("DigitalHumanActionExecutor", "[executeAction] digitalHumanInfos is null or empty")
                return@withContext DigitalHumanActionResult(
                    false,
                    -90011,
                    "[executeAction]digitalHumanInfos is null or empty"
                )
            }
            if (digitalHumanInfo.videoPath.isNullOrEmpty()) {
                BLog.e("DigitalHumanActionExecutor", "[executeAction] humanVideo path is null or empty")
                return@withContext DigitalHumanActionResult(
                    false,
                    -90012,
                    "[executeAction]humanVideo path is null or empty"
                )
            }
            if (digitalHumanApplyTask.subtitles.size != ttsAudios.size) {
                BLog.e("DigitalHumanActionExecutor", "subtitles size not equal ttsAudios size")
                return@withContext DigitalHumanActionResult(
                    false,
                    -90013,
                    "[executeAction]subtitles ${digitalHumanApplyTask.subtitles.size} not equal ttsAudios ${ttsAudios.size}"
                )
            }


            // The draft type is queried only after every check has passed. A missing row counts as
            // strong binding.
            val draftType = withContext(Dispatchers.IO) {
                LocalRepository.getLocalDraftDao()
                    .queryByProjectId(draft.id).firstOrNull()?.draftType
            }
            val isWeakBinding = draftType == 1
            BLog.info("DigitalHumanActionExecutor", "[executeAction] weakBinding: $isWeakBinding")

            val subDraft = adcubeSegment.material.draft
            subDraft.replaceAdcubeScenes(
                lynraSession,
                adcubeSegment.id,
                false
            ) { queryUtils ->
                    val subLyraSession = this
                // The local draft shadows the parent draft, so the requests below target the
                // sub-draft reached through this receiver.
                val draft = subLyraSession.getDraft()
                if (draft == null) {
                    BLog.e("DigitalHumanActionExecutor", "[executeAction] subDraft is null")
                    return@replaceAdcubeScenes
                }

                // The existing alpha is captured before the combo replaces the digital-human
                // segments.
                val digitalHumanSegment = getDigitalHumanSegments(subDraft).firstOrNull()
                val originalVideoIndex = digitalHumanSegment?.alpha ?: 1.0

                // The order of requests comes from collectLyraReqList: removal and addition first,
                // then subtitles, trimming and speed.
                val lyraReqAddActions = collectLyraReqList(draft, queryUtils, digitalHumanInfo, ttsAudios, digitalHumanApplyTask)
                val draftComboParams = DraftComboParams()
                draftComboParams.setComboName("LVVE_UPDATE_DIGITAL_HUMAN_RELATED_ACTION")
                DraftClient.draftComboRequests(subLyraSession, draftComboParams, ArrayList(lyraReqAddActions))
                val digitalVolume = ttsAudios.firstOrNull()?.outputAudio?.timbre?.toneLufs ?: 1.0

                // Uses the same rule as the batch path: the TTS loudness replaces the task volume
                // only when the task volume is exactly 1.0 and the loudness is positive.
                val adjustDigitalHumanVolume = if (digitalHumanApplyTask.volume == 1.0 && digitalVolume > 0) {
                    digitalVolume
                } else {
                    digitalHumanApplyTask.volume
                }

                adjustDigitalHumanVolume(subLyraSession, draft, originalVideoIndex, adjustDigitalHumanVolume)
                bindHumanSubtitles(subLyraSession, draft, isWeakBinding)
            }

            BLog.info("DigitalHumanActionExecutor", "[executeAction] updateAction adcube: ${adcubeSegment.id}")
            
            // Syncing the parent session after the sub-draft edits lets the parent draft take up
            // the changes.
            session.sync()

            val endTime = System.currentTimeMillis()
            return@withContext DigitalHumanActionResult(
                true,
                null,
                null,
                endTime - startTime)
        }
    }

    /**
     * The new timeline length is the sum of every TTS clip's duration. For example, clips of 3000
     * and 2000 ms give 5000. That total drives three things: the audio track lookup, the trimming
     * end and the speed change. Nothing is executed here; requests are only appended, in the order
     * they must later run.
     */
    fun collectLyraReqList(draft: Draft, queryUtils: IQueryUtils, digitalHumanInfo: DigitalHumanVideo, ttsAudios: List<DigitalHumanTTSAudio>,applyTask: DigitalHumanApplyTask): List<ReqStruct> {
        var newDuration = 0L
        ttsAudios.forEach { ttsAudio ->
            val audioDurationMs = getAudioDurationMs(ttsAudio.outputAudio)
            newDuration += audioDurationMs
        }
        BLog.info("DigitalHumanActionExecutor", "[collectLyraReqList] new duration=$newDuration")
        val lyraReqAddActions = mutableListOf<ReqStruct>()

        // Removing the old digital-human segments and adding the new ones come first. The later
        // subtitle, trimming and speed requests all assume the new 0..newDuration layout.
        buildVideoAddParamReq(
            newDuration,
            draft,
            ttsAudios,
            digitalHumanInfo.videoPath.orEmpty(),
            applyTask.resourceId,
            applyTask.digitalHumanId,
            queryUtils,
            lyraReqAddActions
        )
        addSubtitleBindActions(applyTask.subtitles, ttsAudios, lyraReqAddActions)
        adjustOtherSegments(draft, newDuration, lyraReqAddActions)
        adjustRelativeVideoSpeed(newDuration, queryUtils, lyraReqAddActions)
        return lyraReqAddActions
    }

    /**
     * Collects video-track segments that are SegmentVideo and whose digitalHuman meta type is
     * MetaTypeDigitalHuman, keeping track order. A draft with no tracks gives an empty list, and a
     * track with no segments is skipped.
     */
    fun getDigitalHumanSegments(draft: Draft): List<SegmentVideo> {

        val videoTracks = draft.tracks
        if (videoTracks == null) {
            return emptyList()
        }
        val videoSegments = mutableListOf<SegmentVideo>()
        videoTracks.filter { track ->
            track.isVideoTrack()
        }.forEach top@{ track ->
            val trackSegments = track.segments ?: return@top
            trackSegments.forEach seg@{ segment ->
                if (segment !is SegmentVideo) {
                    return@seg
                }
                if (segment.digitalHuman?.type == LVVEMetaType.MetaTypeDigitalHuman) {
                    videoSegments.add(segment)
                }
            }
        }
        return videoSegments
    }


    /**
     * 按 TTS 音频时长依次更新对应字幕的时间范围
     */
    private fun addSubtitleBindActions(subtitles: List<ShotSubtitle>, ttsAudios: List<DigitalHumanTTSAudio>, list: MutableList<ReqStruct>) {
        // The running start time lays the subtitles end to end. For example, clips of 3000 and
        // 2000 ms put subtitle 0 at 0 for 3000 and subtitle 1 at 3000 for 2000.
        var videoPlayStart = 0L
        ttsAudios.forEachIndexed { index, ttsAudio ->
            val script = ttsAudio.outputAudio?.script
            val scriptDuration = getAudioDurationMs(ttsAudio.outputAudio)
            BLog.info("DigitalHumanActionExecutor", "script=$script, scriptDuration=$scriptDuration")
            val targetSubTitle = subtitles.getOrNull(index)
            // When a subtitle is missing, the clip is skipped without advancing the start time, so
            // the next subtitle begins where this clip would have begun. Both callers check that
            // the counts are equal, which keeps this branch from being reached.
            if (targetSubTitle == null) {
                BLog.e("DigitalHumanActionExecutor", "ttsAudios not find in subtitles, $index, $script")
                return@forEachIndexed
            }
            val playEnd = videoPlayStart + scriptDuration
            // The last argument reports only whether the subtitle carries a template resource
            // material id. TextActionDispatcher appends the resulting requests to the list.
            TextActionDispatcher.addTimeRangeRequests(targetSubTitle.segmentId, videoPlayStart, scriptDuration, targetSubTitle.templateResourceMaterialId != null, list)
            videoPlayStart = playEnd
        }
    }

    /**
     * 按数字人视频结束时间调整其他片段
     *
     * 起点晚于 [end] 的片段被删除，结束时间晚于 [end] 的片段被截短
     */
    private fun adjustOtherSegments(draft: Draft, end: Long, list: MutableList<ReqStruct>) {
        // Every SegmentVideo is excluded here, including non-digital-human videos, whose timing is
        // handled by adjustRelativeVideoSpeed instead. Shot-script segments are also excluded.
        val nonDigitalHumanSegments =
            draft.getAllSegments()
                .filter { !(it is SegmentVideo) && !it.isShotScriptSegment() }
        BLog.info("DigitalHumanActionExecutor", "adcube subdraft id: ${draft.id}, end: $end")
        val removeReqStructs = ArrayList<String>()
        val otherFix = ArrayList<ReqStruct>()
        nonDigitalHumanSegments.forEach { seg ->
            val trackSegmentType = seg.metaType
            val otherSegStart = seg.targetTimeRange.start
            val otherSegEnd = seg.targetTimeRange.start + seg.targetTimeRange.duration

            // With end = 5000, a segment at 6000..8000 is queued for removal. A segment at
            // 4000..7000 gets a duration clip request with clip time 5000. A segment at 1000..5000
            // is left alone, because its end is not after end.
            if (end < otherSegStart) {
                removeReqStructs.add(seg.id)
                BLog.info(
                    "DigitalHumanActionExecutor",
                    "$trackSegmentType: end: $end < otherStart: $otherSegStart, remove: ${seg.id}"
                )
            } else if (end < otherSegEnd) {
                val updateTextTimeRangeReqStruct = UpdateTextTimeRangeReqStruct()
                val updateTimeRangeParam = UpdateTimeRangeParam()
                updateTimeRangeParam.setSegId(seg.id)
                updateTimeRangeParam.setClipTime(end)
                updateTimeRangeParam.setClipType(LVVEClipType.ClipDuration)
                updateTextTimeRangeReqStruct.setParams(updateTimeRangeParam)
                updateTextTimeRangeReqStruct.setCommit_immediately(false)
                otherFix.add(updateTextTimeRangeReqStruct)
                BLog.info(
                    "DigitalHumanActionExecutor",
                    "$trackSegmentType: end: $end < otherEnd: $otherSegEnd, adjust: ${seg.id}"
                )
            } else {
                BLog.info("DigitalHumanActionExecutor", "$trackSegmentType: no need to adjust")
            }
        }
        // The removal request is appended even when there are no ids to remove. It is placed after
        // all the trim requests.
        val removeReqStruct = RemoveSegmentReqStruct()
        val segmentIdsParam = SegmentIdsParam()
        segmentIdsParam.segIds.addAll(removeReqStructs)
        removeReqStruct.setParams(segmentIdsParam)
        otherFix.add(removeReqStruct)
        list.addAll(otherFix)
    }

    /**
     * 修改数字人片段的透明度和音量
     *
     * 1. [originAlpha] 所有数字人片段的透明度
     * 2. [digitalVolume] 不需要静音的数字人片段的音量
     */
    fun adjustDigitalHumanVolume(session: LyraSession, draft: Draft, originAlpha: Double, digitalVolume: Double) {
        // Runs after the combo, so the list holds the digital-human segments of the updated draft.
        // Each alpha request is sent on its own through VideoClient, with commit_immediately set
        // to false.
        val digitalHumanSegments = getDigitalHumanSegments(draft)
        // 设置所有数字人片段的透明度
        digitalHumanSegments.forEach { seg ->
            val setVideoAlphaReqStruct = SetVideoAlphaReqStruct()
            val updateValueParam = UpdateValueParam()
            updateValueParam.setSegId(seg.id)
            updateValueParam.setValue(originAlpha)
            setVideoAlphaReqStruct.setParams(updateValueParam)
            setVideoAlphaReqStruct.setCommit_immediately(false)
            VideoClient.setVideoAlpha(session, setVideoAlphaReqStruct)
            BLog.info("DigitalHumanActionExecutor", "adjustDigitalHumanSegs: ${seg.id}, originVideoAlpha:$originAlpha")
        }
        // 需要静音的数字人片段音量设置为 0，其余设置为 digitalVolume
        val muteSegmentIds = digitalHumanSegments
            .filter { shouldMute(it.digitalHuman) }
            .map { it.id }

        // The mute request is sent even when no segment needs muting, in which case its id list is
        // empty.
        val muteReq = AdjustVolumeReqStruct()
        val muteParam = AdjustVolumeParam()
        muteParam.segIds.addAll(muteSegmentIds)
        muteParam.setVolume(0.0)
        muteReq.setParams(muteParam)
        muteReq.setCommit_immediately(false)
        CommonClient.adjustVolume(session, muteReq)

        // The segments to keep audible are the collected list minus the muted ones, subtracted by
        // equality. Each digital-human segment therefore ends up in exactly one of the two volume
        // requests.
        val otherSegmentIds = digitalHumanSegments
            .minus(digitalHumanSegments.filter { shouldMute(it.digitalHuman) })
            .map { it.id }
        val unmuteReq = AdjustVolumeReqStruct()
        val unmuteParam = AdjustVolumeParam()
        unmuteParam.segIds.addAll(otherSegmentIds)
        unmuteParam.setVolume(digitalVolume)
        unmuteReq.setParams(unmuteParam)
        unmuteReq.setCommit_immediately(false)
        CommonClient.adjustVolume(session, unmuteReq)
        BLog.info("DigitalHumanActionExecutor", "adjustDigitalHumanSegs mute: $muteSegmentIds， digitalVolume: $digitalVolume")
    }

    fun bindHumanSubtitles(session: LyraSession, draft: Draft, isWeakBinding: Boolean) {
        // ShotScriptMatcher returns pairs of a track segment id and its matched text segment ids
        // for this draft. Each pair becomes one forced bind request.
        val matchHumanSubtitle = ShotScriptMatcher.matchDigitalHumanSubtitle(draft)
        BLog.info("DigitalHumanActionExecutor", "matchHumanSubtitle: $matchHumanSubtitle")

        val lyraReqAddActions = ArrayList<ReqStruct>()
        matchHumanSubtitle.forEach { (trackSegId, materialIds) ->
            BindTextAudioReqStruct().apply {
                setParams(BindTextAudioParam().apply {
                    setSegmentId(trackSegId)
                    setTextSegmentIds(VectorOfString(materialIds))
                })
                setForce_bind(true)
            }.let {
                lyraReqAddActions.add(it)
            }

            // When weak binding is on, the same text ids are also bound under the fixed segment id
            // "weak_binding", giving two requests per pair.
            if (isWeakBinding) {
                BindTextAudioReqStruct().apply {
                    setParams(BindTextAudioParam().apply {
                        setSegmentId("weak_binding")
                        setTextSegmentIds(VectorOfString(materialIds))
                    })
                    setForce_bind(true)
                }.let {
                    lyraReqAddActions.add(it)
                }
            }
        }

        // The combo is sent only when at least one match was found, so a draft with no matched
        // subtitles sends nothing.
        if (lyraReqAddActions.isNotEmpty()) {
            val bindTextAudioReqStruct =
                DraftComboParams().apply {
                    setComboName("LVVE_BIND_TEXT_TTS_INFO")
                }
            // 执行绑定
            DraftClient.draftComboRequests(
                session,
                bindTextAudioReqStruct,
                lyraReqAddActions
            )

        }
    }

    // A digital-human clip that carries no TTS meta has no speech of its own, so it stays silent.
    private fun shouldMute(digitalHuman: MaterialDigitalHuman?): Boolean = digitalHuman?.ttsMetas.isNullOrEmpty()

    /**
     * The duration is (endTime - startTime) * 1000, with a missing audio or time range counted as
     * 0. For example, a range from 2 to 5 gives 3000.
     */
    private fun getAudioDurationMs(audio: OutputAudio?): Long {
        val endTime = audio?.timeRange?.endTime ?: 0L
        val startTime = audio?.timeRange?.startTime ?: 0L
        return (endTime - startTime) * 1000
    }

    /**
     * 计算素材铺满画布所需的缩放比例
     */
    private fun calcScaleRatio(inputSize: Size, width: Int, height: Int): Float {
        // Despite their names, widthRatio is the aspect ratio of the first argument (the canvas,
        // as the caller passes it) and inputRatio is the source width divided by its height. The
        // larger ratio is divided by the smaller, so the result is always at least 1. For example,
        // a 1080x1920 canvas (0.5625) with a 1920x1080 source (1.778) gives about 3.16, and equal
        // aspect ratios give 1.
        val widthRatio = inputSize.width.toFloat() / inputSize.height.toFloat()
        val inputRatio = width.toFloat() / height.toFloat()
        return if (inputRatio < widthRatio) {
            widthRatio / inputRatio
        } else {
            inputRatio / widthRatio
        }
    }

    /**
     * 更新非数字人视频的倍速，使之视频时长补足 余额的部分，新的视频时长等于 数字人的视频时长
     */
    private fun adjustRelativeVideoSpeed(newDuration: Long, queryUtils: IQueryUtils, lyraReqAddActions: MutableList<ReqStruct>) {
        // Only video segments without a digital-human meta are retimed, using the segments that
        // queryUtils returns.
        val videoSegs = queryUtils.getSegments(LVVETrackType.TrackTypeVideo)
            .filterIsInstance<SegmentVideo>()
            .filter { it.digitalHuman == null }

        if (videoSegs.isEmpty()) {
            return
        }
        // currentMaxLen is the largest value of (start + duration) * speed among those segments.
        // The first segment seeds the value, and the remaining segments are folded in with max.
        var currentMaxLen = (videoSegs[0].targetTimeRange.start + videoSegs[0].targetTimeRange.duration) * videoSegs[0].speed.speed
        videoSegs.drop(1).forEach {
            currentMaxLen = max(currentMaxLen, (it.targetTimeRange.start + it.targetTimeRange.duration) * it.speed.speed)
        }
        // If either length is zero, no speed or move requests are added.
        if (currentMaxLen > 0.0 && newDuration > 0) {
            // Every segment gets the same speed, currentMaxLen / newDuration. For example, one
            // segment at 0..4000 at speed 1, with newDuration 8000, gets speed 0.5.
            val speed = currentMaxLen / newDuration
            BLog.info("DigitalHumanActionExecutor", "adjustRelativeVideo :speed=$speed")
            videoSegs.forEach {
                // Each start is rescaled by oldSpeed / newSpeed. For example, a start of 2000 at
                // speed 1 moves to 4000 when the new speed is 0.5, keeping the same relative
                // position on the longer timeline.
                val currentSegOutputDuration = it.targetTimeRange.start * it.speed.speed / speed
                val updateVideoSpeedReqStruct = UpdateVideoSpeedReqStruct()
                val speedParam = VideoSpeedParam()
                speedParam.setSegId(it.id)
                speedParam.setMode(LVVESpeedMode.SpeedModeNormal)
                speedParam.setNormalSpeed(speed)
                updateVideoSpeedReqStruct.setParams(speedParam)
                updateVideoSpeedReqStruct.setCommit_immediately(false)
                lyraReqAddActions.add(updateVideoSpeedReqStruct)

                val moveSegmentReqStruct = MoveSegmentReqStruct()
                val moveParam = SegmentMoveParam()
                moveParam.setSegmentId(it.id)
                moveParam.setTargetStartTime(currentSegOutputDuration.toLong())
                moveSegmentReqStruct.setParams(moveParam)
                moveSegmentReqStruct.setCommit_immediately(false)
                lyraReqAddActions.add(moveSegmentReqStruct)
            }
        }
    }

    private fun buildTtsMetaParam(
        audio: OutputAudio?,
        mediaSource: String,
        start: Long,
        duration: Long,
        audioTrackIndex: Int?
    ): DigitalHumanTtsMetaParam {
        val digital = DigitalHumanTtsMetaParam()
        // The tone id is used as both the tone effect id and the resource id, and the category id
        // is left empty.
        val tonId = audio?.timbre?.toneID
        digital.setText(audio?.script.orEmpty())
        val addTextAudioParam = AddTextAudioParam()
        val switchMediaParam = AddAudioParam()
        switchMediaParam.setAudioPath(mediaSource)
        switchMediaParam.setAudioTitle(audio?.script.orEmpty())
        switchMediaParam.setType(LVVEMetaType.MetaTypeTextToAudio)
        switchMediaParam.setStartTime(start)
        switchMediaParam.setDuration(duration)
        switchMediaParam.setSourceDuration(duration)
        // The audio is placed at the given start and length, with a volume of 0. When no audio
        // track index is known, -1 is passed.
        switchMediaParam.setTargetTrackIndex(audioTrackIndex ?: -1)
        switchMediaParam.setVolume(0.0)
        addTextAudioParam.setAudioParams(switchMediaParam)
        addTextAudioParam.setToneEffectId(tonId)
        addTextAudioParam.setToneCategoryId("")
        addTextAudioParam.setToneEffectName(audio?.timbre?.toneName)
        // The platform is filled only when the timbre has a source; otherwise null is passed.
        addTextAudioParam.setTonePlatform(audio?.timbre?.source?.let { sourcePlatformName(it) })
        addTextAudioParam.setResourceId(tonId)
        digital.setTtsParam(addTextAudioParam)
        return digital
    }

    private fun buildVideoAddParam(
        listMetaData: List<MetaData>,
        start: Long,
        duration: Long,
        canvasSize: Size,
        queryUtils: IQueryUtils
    ): VideoAddParam {
        // The number of sub-video tracks that countMatchingTracks finds over start..start+duration
        // is used as the target track index at the end.
        val subTrackIndex = queryUtils.countMatchingTracks(
            listOf(LVVETrackType.TrackTypeVideo),
            start,
            start + duration,
            trackFlagTypeVector = listOf(LVVETrackFlagType.FlagSubVideo))
        val videoAddParam = VideoAddParam()
        videoAddParam.setNeedInsertTargetTrack(false)
        val segmentMaterialInfos: MutableList<SegmentMaterialInfo> = mutableListOf()
        listMetaData.forEach { metaData ->
            val mediaType = metaData.type
            val metaDataInfo = metaData.dataInfo ?: MediaUtil.getVideoMetaDataInfo(metaData.path)
            var srcWidth = metaDataInfo.width
            var srcHeight = metaDataInfo.height
            // For a rotation of 90 or 270 degrees, width and height are swapped so the size
            // matches the displayed frame.
            if (metaDataInfo.rotation % 180 == 90) {
                srcWidth = metaDataInfo.height
                srcHeight = metaDataInfo.width
            }
            val videoParam = VideoParam()
            videoParam.setPath(metaData.path)
            videoParam.setType(
                when (mediaType) {
                    "video" -> LVVEMetaType.MetaTypeVideo
                    "gif" -> LVVEMetaType.MetaTypeGif
                    else -> LVVEMetaType.MetaTypePhoto
                }
            )
            videoParam.setStartTime(start)
            videoParam.setDuration(duration)
            // The source start equals the timeline start, so each clip takes the matching slice of
            // the human video. For example, the second clip at 3000 for 2000 uses source
            // 3000..5000.
            videoParam.setSourceStartTime(start)
            videoParam.setSourceDuration(duration)
            // Only entries of type "video" are marked as having audio. "gif" and any other type
            // are added without it.
            videoParam.setHasAudio(metaData.type == "video")
            videoParam.size.setWidth(srcWidth)
            videoParam.size.setHeight(srcHeight)
            videoParam.setMaterialName(metaData.path.split("/").lastOrNull() ?: "video")

            // 资源适配到画布大小
            if (canvasSize.width > 0 && canvasSize.height > 0) {
                val scale = calcScaleRatio(canvasSize, srcWidth, srcHeight)
                if (scale > 0) {
                    val clip = ClipParam()
                    clip.setScaleX(scale.toDouble())
                    clip.setScaleY(scale.toDouble())
                    videoParam.setClip(clip)
                    BLog.info("DigitalHumanActionExecutor", "canvasSize:$canvasSize, scale: $scale")
                }
            }
            // A preset sourcePlatformType takes priority. Otherwise the platform is worked out
            // from the path, whether the type is "photo", and the source id.
            val platform = metaData.sourcePlatformType ?: ActionParamFactory.getMaterialPlatformType(
                metaData.path,
                metaData.type == "photo",
                metaData.sourceId
            )
            videoParam.setSourcePlatform(platform)
            videoParam.setSource(ActionParamFactory.toMaterialSourceType(metaData.sourceType))
            videoParam.setMaterialId(metaData.materialId)
            // A SegmentMaterialInfo is built for each entry, but only the VideoParam is attached
            // to videoAddParam.
            val segmentMaterialVideoInfoMetas = SegmentMaterialInfo.fromMedia(metaData, duration, metaData.addSource)
            segmentMaterialInfos.add(segmentMaterialVideoInfoMetas)
            videoAddParam.videos.add(videoParam)
        }
        videoAddParam.setTrackIndex(subTrackIndex)
        videoAddParam.inTrackTypes.add(LVVETrackType.TrackTypeVideo)
        return videoAddParam
    }

    private fun buildVideoAddParamReq(newDuration: Long, draft: Draft, ttsAudios: List<DigitalHumanTTSAudio>, path: String, materialId: String?, delegateName: String, queryUtils: IQueryUtils, lyraReqAddActions: MutableList<ReqStruct>) {
        // All current digital-human segments are removed in one request, which is queued before
        // any additions. This happens even when the id list is empty.
        val oldDigitalHumansSegments = getDigitalHumanSegments(draft)
        BLog.info("DigitalHumanActionExecutor", "[replaceDigitalHuman] remove oldDigitalHumans=${oldDigitalHumansSegments.map { it.id }}")
        val digitalHumanRemoveReq = RemoveSegmentReqStruct()
        val deleteTrackSelectionParam = SegmentIdsParam()
        deleteTrackSelectionParam.segIds.addAll(oldDigitalHumansSegments.map { it.id })
        digitalHumanRemoveReq.setParams(deleteTrackSelectionParam)
        lyraReqAddActions.add(digitalHumanRemoveReq)

        // 添加数字人视频的时候构造
        val humanVideo = MetaData(
            type = "video",
            path = path
        )

        // The audio track index is a count of the audio tracks over 0..newDuration. The same value
        // goes to every TTS meta built below.
        val subTrackIndex = queryUtils.countMatchingTracks(
            listOf(LVVETrackType.TrackTypeAudio),
            0L,
            newDuration
        )
        // The canvas size is read once and used to scale every added clip.
        val canvasSize = CanvasSizeUtils.getCanvasSize(draft)
        var start = 0L

        // Each TTS clip adds one digital-human segment of its own length, starting where the
        // previous one ended. For example, 3000 and 2000 ms give segments at 0 and 3000.
        ttsAudios.forEach { ttsAudio ->
            val audioDurationMs = getAudioDurationMs(ttsAudio.outputAudio)
            val videoAddParam = buildVideoAddParam(listOf(humanVideo), start, audioDurationMs, canvasSize, queryUtils)
            val metaParam = buildTtsMetaParam(ttsAudio.outputAudio, ttsAudio.audioPath.orEmpty(), start, audioDurationMs, subTrackIndex)
            // Each request carries its video slice together with one TTS meta. The task's
            // resourceId and digitalHumanId are set on it as well.
            AddDigitalHumanReqStruct().apply {
                setParam(AddDigitalHumanParam().apply {
                    setVideoParam(videoAddParam)
                    setResourceId(materialId)
                    setAddTtsMeta(true)
                    ttsMetaParams.add(metaParam)
                    setDigitalHumanId(delegateName)
                })
            }.let { lyraReqAddActions.add(it) }
            BLog.info("DigitalHumanActionExecutor", "add digital human: $start, $audioDurationMs")
            start += audioDurationMs
        }
    }

    companion object
}
