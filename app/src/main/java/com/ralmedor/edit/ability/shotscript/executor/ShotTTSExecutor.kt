/*
 * Turns shot-script lines into text-to-speech audio and writes it back into a draft, optionally
 * reshaping the video timeline to fit the new audio. execute runs the steps in a fixed order:
 * buildTask picks scripts and tone, prepareTaskItems decides per line what to fetch, requestTTS
 * gets URLs, download saves files, updateDuration reads lengths, and doAction/applyTone sends one
 * batched edit per shot. A TTSTask is the shared state: itemList is appended in the same shot and
 * line order as scriptList, and applyTone relies on that index alignment. A progress coroutine
 * runs alongside the fetching and is cancelled when fetching ends.
 */
package com.ralmedor.edit.ability.shotscript.executor

import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.edit.ability.audio.services.TextToSpeechServices
import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.ability.shotscript.ShotScript
import com.ralmedor.edit.ability.shotscript.ShotScriptAnalyser
import com.ralmedor.edit.ability.shotscript.TTSAudioItem
import com.ralmedor.edit.ability.shotsubtitle.services.TextActionDispatcher
import com.ralmedor.edit.effect.Effect
import com.ralmedor.edit.ve.utils.VEAudioUtils
import com.mimenix.container.session.ext.getDraft
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.infrastructure.base.getAssets
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.expand.collectVideoSegments
import com.mimenix.middlebridge.expand.getEndTime
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.AddAudioParam
import com.mimenix.middlebridge.swig.AddTextAudioParam
import com.mimenix.middlebridge.swig.AddTextAudioReqStruct
import com.mimenix.middlebridge.swig.DraftComboParams
import com.mimenix.middlebridge.swig.DraftReqStruct
import com.mimenix.middlebridge.swig.IQueryUtils
import com.mimenix.middlebridge.swig.LVVEClipType
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.LVVESpeedMode
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.MoveSegmentReqStruct
import com.mimenix.middlebridge.swig.RemoveSegmentReqStruct
import com.mimenix.middlebridge.swig.ReqStruct
import com.mimenix.middlebridge.swig.SegmentAudio
import com.mimenix.middlebridge.swig.SegmentIdsParam
import com.mimenix.middlebridge.swig.SegmentMoveParam
import com.mimenix.middlebridge.swig.UpdateTimeRangeParam
import com.mimenix.middlebridge.swig.UpdateTimeRangeSegmentReqStruct
import com.mimenix.middlebridge.swig.UpdateVideoSpeedReqStruct
import com.mimenix.middlebridge.swig.VideoSpeedParam
import com.mimenix.ve.utils.countMatchingTracks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withTimeoutOrNull
import java.security.MessageDigest
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min

object ShotTTSExecutor {

    val TAG: String = "ShotTTSExecutor"

    /**
     * Runs inside one coroutineScope, so a failure in any step cancels the progress coroutine and
     * the pending downloads and reaches the caller; actionCb fires only after the draft edits were
     * sent.
     */
    suspend fun execute(
        scope: DraftEditScope,
        filteredTextAudioTags: List<String>,
        replaceSubtitle: Boolean,
        ttsEffect: Effect?,
        mode: ModifyMode,
        progressCb: (Float) -> Unit,
        actionCb: (TTSTask) -> Unit
    ) {
        coroutineScope {
            // A null task (SAME_TONE_SHOT without ttsEffect, or no tone found) is turned into an
            // IllegalAccessException.
            val task = buildTask(scope, replaceSubtitle, ttsEffect, filteredTextAudioTags, mode)
                ?: throw IllegalAccessException("no ttsEffect")
            prepareTaskItems(task)
            // updateProgress loops forever, so the finally block must cancel this job or
            // coroutineScope would never complete.
            val progressJob = launch {
                updateProgress(task.scriptList.size, progressCb)
            }
            try {
                // Only the TTS request is limited to 10000 ms; requestTTS returns Unit, so null
                // here means the timeout hit.
                withTimeoutOrNull(10000) {
                    requestTTS(task)
                } ?: throw IllegalAccessException("request tts timeout")

                download(this, task)
                updateDuration(task)
            } finally {
                progressJob.cancel()
            }
            // The draft is edited only after every file is on disk and every duration is known.
            doAction(scope, task)
            actionCb.invoke(task)
        }
    }

