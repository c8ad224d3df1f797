/*
 * Turns a downloaded draft package into a draft JSON string. transDraft prepares a
 * template-consumer draft from the package through prepareJson, opens its working draft in a new
 * LyraSession and runs compatibility detection on it. It then calls divideDraftAndInit, which runs
 * the edits in a fixed order: TTS rebinding through bindTts, then background-music re-adding
 * through correctBgmTrackIndex, then division by storyboard time ranges, attachment setup and JSON
 * export. The edits share the one LyraSession and draft, and each sends its requests as an
 * immediately committed combo. The prepared session and the extra LyraSession are released before
 * transDraft returns its TransDraftResult.
 */
package com.ralmedor.edit.draft.transfer

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPackageInfoResponseData
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.PlatformMaterialV2
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.Storyboard
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.edit.ability.shotscript.ShotScriptAnalyser
import com.ralmedor.edit.ability.shotscript.ShotScriptMatcher
import com.ralmedor.edit.attachment.PippitShotsAttachmentControl
import com.ralmedor.edit.draft.transfer.fetcher.AiCreatorAVFilePathFetcher
import com.ralmedor.edit.draft.transfer.fetcher.AiCreatorTemplateJsonFetcher
import com.ralmedor.edit.draft.transfer.model.MMLScriptItem
import com.ralmedor.edit.draft.transfer.model.TargetTimeRange
import com.ralmedor.edit.effect.sourcePlatformName
import com.ralmedor.edit.shots.getMusicSegments
import com.mimenix.container.session.ext.getDraft
import com.mimenix.container.session.ext.getQueryUtils
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.CompatibleClient
import com.mimenix.middlebridge.client.CommonClient
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.client.MixedClient
import com.mimenix.middlebridge.expand.getAllSegments
import com.mimenix.middlebridge.lyrasession.LyraServer
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.AdDraftConsumer
import com.mimenix.middlebridge.swig.AddAudioParam
import com.mimenix.middlebridge.swig.AddAudioReqStruct
import com.mimenix.middlebridge.swig.AddTextAudioParam
import com.mimenix.middlebridge.swig.AddTextAudioReqStruct
import com.mimenix.middlebridge.swig.BindTextAudioParam
import com.mimenix.middlebridge.swig.BindTextAudioReqStruct
import com.mimenix.middlebridge.swig.DetectDraftReqStruct
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.DraftComboParams
import com.mimenix.middlebridge.swig.DraftCrossResultLong
import com.mimenix.middlebridge.swig.DraftCrossResultState
import com.mimenix.middlebridge.swig.GetJsonFromDraftReqStruct
import com.mimenix.middlebridge.swig.IAVFilePathFetcher
import com.mimenix.middlebridge.swig.ITemplateZipFetcher
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.RemoveSegmentReqStruct
import com.mimenix.middlebridge.swig.ReqStruct
import com.mimenix.middlebridge.swig.SegmentAudio
import com.mimenix.middlebridge.swig.SegmentIdsParam
import com.mimenix.middlebridge.swig.VectorOfString
import com.mimenix.ve.utils.countMatchingTracks
import com.google.gson.Gson
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no fields, so every call works only on the sessions and drafts passed in or opened inside
 * transDraft.
 */
class DraftExtractService {
    companion object {}