    /**
     * Returns null when SAME_TONE_SHOT has no ttsEffect or when no tone can be found; modifyIds
     * becomes the task's tag filter.
     */
    fun buildTask(
        draftScope: DraftEditScope,
        replaceSubtitle: Boolean,
        ttsEffect: Effect?,
        filteredTextAudioTags: List<String>,
        mode: ModifyMode
    ): TTSTask? {
        // A copy, because SAME_TONE_SHOT appends further tags and the caller's list must stay
        // unchanged; appended tags may repeat.
        val modifyIds = filteredTextAudioTags.toMutableList()
        val shotScripts = when (mode) {
            // These modes touch only the current shot; with replaceSubtitle each line's text is
            // rebuilt from its subtitles by copyScript.
            ModifyMode.CURRENT_SHOT, ModifyMode.SHOT_FILTER_SUBTITLE -> {
                listOf(
                    ShotScriptAnalyser.collectInfoFromDraft(draftScope.shotDraft)
                        .let { script ->
                            if (replaceSubtitle) copyScript(script) else script
                        })
            }
            ModifyMode.SAME_TONE_SHOT -> {
                if (ttsEffect == null) {
                    return null
                }
                // The tone of the line holding the last filtered tag is the reference; every line
                // in every shot sharing that resourceID has its tags added to the filter.
                val baseResourceId = ShotScriptAnalyser.collectInfoFromDraft(draftScope.shotDraft)
                    .tts?.firstOrNull { it.textSegTags.contains(filteredTextAudioTags.lastOrNull().orEmpty()) }?.tone?.resourceID
                ShotScriptAnalyser.collectShotScripts(draftScope.mainDraft).also { scripts ->
                    for (script in scripts) {
                        script.tts?.forEach {
                            if (it.tone.resourceID == baseResourceId) {
                                modifyIds.addAll(it.textSegTags)
                            }
                        }
                    }
                }
            }
            ModifyMode.ALL_SHOT -> {
                ShotScriptAnalyser.collectShotScripts(draftScope.mainDraft)
            }
        }
        // Without ttsEffect, the tone of the first line in the first script that has any filtered
        // tag is reused.
        val toneEffect = ttsEffect ?: shotScripts.firstOrNull()
            ?.tts?.firstOrNull { it.textSegTags.any { id -> id in filteredTextAudioTags } }
            ?.tone ?: return null

        return TTSTask(
            draftScope.mainDraft.id,
            replaceSubtitle,
            toneEffect,
            shotScripts,
            modifyIds,
            renderTaskId = draftScope.renderTaskId,
        )
    }

    /**
     * Builds one item list per script, in script order; a script with no tts gets an empty list so
     * indexes stay aligned. Returns how many items need a request.
     */
    suspend fun prepareTaskItems(task: TTSTask): Int {
        var errorCount = 0
        val dir = DirectoryUtil.getTtsDir(task.draftId).path
        val items = task.scriptList.map { script ->
            script.tts?.map { tts ->
                val text = tts.text
                // Lines with no letter or digit are silent and share the name "empty.wav".
                val isEmpty = !TextToSpeechServices.hasLetterOrDigit(text)
                // File name is the MD5 hex of the text plus the tone resource id, so the same text
                // in the same tone reuses an existing file.
                val fileName = if (isEmpty) "empty.wav" else {
                    MessageDigest.getInstance("MD5").digest(text.toByteArray())
                        .joinToString("") { "%02x".format(it) } + "_" + task.toneEffect.resourceID + ".wav"
                }
                val downloadPath = "$dir/$fileName"
                // An empty filter marks every line as modified; otherwise a line is modified when
                // any of its tags is in the filter.
                val filtered = task.filterSubtitleTagList.isEmpty() || task.filterSubtitleTagList.intersect(tts.textSegTags).isNotEmpty()
                // A request is needed only for a modified, non-silent line whose cached file does
                // not yet exist.
                val modify = filtered && !isEmpty && !PolarisFileWrapper(downloadPath).exists()

                TTSTaskItem(
                    tts.text, modify = filtered, request = modify,
                    isEmpty = isEmpty, fileName = fileName, downloadPath = downloadPath
                ).apply {
                    if (modify) errorCount++
                }
            } ?: emptyList()
        }
        // itemList is cast to mutable and appended, so itemList[i] lines up with scriptList[i].
        @Suppress("UNCHECKED_CAST")
        (task.itemList as MutableList<List<TTSTaskItem>>).addAll(items)
        return errorCount
    }

    suspend fun requestTTS(task: TTSTask) {
        // Pairs each requesting item with its text so the i-th URL returned goes back to the i-th
        // item.
        val item = task.itemList.flatten().filter { it.request }.map { it to it.text }
        if (item.isEmpty()) return

        val list = TextToSpeechServices.getTTS(
            item.map { it.second }, task.toneEffect, task.renderTaskId, task.draftSubType
        ) ?: throw Exception("getTTS error")
        list.forEachIndexed { index, url ->
            val first = item[index].first
            first.ttsUrl = url
            // An empty URL marks the item silent, so download copies the bundled silent file for
            // it.
            first.isEmpty = url.isEmpty()
        }
    }

    /**
     * Silent items get the bundled empty.wav copied unless the file exists; requesting items get a
     * DownloadWithTimeout job sharing a 10-permit semaphore; cached items are skipped. Jobs are
     * awaited in order and the first non-null message throws DownloadException.
     */
    suspend fun download(scope: CoroutineScope, task: TTSTask) {
        val dispatcher = Semaphore(10)
        // The lambda parameter named task is a TTSTaskItem and shadows the outer task.
        task.itemList.flatten().map { task ->
            if (task.isEmpty) {
                getAssets().open("empty.wav").use { input ->
                    val file = PolarisFileWrapper(task.downloadPath)
                    if (!file.exists()) {
                        file.parentFile?.mkdirs()
                        file.createNewFile()
                        PolarisFileOutputStreamWrapper(file).use {
                            input.copyTo(it)
                        }
                    }
                }
                null
            } else if (task.request) {
                scope.async {
                    DownloadWithTimeout(task, dispatcher)()
                }
            } else null
        }.filterNotNull().forEach {
            val msg = it.await()
            if (msg != null) {
                throw DownloadException(msg)
            }
        }
    }

    /**
     * Checks request first, so a line whose URL came back empty still reads its length from the
     * copied silent file; lines silent from the start get a fixed 500. Unmodified lines are left
     * for applyTone to fill.
     */
    suspend fun updateDuration(task: TTSTask) {
        task.itemList.flatten().forEach { item ->
            if (item.request) {
                item.audioDuration = VEAudioUtils.getAudioDuration(
                    item.downloadPath
                )
            } else if (item.isEmpty) { //empty
                item.audioDuration = 500
            } else if (item.modify) {
                item.audioDuration = VEAudioUtils.getAudioDuration(
                    item.downloadPath
                )
            }
        }
    }

    /**
     * With more than one script every shot draft is edited and applyTone matches each by shotId;
     * with one script only the current session is edited.
     */
    suspend fun doAction(
        editScope: DraftEditScope,
        task: TTSTask,
    ) {
        val undoTipsCall: (DraftReqStruct) -> Unit = {
            UndoTipsCall(task)(it)
        }

        if (task.scriptList.size > 1) {
            editScope.doActionForAllDraft(undoTipsCall) { shotId, session, utils ->
                applyTone(shotId, session, utils, task)
            }
        } else {
            editScope.doSessionAction(undoTipsCall) { session, utils ->
                applyTone(task.scriptList.first().shotId, session, utils, task)
            }
        }
    }