    /**
     * Takes every music segment out of the draft and adds the kept ones back in one combo, all on
     * a single computed track index. A null draft, null segment list or a list of at most one
     * segment only logs and changes nothing.
     */
    private fun correctBgmTrackIndex(lyraSession: LyraSession, draft: Draft?) {
        if (draft == null) {
            BLog.e("DraftExtractService", "correctBGMTrackIndex: draft is null")
        } else {
            val bgmSegments: List<SegmentAudio>? = draft.getMusicSegments()
            if (bgmSegments == null) {
                BLog.e("DraftExtractService", "correctBGMTrackIndex: bgm segments is null")
            } else if (bgmSegments.size <= 1) {
                BLog.w(
                    "DraftExtractService",
                    "correctBGMTrackIndex: skip: bgm segments size is less than 1"
                )
            } else {
                // The SegmentAudio objects stay in bgmSegments after removal and are the only
                // source of the parameters used to add them back below.
                val segmentIds = bgmSegments.map { it.id }
                val removeSegmentReqStruct = RemoveSegmentReqStruct().apply {
                    setParams(
                        SegmentIdsParam().apply {
                            segIds.addAll(
                                segmentIds
                            )
                        }
                    )
                }
                // The removal's error code is only logged, and the method goes on to add segments
                // back whatever that code is.
                BLog.i(
                    "DraftExtractService",
                    "correctBGMTrackIndex: remove result: ${
                        CommonClient.removeSegment(
                            lyraSession,
                            removeSegmentReqStruct
                        ).result.error.code
                    }"
                )
                // The index is counted after the removal, over audio tracks from 0 to the draft
                // duration, and falls back to -1 when getQueryUtils returns null; every segment
                // added back below shares this one value.
                var targetTrackIndex =
                    lyraSession.getQueryUtils()?.countMatchingTracks(listOf(LVVETrackType.TrackTypeAudio), 0L, draft.duration)
                        ?: -1
                val addAudioStructs = ArrayList<ReqStruct>()
                // curStartTime is the sum of the target durations of all earlier segments in list
                // order, kept or skipped, not the end time of the last kept segment.
                var curStartTime: Long = 0
                for (segmentAudio in bgmSegments) {
                    // A segment is kept only when its target start is at or past that running sum.
                    // Example: segments (start 0, length 3s) then (start 2s, length 3s) give 2s <
                    // 3s, so the second is skipped; with (0, 3s) then (5s, 2s) the second is kept
                    // and the sum becomes 5s.
                    if (segmentAudio.targetTimeRange.start +
                        0 >= curStartTime
                    ) {
                        val materialAudio = segmentAudio.material
                        // Every field is copied from the old segment and its material, so only the
                        // track index and the music meta type come from this method.
                        val addAudioParam = AddAudioParam().apply {
                            setAudioId(materialAudio.musicId)
                            setAudioPath(materialAudio.path)
                            setAudioTitle(materialAudio.name)
                            setStartTime(segmentAudio.targetTimeRange.start)
                            setSourceStartTime(segmentAudio.sourceTimeRange.start)
                            setSourceDuration(segmentAudio.sourceTimeRange.duration)
                            setDuration(segmentAudio.targetTimeRange.duration)
                            setVolume(segmentAudio.volume)
                            setType(LVVEMetaType.MetaTypeMusic)
                            setTargetTrackIndex(targetTrackIndex)
                            setResourceId(materialAudio.resourceId)
                        }
                        val addAudioReqStruct = AddAudioReqStruct().apply {
                            setParams(
                                addAudioParam
                            )
                        }
                        addAudioStructs.add(addAudioReqStruct)
                        curStartTime += segmentAudio.targetTimeRange.duration.toLong()
                    } else {
                        // A skipped segment still advances curStartTime, so the log line below
                        // prints the value after that advance.
                        curStartTime += segmentAudio.targetTimeRange.duration.toLong()
                        BLog.e(
                            "DraftExtractService",
                            "correctBGMTrackIndex: skip: segment start:" + (
                                0 +
                                    segmentAudio.targetTimeRange.start
                                ) + " is less than curStartTime:" + curStartTime
                        )
                    }
                }
                // When no segment was kept, no combo is sent and the music removed above is not
                // added back.
                if (addAudioStructs.isNotEmpty()) {
                    val comboParams = DraftComboParams().apply {
                        setComboName("ADD_AUDIO")
                        setCommitImmediately(true)
                    }
                    // All add requests travel in one ADD_AUDIO combo that is committed at once.
                    val comboResult = DraftClient.draftComboRequests(
                        lyraSession,
                        comboParams,
                        addAudioStructs
                    )
                    BLog.i(
                        "DraftExtractService",
                        "correctBGMTrackIndex: add combo result: ${comboResult.result.error.code}"
                    )
                }
            }
        }
    }

    /**
     * For each text-to-audio segment, ttsTaskId holds comma-separated text ids bound to the
     * segment's id. Blank pieces are dropped, so "a,,b" binds [a, b]. A segment whose list
     * ends up empty adds nothing.
     */
    private fun bindTextTtsInfo(
        lyraSession: LyraSession,
        draft: Draft,
        enableAddWeakTTSInfo: Boolean
    ) {
        val structs = ArrayList<ReqStruct>()
        val audioSegments =
            draft.getAllSegments().filterIsInstance<SegmentAudio>()
        // Only segments whose material type is text-to-audio are bound; other audio segments are
        // ignored.
        val textAudioSegments = audioSegments.filter {
            it.material.type == LVVEMetaType.MetaTypeTextToAudio
        }
        for (segment in textAudioSegments) {
            val toneId = segment.id
            // A segment whose material has no ttsTaskId is skipped without a request.
            val ttsTaskId = segment.material?.ttsTaskId ?: continue
            ttsTaskId
                .split(",")
                .filter { it.isNotBlank() }
                .takeIf { it.isNotEmpty() }
                ?.let { textList ->
                    BLog.i("DraftExtractService", "分割后的列表内容: $textList")

                    val bindTextAudioReqStruct = BindTextAudioReqStruct().apply {
                        setParams(BindTextAudioParam().apply {
                            setSegmentId(toneId)
                            setTextSegmentIds(VectorOfString(textList))
                        })
                        // force_bind is set on every bind request in this class.
                        setForce_bind(true)
                    }
                    structs.add(bindTextAudioReqStruct)

                    // With weak binding on, each segment produces two requests, the second against
                    // the fixed id "weak_binding" with the same text ids.
                    if (enableAddWeakTTSInfo) {
                        val weakBindTextAudioReqStruct = BindTextAudioReqStruct().apply {
                            setParams(BindTextAudioParam().apply {
                                setSegmentId("weak_binding")
                                setTextSegmentIds(VectorOfString(textList))
                            })
                            setForce_bind(true)
                        }
                        structs.add(weakBindTextAudioReqStruct)
                    }
                }
        }
        // The combo name matches the one matchHumanSubtitle uses, and nothing is sent when no
        // segment produced a request.
        if (structs.isNotEmpty()) {
            val params = DraftComboParams().apply {
                setComboName("LVVE_BIND_TEXT_TTS_INFO")
                setCommitImmediately(true)
            }
            DraftClient.draftComboRequests(lyraSession, params, structs)
        }
    }

    /**
     * Sends the same bind request shapes as bindTextTtsInfo, but the tone-id-to-text-id pairs come
     * from ShotScriptMatcher.matchDigitalHumanSubtitle rather than from ttsTaskId.
     */
    private fun matchHumanSubtitle(
        lyraSession: LyraSession,
        draft: Draft,
        enableAddWeakTTSInfo: Boolean
    ) {
        val matchHumanSubWrapper = ShotScriptMatcher.matchDigitalHumanSubtitle(draft, true)
        BLog.i("DraftExtractService", "matchHumanSubtitle: $matchHumanSubWrapper")
        val structs = ArrayList<ReqStruct>()
        // Unlike bindTextTtsInfo, entries are not filtered here, so a pair with an empty text list
        // still produces a request.
        for ((toneId, textList) in matchHumanSubWrapper) {
            val bindTextAudioReqStruct = BindTextAudioReqStruct().apply {
                setParams(BindTextAudioParam().apply {
                    setSegmentId(toneId)
                    setTextSegmentIds(VectorOfString(textList))
                })
                setForce_bind(true)
            }
            structs.add(bindTextAudioReqStruct)

            if (enableAddWeakTTSInfo) {
                val weakBindTextAudioReqStruct = BindTextAudioReqStruct().apply {
                    setParams(BindTextAudioParam().apply {
                        setSegmentId("weak_binding")
                        setTextSegmentIds(VectorOfString(textList))
                    })
                    setForce_bind(true)
                }
                structs.add(weakBindTextAudioReqStruct)
            }
        }
        if (structs.isNotEmpty()) {
            val params = DraftComboParams().apply {
                setComboName("LVVE_BIND_TEXT_TTS_INFO")
                setCommitImmediately(true)
            }
            DraftClient.draftComboRequests(lyraSession, params, structs)
        }
    }

    /**
     * Replaces each audio segment that ShotScriptMatcher.matchTTS pairs with text segments by a
     * new text-to-audio segment that carries those text ids. One combo holds every remove request
     * first, then every add request, in match order.
     */
    private fun correctTtsAudioInfo(
        lyraSession: LyraSession,
        draft: Draft,
        effectList: List<Effect>
    ) {
        val ttsBindInfoList = ShotScriptMatcher.matchTTS(draft)
        BLog.i("DraftExtractService", "matchInfo=${ttsBindInfoList.map { it.segmentAudio.material.name to it.textSegment }}")
        val reqStructs = ArrayList<ReqStruct>()
        // Each matched segment gets its own remove request keyed by its segment id.
        ttsBindInfoList.forEach {
            val removeSegmentReqStruct = RemoveSegmentReqStruct().apply {
                setParams(SegmentIdsParam().apply {
                    segIds.add(it.segmentAudio.id)
                })
            }
            reqStructs.add(removeSegmentReqStruct)
        }
        BLog.i("DraftExtractService", "toneList = $effectList")
        for (ttsAudio in ttsBindInfoList) {
            val materialAudio = ttsAudio.segmentAudio.material
            // The value named duration is the old segment's source start and is passed to
            // setSourceStartTime; streetInUs and lengthUs are its target start and length.
            val duration = ttsAudio.segmentAudio.sourceTimeRange.start
            val streetInUs = ttsAudio.segmentAudio.targetTimeRange.start
            val lengthUs = ttsAudio.segmentAudio.targetTimeRange.duration
            val addTextAudioParam = AddTextAudioParam()
            val addAudioParam = AddAudioParam().apply {
                setAudioPath(materialAudio.path)
                setAudioTitle(materialAudio.name)
                setType(LVVEMetaType.MetaTypeTextToAudio)
                setStartTime(streetInUs)
                setDuration(lengthUs)
                setSourceStartTime(duration)
                // The source duration is the material's full duration, not the old segment's
                // source range.
                setSourceDuration(materialAudio.duration)
                setResourceId(materialAudio.resourceId)
                // A target track index of -1 is passed for every new TTS segment.
                setTargetTrackIndex(-1)
                setVolume(ttsAudio.segmentAudio.volume)
            }

            addTextAudioParam.apply {
                setAudioParams(addAudioParam)
                // The old segment is removed by a request earlier in the same combo, and
                // shouldReplace is false here.
                setShouldReplace(false)
                // The text ids are joined with commas, the same format bindTextTtsInfo later
                // splits; for example [t1, t2] becomes "t1,t2".
                setTtsTaskId(ttsAudio.textSegment.joinToString(","))
                setNeedBindText(true)
                setResourceId(materialAudio.resourceId)
            }
            BLog.i(
                "DraftExtractService",
                "correctTTSAudioInfo seg=${materialAudio.name} toneid = ${materialAudio.resourceId}"
            )
            // Prefer the tone library entry matching the material; otherwise keep the material's own tone info
            effectList.firstOrNull { it.resourceID == materialAudio.resourceId }?.let {
                // The library entry's emotion is set only when it has one, and the tone id, name
                // and platform come from that entry.
                it.sourceEffect.toneEmotion?.let { emotion ->
                    addTextAudioParam.setMoyinEmotion(emotion)
                }
                addTextAudioParam.setToneEffectId(it.resourceID)
                addTextAudioParam.setToneCategoryId("")
                addTextAudioParam.setToneEffectName(it.name)
                addTextAudioParam.setTonePlatform(it.sourcePlatform)
            } ?: run {
                // Without a matching library entry, the tone id, category, name and platform are
                // copied from the audio material.
                addTextAudioParam.setToneEffectId(materialAudio.toneEffectId)
                addTextAudioParam.setToneCategoryId(materialAudio.toneCategoryId)
                addTextAudioParam.setToneEffectName(materialAudio.toneEffectName)
                addTextAudioParam.setTonePlatform(materialAudio.tonePlatform)
            }
            val addTextAudioReqStruct = AddTextAudioReqStruct().apply {
                setParams(addTextAudioParam)
            }
            reqStructs.add(addTextAudioReqStruct)
        }
        // Unlike the other methods, this combo is sent even when reqStructs is empty.
        val params = DraftComboParams().apply {
            setComboName("ADD_TEXT_AUDIO_ACTION")
            setCommitImmediately(true)
        }
        DraftClient.draftComboRequests(lyraSession, params, reqStructs)
    }

    /**
     * Builds a template-consumer draft rooted at rootDir, with an AV file path fetcher and the
     * progress callback. The callback registers a template JSON fetcher built from draftJson and
     * the same paths. The returned DraftCrossResultLong carries the state, error code and message,
     * and transDraft reads the session id from its result.
     */
    fun prepareJson(
        draftJson: String,
        rootDir: File,
        draftProjectSaveRoot: String,
        pipelineProgress: (Float) -> Unit
    ): DraftCrossResultLong {
        return DraftJsonImpl.createTemplateConsumerDraft(
            rootDir.absolutePath,
            draftProjectSaveRoot,
            AiCreatorAVFilePathFetcher() as IAVFilePathFetcher,
            pipelineProgress
        ) { consumer, _ ->
            AiCreatorTemplateJsonFetcher(draftJson, rootDir.absolutePath, draftProjectSaveRoot).let {
                // The fetcher is registered with the consumer first, and delete is called on it
                // only after that.
                consumer.setTemplateJsonFetcher("", it as ITemplateZipFetcher)
                it.delete()
            }
        }
    }

    /**
     * Converts the storyboard materials into Effect entries, dropping null materials and filling
     * missing fields with "" or -1. It then runs the TTS steps in a fixed order:
     * correctTtsAudioInfo writes the comma-joined text ids that bindTextTtsInfo splits, and
     * matchHumanSubtitle adds the digital-human pairs. A null draft only logs.
     */
    private fun bindTts(
        lyraSession: LyraSession,
        draft: Draft?,
        draftType: Int,
        storyboard: Storyboard?
    ) {
        if (draft == null) {
            BLog.e("DraftExtractService", "bindTTS: draft is null")
        } else {
            val effectList = storyboard?.materialList?.filterNotNull()
                ?.map {
                    Effect(
                        it.identity ?: "",
                        it.resourceID ?: "",
                        it.title ?: "",
                        it.materialType ?: -1,
                        sourcePlatformName(it.sourcePlatform),
                        it
                    )
                }
                ?: emptyList()
            // Weak "weak_binding" requests are added only for draftType 1, and divideDraftAndInit
            // uses 0 when packageInfo gives no type.
            val enableAddWeakTTSInfo = draftType == 1
            correctTtsAudioInfo(lyraSession, draft, effectList)
            bindTextTtsInfo(lyraSession, draft, enableAddWeakTTSInfo)
            matchHumanSubtitle(lyraSession, draft, enableAddWeakTTSInfo)
            unusedToneHook(lyraSession, draft, effectList)

            BLog.i(
                "DraftExtractService",
                "bindSubtitleInfo bindTTS: type=$draftType collectTTS=${ShotScriptAnalyser.collectTTSAudios(draft)}"
            )
        }
    }

    /**
     * errorCode 0 goes with success. transDraft uses 1000 for an empty package path, 2001 for a
     * missing working draft and 1001 for a failed division, or the prepare step's own code and
     * message.
     */
    data class TransDraftResult(
        val success: Boolean,
        val draftJson: String? = null,
        val errorCode: Int = 0,
        val errorMsg: String = ""
    ) {
        /**
         * Compares all four properties with the class checked exactly, so a subclass instance
         * never equals a base instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as TransDraftResult

            if (success != other.success) return false
            if (draftJson != other.draftJson) return false
            if (errorCode != other.errorCode) return false
            if (errorMsg != other.errorMsg) return false

            return true
        }

        /**
         * Combines the properties with multiplier 31, counting success as 1 or 0 and a null
         * draftJson as 0; for example success with null JSON, code 0 and message "x" gives
         * 31*(31*(31*1+0)+0)+"x".hashCode().
         */
        override fun hashCode(): Int {
            var result = if (success) 1 else 0
            result = 31 * result + (draftJson?.hashCode() ?: 0)
            result = 31 * result + errorCode
            result = 31 * result + errorMsg.hashCode()
            return result
        }
    }

    /**
     * A storyboard material in the shape correctTtsAudioInfo needs. Its resourceID is matched
     * against an audio material's resourceId, and sourceEffect supplies the tone emotion.
     */
    data class Effect(
        val id: String,
        val resourceID: String,
        val name: String,
        val type: Int,
        val sourcePlatform: String,
        val sourceEffect: PlatformMaterialV2
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Effect

            if (id != other.id) return false
            if (resourceID != other.resourceID) return false
            if (name != other.name) return false
            if (type != other.type) return false
            if (sourcePlatform != other.sourcePlatform) return false
            if (sourceEffect != other.sourceEffect) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + resourceID.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + type
            result = 31 * result + sourcePlatform.hashCode()
            result = 31 * result + sourceEffect.hashCode()
            return result
        }
    }

    /**
     * Runs all of its work on the IO dispatcher. Every path that gets past the empty-path check
     * closes the prepared session before returning.
     */
    suspend fun transDraft(
        zipPackagePath: String,
        zipUnpackingPath: String,
        packageInfo: GetPackageInfoResponseData?,
        pipelineProgress: ((Float) -> Unit)?
    ): TransDraftResult {
        return withContext(Dispatchers.IO) {
            if (zipPackagePath.isEmpty()) {
                TransDraftResult(false, null, 1000, "draftJson is empty")
            } else {
                // The package path is passed as prepareJson's draftJson argument, the unpacking
                // path becomes the root directory, and the save root is empty.
                val waitJsonResult = prepareJson(
                    zipPackagePath,
                    PolarisFileWrapper(zipUnpackingPath),
                    ""
                ) { progress: Float ->
                    pipelineProgress?.invoke(progress)
                }
                // When preparation fails, the prepared session is closed and the prepare step's
                // own error code and message are returned.
                if (waitJsonResult.getState() != DraftCrossResultState.SUCCEED) {
                    LyraServer.closeSession(waitJsonResult.result)
                    BLog.e(
                        "DraftExtractService",
                        "transDraft: state: ${waitJsonResult.getState()}, errCode: ${waitJsonResult.getErr_code()}, errMsg: ${waitJsonResult.getErr_msg()} "
                    )
                    TransDraftResult(
                        false,
                        null,
                        waitJsonResult.getErr_code(),
                        waitJsonResult.getErr_msg()
                    )
                } else {
                    // The prepared session id is carried in waitJsonResult.result, even when the
                    // state is not SUCCEED.
                    val finalDraft = DraftClient.getWorkingDraft(waitJsonResult.result)
                    // A missing working draft also closes the prepared session and returns code
                    // 2001.
                    if (finalDraft == null) {
                        BLog.e("DraftExtractService", "transDraft: draft is null")
                        LyraServer.closeSession(waitJsonResult.result)
                        TransDraftResult(
                            false,
                            null,
                            2001,
                            "draft is null"
                        )
                    } else {
                        val rootProjectId = finalDraft.id
                        BLog.i("DraftExtractService", "transDraft: projectId: $rootProjectId")
                        // Detection and division both use the project directory derived from the
                        // working draft's id.
                        val draftProjectSaveRoot =
                            DirectoryUtil.getProjectDir(finalDraft.id)
                                .absolutePath
                        // This second session wraps the working draft and is the one every later
                        // edit and query goes through.
                        val mLyraSession = LyraSession.create().initDraft(finalDraft)
                        val enableVersionCheck =
                            !(
                                finalDraft.platform.os.lowercase(
                                    Locale.ROOT
                                ) == "android" && finalDraft.platform.os.lowercase(
                                    Locale.ROOT
                                ) == "ios"
                                )
                        if (enableVersionCheck) {
                            // The detection response message and the session draft's id are only
                            // logged, and nothing below reads the response.
                            val detectDraftRespStruct = CompatibleClient.detectDraft(
                                mLyraSession,
                                DetectDraftReqStruct().apply {
                                    setDraft_path(draftProjectSaveRoot)
                                }
                            )
                            val detectDraft = mLyraSession.getDraft()
                            BLog.i(
                                "DraftExtractService",
                                "transDraft: detectDraft: ${detectDraftRespStruct.result.error.msg}, ${
                                    detectDraft?.id
                                }"
                            )
                        }
                        val divideDraftAndInit =
                            divideDraftAndInit(
                                mLyraSession,
                                rootProjectId,
                                draftProjectSaveRoot,
                                packageInfo
                            )
                        // Both sessions are released after divideDraftAndInit returns, whether or
                        // not its result is null.
                        mLyraSession.destroy()
                        LyraServer.closeSession(waitJsonResult.result)
                        if (divideDraftAndInit == null) {
                            TransDraftResult(
                                false,
                                null,
                                1001,
                                "divideDraftAndInit failed"
                            )
                        } else {
                            TransDraftResult(true, divideDraftAndInit, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the package's TTS and music edits to the session draft, divides it by the storyboard
     * time ranges, sets up attachments and exports the divided draft as JSON. It returns null when
     * the export throws.
     */
    suspend fun divideDraftAndInit(
        mLyraSession: LyraSession,
        newProjectId: String,
        draftVerifyPath: String,
        packageInfo: GetPackageInfoResponseData?
    ): String? {
        val draft = mLyraSession.getDraft()
        // A missing packageInfo gives draftType 0, which turns weak binding off, and version 0 for
        // attachment setup.
        val draftType = packageInfo?.packageInfo?.draftType ?: 0
        val storyboard = packageInfo?.storyboard
        val version = packageInfo?.version ?: 0

        bindTts(mLyraSession, draft, draftType, storyboard)

        // Fix Track index
        correctBgmTrackIndex(mLyraSession, draft)

        // Each non-null storyboard segment becomes one time range from its microsecond start and
        // end, with a missing value as 0; for example a segment from 0 to 2000000 gives
        // TargetTimeRange(0, 2000000).
        val timelineItemList = storyboard?.segments?.filterNotNull()?.map {
            MMLScriptItem(
                TargetTimeRange(
                    it.startTimeUS ?: 0L,
                    it.endTimeUS ?: 0L
                )
            )
        } ?: emptyList()
        val timelineMMLScriptItemList = ArrayList(timelineItemList)
        // The time ranges go to divideDraft as Gson JSON, together with the draft read at the top
        // of this method and the verify path.
        val adDraftDivideResult =
            AdDraftConsumer.divideDraft(draft, Gson().toJson(timelineMMLScriptItemList), draftVerifyPath)

        val attachmentControl = PippitShotsAttachmentControl(
            mLyraSession,
            newProjectId
        )
        // Attachments are set up through the same session and project id after division, before
        // the export.
        attachmentControl.initAttachment(storyboard, version)

        BLog.i(
            "DraftExtractService",
            "transDraft: divideDraftWithMMLScript done, ${adDraftDivideResult.resultDraft.id}"
        )
        // A throwable from building the request or exporting the JSON is logged and turned into
        // null, which transDraft reports as code 1001.
        return try {
            val draftTo = GetJsonFromDraftReqStruct().apply {
                setDraft(adDraftDivideResult.resultDraft)
            }
            val json = MixedClient.getJsonFromDraft(draftTo).jsonStr
            BLog.i("DraftExtractService", "transDraft: save json success")
            json
        } catch (throwable: Throwable) {
            BLog.e("DraftExtractService", "save json error", throwable)
            null
        }
    }

    private fun unusedToneHook(
        lyraSession: LyraSession,
        draft: Draft,
        effectList: List<Effect>
    ) {
    }
}