    /**
     * Collects every edit with commit_immediately = false and sends them as one combo, so audio
     * replacement, subtitle timing and video changes apply as one action.
     */
    suspend fun applyTone(
        shotId: String,
        session: LyraSession,
        utils: IQueryUtils?,
        task: TTSTask
    ) {
        // Shots absent from the task are left untouched.
        var matchIndex: Int
        if (task.scriptList.let {
                matchIndex = it.indexOfFirst { it.shotId == shotId }
                matchIndex
            } < 0) {
            return
        }
        val script = task.scriptList.get(matchIndex)
        val ttsAudioItems = task.itemList.get(matchIndex)
        val fbs = arrayListOf<ReqStruct>()

        // All old TTS segments are removed, including unmodified ones, which are re-added below
        // from their existing material.
        script.tts?.forEach { tts ->
            fbs.add(RemoveSegmentReqStruct().apply {
                params = SegmentIdsParam().apply {
                    segIds.add(tts.segmentId)
                }
                commit_immediately = false
            })
        }

        // Clips are laid back to back from the first line's start, dropping old gaps: a start of
        // 2000000 with durations 1500000 and 800000 gives starts 2000000 and 3500000.
        var startTime = -1L
        script.tts?.forEachIndexed { itemIndex, ttsAudioItem ->
            val ttsTaskItem = ttsAudioItems.get(itemIndex)
            val ttsTone = if (ttsTaskItem.modify) task.toneEffect else ttsAudioItem.tone

            // This return leaves applyTone itself, since forEachIndexed is inline, so a missing
            // segment or null utils means nothing is sent for this shot.
            val originSeg = utils?.getSegment(ttsAudioItem.segmentId) as? SegmentAudio ?: return
            if (!ttsTaskItem.modify) {
                // Unmodified lines keep their original file; material.duration divided by 1000
                // matches audioDuration's unit, which the next line scales back.
                ttsTaskItem.audioDuration = originSeg.material.duration / 1000
                ttsTaskItem.downloadPath = originSeg.material.path
            }
            val duration = ttsTaskItem.audioDuration * 1000
            val text = ttsTaskItem.text
            if (startTime == -1L) {
                startTime = ttsAudioItem.startTime
            }
            // index is only logged.
            val index = utils.countMatchingTracks(
                listOf(LVVETrackType.TrackTypeAudio),
                startTime, duration
            )
            BLog.i(
                TAG,
                "applyTone, index=$index item=$ttsTaskItem ttsAudioItem=$ttsAudioItem"
            )

            fbs.add(AddTextAudioReqStruct().apply {
                params = AddTextAudioParam().also { param ->
                    param.setAudioParams(AddAudioParam().apply {
                        setAudioPath(ttsTaskItem.downloadPath)
                        setAudioTitle(text)
                        setType(LVVEMetaType.MetaTypeTextToAudio)
                        setStartTime(startTime)
                        setDuration(duration)
                        setSourceDuration(duration)
                        setResourceId(ttsTone.resourceID)
                        setTargetTrackIndex(-1)
                        setVolume(ttsAudioItem.volume)
                    })
                    ttsTone.toneEmotion?.let {
                        param.setMoyinEmotion(it)
                    }
                    param.setShouldReplace(false)
                    param.setToneType("")
                    param.setTextSegmentId(ttsAudioItem.textSegTags.joinToString(","))
                    param.setNeedBindText(true)
                    param.setIsAutoUpdate(true)
                    param.setToneEffectId(ttsTone.resourceID)
                    param.setToneCategoryId("")
                    param.setTonePlatform(ttsTone.sourcePlatform)
                    param.setToneEffectName(ttsTone.name)
                    param.setResourceId(ttsTone.resourceID)
                }
                commit_immediately = false
            })
            // Subtitle time splits the clip in proportion to each subtitle's length (at least 1),
            // with one extra share in the divisor: duration 3000000 and lengths 4 and 5 give
            // charCount 10, spans 1200000 and 1500000. Missing subtitles count 0 and are skipped.
            val charCount = 1 + ttsAudioItem.textSegTags.sumOf { segId ->
                script.subtitles.find { it.textTag == segId }?.let { max(it.text.length, 1) } ?: 0
            }
            var subtitleStartTime = startTime
            ttsAudioItem.textSegTags.forEach { segId ->
                val subtitle =
                    script.subtitles.find { it.textTag == segId } ?: return@forEach
                val durationPair =
                    duration / charCount * max(subtitle.text.length, 1)
                TextActionDispatcher.addTimeRangeRequests(
                    subtitle.segmentId,
                    subtitleStartTime,
                    durationPair,
                    subtitle.templateResourceMaterialId != null,
                    fbs
                )
                subtitleStartTime += durationPair
            }
            startTime += duration
        }

        session.getDraft()?.let { draft -> //时间线更改
            val videoList = draft.collectVideoSegments()
            videoList.forEach {
                BLog.i(
                    TAG,
                    "before clip/seed it.speed=${it.speed.speedMode}-${it.speed.speed} clip=${it.sourceTimeRange.duration}-${it.sourceTimeRange.duration} duration=${it.material.duration}"
                )
            }

            // Total new audio length for this shot, compared against the summed source length of
            // its video segments.
            val newDuration = ttsAudioItems.sumOf { it.audioDuration * 1000 }
            var oriDuration = 0L
            videoList.forEach {
                oriDuration += it.sourceTimeRange.duration
            }
            // Outside 60%..140% of the video length the video is trimmed; inside it is sped up or
            // slowed. With 10000000 of video, 5000000 of audio trims and 12000000 changes speed.
            val clipFit = (newDuration.toFloat() < 0.6f * oriDuration.toFloat()) ||
                (newDuration.toFloat() > oriDuration.toFloat() * 1.4f)

            // maxOf throws if the draft has no video segments.
            val lastVideoEndTime = videoList.maxOf { it.targetTimeRange.getEndTime() }

            // Video counts as bound when the last video ends within 1000000 of the draft's
            // duration; otherwise the timeline is left alone.
            val isBindedVideo = abs(draft.duration - lastVideoEndTime) <= 1000000

            BLog.i(
                TAG,
                "oriDuration=$oriDuration newDuration =$newDuration fitModeClip=$clipFit isBindedVideo=$isBindedVideo"
            )
            if (newDuration > 0 && isBindedVideo) {
                if (!clipFit) {
                    // Speed is old over new length: 10000000 over 8000000 gives 1.25; a segment
                    // starting at 4000000 at speed 1 moves to 3200000.
                    val videoSpeed = oriDuration.toDouble() / newDuration
                    videoList.forEach { segment ->
                        val newCurrentDuration =
                            segment.targetTimeRange.start * segment.speed.speed / videoSpeed
                        fbs.add(UpdateVideoSpeedReqStruct().apply {
                            params = VideoSpeedParam().apply {
                                setSegId(segment.id)
                                setMode(LVVESpeedMode.SpeedModeNormal)
                                setNormalSpeed(videoSpeed)
                            }
                            commit_immediately = false
                        })
                        fbs.add(MoveSegmentReqStruct().apply {
                            params = SegmentMoveParam().apply {
                                setSegmentId(segment.id)
                                setTargetStartTime(newCurrentDuration.toLong())
                            }
                            commit_immediately = false
                        })
                    }
                } else {
                    // Resets speed to 1 and lays segments end to end from 0, each trimmed so the
                    // video ends with the audio.
                    var currentStartTime = 0L
                    val newEndTime = newDuration + 0L

                    videoList.forEachIndexed { _, videoSegment ->
                        val videoDuration: Long = videoSegment.sourceTimeRange.duration
                        // A photo may stretch to at least 3000000; a video is capped by material
                        // length minus its source start, e.g. 8000000 minus 2000000 gives 6000000.
                        val canMaxDuration =
                            (if (videoSegment.metaType == LVVEMetaType.MetaTypePhoto) {
                                max(videoDuration, 3000000L)
                            } else videoSegment.material.duration) - videoSegment.sourceTimeRange.start

                        // With newEndTime 7000000, currentStartTime 5000000 and canMaxDuration
                        // 6000000 this is 2000000.
                        val newVideoDuration =
                            min(canMaxDuration, newEndTime - currentStartTime)

                        BLog.i(
                            TAG,
                            "applyTone,metaType=${videoSegment.metaType} startTime=$currentStartTime newEndTime=$newEndTime canMaxDuration=$canMaxDuration newVideoDuration=$newVideoDuration "
                        )
                        if (abs(videoSegment.speed.speed - 1.0) > 0.0001) {
                            fbs.add(UpdateVideoSpeedReqStruct().apply {
                                params = VideoSpeedParam().apply {
                                    setSegId(videoSegment.id)
                                    setMode(LVVESpeedMode.SpeedModeNormal)
                                    setNormalSpeed(1.0)
                                }
                                commit_immediately = false
                            })
                        }
                        fbs.add(MoveSegmentReqStruct().apply {
                            params = SegmentMoveParam().apply {
                                setSegmentId(videoSegment.id)
                                setTargetStartTime(currentStartTime)
                            }
                            commit_immediately = false
                        })
                        // Once currentStartTime reaches newEndTime, newVideoDuration is 0, so
                        // every later segment is removed.
                        if (currentStartTime >= newEndTime) {
                            fbs.add(RemoveSegmentReqStruct().apply {
                                params = SegmentIdsParam().apply {
                                    segIds.add(videoSegment.id)
                                }
                                commit_immediately = false
                            })
                        } else {
                            fbs.add(UpdateTimeRangeSegmentReqStruct().apply {
                                params = UpdateTimeRangeParam().apply {
                                    setSegId(videoSegment.id)
                                    setClipTime(newVideoDuration)
                                    setClipType(LVVEClipType.ClipDuration)
                                }
                                commit_immediately = false
                            })
                        }
                        currentStartTime += newVideoDuration
                    }
                }
            }
        }
        val param = DraftComboParams().apply {
            setComboName("LVVE_UPDATE_SHOT_TEXT_AUDIO_ACTION")
        }
        DraftClient.draftComboRequests(session, param, fbs)
    }

    /**
     * Each line's text becomes its subtitles' texts joined with no separator, in tag order; tags
     * without a subtitle are skipped and null tts becomes an empty list.
     */
    private fun copyScript(script: ShotScript) = script.copy(
        tts = script.tts?.map { ttsAudioItem ->
            val text = StringBuilder()
            ttsAudioItem.textSegTags.forEach { segmentId -> //合并
                val subtitle =
                    script.subtitles.find { it.textTag == segmentId } ?: return@forEach
                text.append(subtitle.text)
            }
            ttsAudioItem.copy(text = text.toString())
        }.orEmpty()
    )

    /**
     * Ticks every 60 ms until cancelled; the estimate grows 400 ms per shot, so 3 shots give 3700
     * ms.
     */
    suspend fun updateProgress(
        shotCount: Int,
        callback: (Float) -> Unit
    ) {
        val interval = 60L // interval 设置为最小间隔60毫秒
        val estimatedDuration = 2500 + shotCount * 400 // 估算的总时长，单位：毫秒
        val startTime = System.currentTimeMillis()

        // 使用无限循环来周期性地更新进度
        while (true) {
            delay(interval)
            val elapsed = System.currentTimeMillis() - startTime
            val progress = calculateProgress(elapsed, estimatedDuration.toLong())
            callback(progress)
        }
    }

    /**
     * Linear up to 0.8 at 80% of the estimate, then a logistic of the remaining time: with 3700
     * ms, at 2960 ms the value jumps from 0.8 to about 0.861, reaches about 0.895 at 3700 ms and
     * approaches 0.99 but never 1.
     */
    private fun calculateProgress(elapsed: Long, estimatedDuration: Long): Float {
        val easeInRatio = 0.8 // 在80%的时间内应用easeIn
        val easeInDuration = estimatedDuration * easeInRatio

        return if (elapsed < easeInDuration) {
            // easeIn阶段：[0, 0.8]的范围内线性增长
            elapsed.toFloat() / estimatedDuration
        } else {
            // easeOut阶段：[0.8, 1]的范围内应用ease-out函数
            val remainingDuration = estimatedDuration - elapsed
            // remainingDuration turns negative past the estimate, pushing ratio towards 0.
            val ratio = 1.0f / (1 + exp(-remainingDuration / 1000.toDouble())).toFloat()
            0.8f + (1 - ratio) * 0.19f
        }
    }
}
