/*
 * Runs the recording page for creating a real-person character. It turns UI intents into state
 * changes through setState, and into commands sent as events for the view to carry out. A take
 * moves from StartRecord through RecordStarted, 100 ms timer ticks and RecordStopped into the face
 * check, then an upload whose callback is bridged into a coroutine, then a repository call that
 * creates the character. Beauty effects and detection models come from the preloader when it is
 * ready, or are fetched here, and only then are face and audio detection switched on. Jobs, model
 * paths, timestamps and counters live in fields that persist between intents, and each step feeds
 * reporters and a flow tracker that read currentState when they run.
 */
package com.bytedance.dreamina.storyimpl.recorder

import androidx.lifecycle.viewModelScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.pippit.character.CreateCharacterPageReporter
import com.bytedance.dreamina.report.pippit.character.CreateCharacterRecordPageReporter
import com.bytedance.dreamina.report.pippit.character.CreateCharacterRecordStatusReporter
import com.bytedance.dreamina.report.tech.reporter.recorder.AudioDetectReporter
import com.bytedance.dreamina.report.tech.reporter.recorder.CreateCharacterReporter
import com.bytedance.dreamina.report.tech.reporter.recorder.FaceDetectReporter
import com.bytedance.dreamina.report.tech.reporter.recorder.ModelDownloadReporter
import com.bytedance.dreamina.report.tech.reporter.recorder.VideoRecordReporter
import com.bytedance.dreamina.settings.story.BeautyConfig
import com.bytedance.dreamina.settings.story.BeautyConfigSettings
import com.bytedance.dreamina.storyimpl.creation.truncate
import com.bytedance.dreamina.storyimpl.recorder.repo.IRealPersonCharacterRepository
import com.bytedance.dreamina.storyimpl.recorder.repo.RealPersonCharacterDataFetchService
import com.bytedance.dreamina.storyimpl.recorder.repo.TrackingParams
import com.bytedance.pippit.recorder.effect.BeautyEffectManager
import com.bytedance.dreamina.storyimpl.creation.data.CreateCharacterRepositoryFactory
import com.bytedance.pippit.recorder.effect.DownloadableItemState
import com.bytedance.pippit.recorder.effect.EffectDataState
import com.bytedance.pippit.recorder.preload.RecorderResourcePreloader
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.material_upload.api.IUploadCallBack
import com.lemon.clipmonetize.biz.material_upload.model.ChooseMediaData
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailData
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.getHostEnv
import com.mimenix.effectplatform.repository.RepoResult
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ve.data.VideoMetaDataInfo
import com.mimenix.ve.utils.MediaUtil
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Besides the MVI state, this holds mutable fields (jobs, model paths, timestamps, counters). Only
 * the handlers below read or reset them, so a change to one handler can leave another handler's
 * field stale.
 */
class StoryRecorderViewModel : BaseMviViewModel<StoryRecorderState, StoryRecorderIntent, StoryRecorderEvent>() {

    companion object {
        /**
         * Action name sent with the page-action report each time the beauty level is cycled.
         */
        private const val ACTION_CLICK_BEAUTY = "click_beauty"
    }

    /**
     * The duration ticker of the current take; startTimer cancels any previous one before storing
     * a new job, and cancelTimer nulls it.
     */
    private var timerJob: Job? = null

    // 模型路径（预下载完成后赋值）
    var faceModelPath: String? = null
    /**
     * Both paths are written together, either by startDownloadInternal after both downloads
     * succeed or by applyPreloadedResources when the preload has model paths; until then both are
     * null.
     */
    var audioModelPath: String? = null

    // 美颜特效管理器（懒加载）
    private val beautyEffectManager: BeautyEffectManager by lazy { BeautyEffectManager() }

    // 真人角色仓库（懒加载）
    val realPersonCharacterRepository: IRealPersonCharacterRepository by lazy {
        CreateCharacterRepositoryFactory.getRealPersonCharacterRepository()
    }

    // 创建流程追踪器
    private val flowTracker = CreateCharacterFlowTracker()

    // 人脸检测异常状态的计时起点
    private var faceDetectStartMillis = 0L

    // 上传开始时间
    var uploadStartMillis = 0L

    // 上传完成时间
    private var uploadFinishMillis = 0L

    // 上传相关任务
    var createJob: Job? = null
    /**
     * createJob holds the fake upload-progress ticker and is cancelled when the upload succeeds or
     * fails; uploadJob runs startUploadAndCreate; resetUpload cancels and clears both, and a new
     * startUpload cancels the old uploadJob.
     */
    private var uploadJob: Job? = null

    // 美颜配置
    private var beautyConfig: BeautyConfig? = null

    // 人脸检测打点计数器
    private var faceDetectFailCount = 0  // 检测失败次数（状态变化）

    // 声音检测打点计数器
    private var noisyCount = 0  // 检测到噪音的次数

    /** Handles [intent] at once, on the caller's thread. */
    fun handle(intent: StoryRecorderIntent) = handleIntent(intent)

    /**
     * Intents in the first when need no state snapshot and return at once. All others reach the
     * second when, which reads currentState once and hands fields of that snapshot to the
     * handlers, so a handler receives values from before its own setState calls. Intents matched
     * by neither branch are ignored.
     */
    override fun handleIntent(intent: StoryRecorderIntent) {
        when(intent) {
            is StoryRecorderIntent.InitModifyMode -> {
                doInitModifyMode(intent)
                return
            }
            is StoryRecorderIntent.ShowDeleteConfirmDialog -> {
                sendEvent(StoryRecorderEvent.ShowDeleteCharacterDialog)
                return
            }
            is StoryRecorderIntent.DeleteCharacter -> {
                doDeleteCharacter()
                return
            }
            is StoryRecorderIntent.InitEntranceParams -> {
                doInitEntranceParams(intent)
                return
            }
            is StoryRecorderIntent.PauseRecordingOnBackground -> {
                doPauseRecordingOnBackground()
                return
            }
            else -> {}
        }
        // For example, ToggleFlash with isFlashOn false passes true, which the handler both stores
        // and sends as the flash command.
        currentState.let { state ->
            when(intent) {
                // 基础操作
                is StoryRecorderIntent.InitBeautyConfig -> initBeautyConfig()
                is StoryRecorderIntent.StartRecord ->
                    doIntentStartRecord(state.isModelDownloading)
                is StoryRecorderIntent.StopRecord ->
                    sendEvent(StoryRecorderEvent.CommandStopRecord)
                is StoryRecorderIntent.CancelRecord -> doIntentCancelRecord()
                is StoryRecorderIntent.RecordCancelled ->
                    doIntentRecordCancelled(state.currentFilePath)
                is StoryRecorderIntent.SwitchCamera -> doIntentSwitchCamera()
                is StoryRecorderIntent.ToggleFlash -> doIntentToggleFlash(!state.isFlashOn)

                // 录制状态
                is StoryRecorderIntent.RecordStarted -> doIntentRecordStarted(intent)
                is StoryRecorderIntent.RecordStopped ->
                    doIntentRecordStopped(
                        state.currentFilePath, state.recordDuration,
                        state.lastFaceDetectStatus, state.lastAudioDetectStatus)
                is StoryRecorderIntent.UpdateDuration ->
                    doIntentUpdateDuration(intent)

                // 导航
                is StoryRecorderIntent.Exit -> doIntentExit()

                // 美颜
                is StoryRecorderIntent.ToggleBeautyPanel ->
                    setState { beautyPanelToggled() }
                is StoryRecorderIntent.UpdateBeautyIntensity ->
                    doIntentUpdateBeautyIntensity(intent, state.beautyIntensities)
                is StoryRecorderIntent.SwitchBeautyLevel ->
                    doIntentSwitchBeautyLevel(
                        state.currentBeautyLevelIndex, state.beautyLevels,
                        state.beautyIntensities, state.beautyEffects)

                // 人脸/声音检测
                is StoryRecorderIntent.ToggleFaceDetect ->
                    doIntentToggleFaceDetect(!state.isFaceDetectEnabled)
                is StoryRecorderIntent.ToggleAudioDetect ->
                    doIntentToggleAudioDetect(!state.isAudioDetectEnabled)
                is StoryRecorderIntent.UpdateFaceDetectStatus ->
                    doIntentUpdateFaceDetectStatus(state.lastFaceDetectStatus, intent)
                is StoryRecorderIntent.UpdateAudioDetectStatus ->
                    doIntentUpdateAudioDetectStatus(state.lastAudioDetectStatus, intent)

                // 重拍/重试
                is StoryRecorderIntent.ShowRetakeConfirmDialog ->
                    sendEvent(StoryRecorderEvent.ShowRetakeConfirmDialog)
                is StoryRecorderIntent.Retake ->
                    doIntentRetake(state.currentFilePath, state.checkFailType, state.enterFrom)

                // 跳转/可见性
                is StoryRecorderIntent.GoToPerform -> doIntentGoToPerform()
                is StoryRecorderIntent.SetVisibilityOption ->
                    doIntentSetVisibilityOption(intent, state.characterId,
                        state.pageState, state.visibilityOption)

                // 上传进度
                is StoryRecorderIntent.UpdateUploadProgress ->
                    setState { uploadProgressUpdated(intent.progress) }

                else -> {}
            }
        }
    }

    // ========== handleIntent 分发子函数 ==========

    private fun doInitModifyMode(intent: StoryRecorderIntent.InitModifyMode) {
        setState {
            modifyModeInitialized(intent.item)
        }
    }

    /**
     * The delete click is reported before the id check, so it is counted even when no character
     * item is loaded and nothing is deleted.
     */
    private fun doDeleteCharacter() {
        // 上报点击"删除"
        reportCreateCharacterPage("delete")
        // Without a loaded character item nothing is requested and no toast is shown.
        val characterId = currentState.characterItem?.id ?: return
        viewModelScope.launch {
            runCatching {
                realPersonCharacterRepository.deleteRealPersonCharacter(characterId)
            }.onSuccess {
                // On success the list check runs first, then the data-changed, success toast and
                // deleted events go out in that order.
                BLog.info(
                    "StoryRecorderViewModel",
                    "删除角色成功: characterId=$characterId"
                )
                // 刷新角色列表
                RealPersonCharacterDataFetchService.checkHasRealPersonCharacter()
                // 通知调用方数据变化
                sendEvent(StoryRecorderEvent.CharacterDataChanged("delete"))
                // 显示删除成功提示
                sendEvent(StoryRecorderEvent.ShowToast(
                    com.bytedance.dreamina.storyimpl.R.string.story_character_delete_success
                ))
                // 发送角色已删除事件
                sendEvent(StoryRecorderEvent.CharacterDeleted(characterId))
            }.onFailure { e ->
                BLog.logThrowableWithMessage(
                    "StoryRecorderViewModel",
                    "删除角色失败: ${e.message}", e
                )
                // Failure sends only the error toast; no state changes and the character item is
                // kept.
                sendEvent(StoryRecorderEvent.ShowToast(
                    com.bytedance.dreamina.storyimpl.R.string.story_character_delete_failed
                ))
            }
        }
    }

    /**
     * State is set before the two reports because both read editType, tabName, enterFrom and
     * entranceFrom from currentState.
     */
    private fun doInitEntranceParams(intent: StoryRecorderIntent.InitEntranceParams) {
        setState {
            entranceParamsInitialized(intent)
        }
        // 上报进入录制页面事件
        reportRecordPageAction("show")
        // 上报创建角色页面"显示"事件
        reportCreateCharacterPage("show")
    }

    /**
     * Only a take in progress is dropped: its timer stops, the reducer runs and the partial file
     * is deleted. The stop-for-background command is sent whether or not recording was active.
     */
    private fun doPauseRecordingOnBackground() {
        if (currentState.isRecording) {
            cancelTimer()
            // The path is read before setState, so the delete below still has it even if the
            // reducer clears it.
            val filePath = currentState.currentFilePath
            setState {
                backgroundPaused()
            }
            if (filePath.isNotEmpty()) {
                sendEvent(StoryRecorderEvent.DeleteTempFile(filePath))
            }
        }
        sendEvent(StoryRecorderEvent.CommandStopRecorderForBackground)
    }

    /**
     * A model download in progress only adds a toast; recording is still started.
     */
    private fun doIntentStartRecord(isModelDownloading: Boolean) {
        if (isModelDownloading) {
            sendEvent(StoryRecorderEvent.ShowToast(
                com.bytedance.dreamina.storyimpl.R.string.story_character_record_preparing
            ))
        }
        sendEvent(StoryRecorderEvent.CommandStartRecord)
    }

    private fun doIntentCancelRecord() {
        // Stopping the timer first keeps further UpdateDuration ticks from arriving after the
        // reset.
        cancelTimer()
        setState { resetCancelState() }
        sendEvent(StoryRecorderEvent.CommandCancelRecord)
    }

    /**
     * Runs when the recorder confirms a cancel; the temp file named in the dispatch snapshot is
     * deleted only when a path was recorded.
     */
    private fun doIntentRecordCancelled(currentFilePath: String) {
        setState { clearRecordFlags() }
        if (currentFilePath.isNotEmpty()) {
            sendEvent(StoryRecorderEvent.DeleteTempFile(currentFilePath))
        }
    }

    private fun doIntentSwitchCamera() {
        sendEvent(StoryRecorderEvent.CommandSwitchCamera)
        setState { toggleCameraState() }
    }

    /**
     * The new flag was computed by the dispatcher from the snapshot, so state and the recorder
     * command always receive the same value.
     */
    private fun doIntentToggleFlash(newFlashStatus: Boolean) {
        setState { flashToggled(newFlashStatus) }
        sendEvent(StoryRecorderEvent.CommandToggleFlash(newFlashStatus))
    }

    /**
     * The timer starts before the state changes, and the "reviewing" status is reported at the
     * start of every take.
     */
    private fun doIntentRecordStarted(intent: StoryRecorderIntent.RecordStarted) {
        startTimer()
        setState { recordStarted(intent) }
        // 上报录制开始状态
        reportRecordStatus("reviewing")
    }

    /**
     * Ends a take. It stops the timer, reports face and audio detection for whichever switches are
     * on, and then picks one of three outcomes: too short, failed face check, or upload.
     */
    private fun doIntentRecordStopped(
        currentFilePath: String,
        recordDuration: Long,
        lastFaceDetectStatus: FaceDetectStatus,
        lastAudioDetectStatus: AudioDetectStatus
    ) {
        cancelTimer()
        val filePath = currentFilePath
        val duration = recordDuration
        // 检查人脸检测状态（NONE 状态不视为失败）
        val faceStatus = lastFaceDetectStatus
        // 检查声音检测状态
        val audioNoisy = lastAudioDetectStatus

        // 上报人脸检测打点
        if (currentState.isFaceDetectEnabled) {
            // Length of the current abnormal streak. For example, a start of 10 000 and a current
            // time of 12 500 give 2500; SUCCESS and NONE give -1.
            val faceDetectDuration = if (faceStatus != FaceDetectStatus.SUCCESS && faceStatus != FaceDetectStatus.NONE)
                (System.currentTimeMillis() - faceDetectStartMillis).toInt() else -1
            // SUCCESS and NONE map to an empty error type.
            val failType = when (faceStatus) {
                FaceDetectStatus.FACE_NOT_DETECTED -> "face_not_detected"
                FaceDetectStatus.MULTI_FACE -> "multi_face"
                FaceDetectStatus.FACE_TOO_CLOSE -> "too_close"
                FaceDetectStatus.FACE_TOO_FAR -> "too_far"
                FaceDetectStatus.FACE_ANGLE_ERROR -> "face_angle"
                FaceDetectStatus.MOUTH_COVERED -> "mouth_covered"
                else -> ""
            }
            FaceDetectReporter(
                finalStatus = if (faceStatus == FaceDetectStatus.SUCCESS) "success" else "fail",
                errorType = failType,
                errorDurationMs = faceDetectDuration,
                statusChangeCount = faceDetectFailCount
            ).report()
            // Counters are reset only when the matching switch is on; with it off they keep
            // counting into the next take's report.
            faceDetectFailCount = 0  // 重置计数器
        }

        // 上报声音检测打点
        if (currentState.isAudioDetectEnabled) {
            AudioDetectReporter(
                finalStatus = if (audioNoisy == AudioDetectStatus.SUCCESS) "success" else "noisy",
                noisyCount = noisyCount
            ).report()
            noisyCount = 0  // 重置计数器
        }

        // recordStopped gets the face status; the checks below read currentState after this
        // update.
        setState { recordStopped(faceStatus) }
        // 录制成功
        if (filePath.isNotEmpty() && duration > 500) {
            // 防重复提交：如果已经在上传中，忽略新的录制结果
            if (currentState.pageState == RecorderPageState.UPLOADING) {
                // A second result while an upload runs is dropped before flowTracker.start, so it
                // starts no new flow.
                BLog.debug("StoryRecorderViewModel", "uploading...")
                return
            }
            // 录制成功，开始上传流程
            flowTracker.start()
            // 录制文件存储大小
            val file = PolarisFileWrapper(filePath)
            // Size in KB with integer division, e.g. 1 536 000 bytes gives 1500; a missing file
            // gives -1.
            val recordSize = if (file.exists()) (file.length() / 1024).toInt() else -1
            // FACE_ANGLE_ERROR and NONE pass along with SUCCESS, so only not-detected, multi-face,
            // too close, too far and mouth covered block the upload.
            val isSuccess = faceStatus == FaceDetectStatus.SUCCESS || faceStatus == FaceDetectStatus.FACE_ANGLE_ERROR ||
                    faceStatus == FaceDetectStatus.NONE
            // With face detection switched off, every status passes this check.
            if (currentState.isFaceDetectEnabled && !isSuccess) {
                BLog.debug("StoryRecorderViewModel", "人脸检测未通过: $faceStatus")
                val errorMsg = faceDetectMessage(faceStatus)
                flowTracker.reportFaceDetectFailure(errorMsg, currentState)
                reportRecordStatus("fail", errorMsg)
                // CheckFailType.RecordCheckFail is what doIntentRetake later maps to the
                // record-rejected enterFrom.
                setState {
                    copy(
                        pageState = RecorderPageState.UPLOAD_FAILED,
                        uploadError = errorMsg,
                        checkFailType = CheckFailType.RecordCheckFail
                    )
                }
                // The recorder hardware is released after a failed face check and after success,
                // but not after a too-short take, which can be retried at once.
                sendEvent(StoryRecorderEvent.CommandReleaseRecorderHardware)
                return
            }
            VideoRecordReporter("success", duration.toInt(), recordSize).report()
            // 上报录制成功
            reportRecordStatus("success")
            setState { recordSucceeded() }
            sendEvent(StoryRecorderEvent.CommandReleaseRecorderHardware)

            // The take counts only with a non-empty path and a duration over 500 ms; exactly 500
            // goes to the too-short branch.
            startUpload(filePath)
        } else {
            // Too-short takes keep the file path in the reducer's hands and send only a toast.
            setState { recordTooShort() }
            sendEvent(StoryRecorderEvent.ShowToast(
                com.bytedance.dreamina.storyimpl.R.string.story_character_record_too_short
            ))
        }
    }

    /**
     * The stop command is sent once the updated duration reaches maxDuration. If maxDuration were
     * 15 000, the 150th tick sends it, and later ticks keep sending it until the timer is
     * cancelled.
     */
    private fun doIntentUpdateDuration(
        intent: StoryRecorderIntent.UpdateDuration
    ) {
        setState { durationUpdated(intent) }
        if (intent.duration >= currentState.maxDuration) {
            sendEvent(StoryRecorderEvent.CommandStopRecord)
        }
    }

    private fun doIntentExit() {
        reportRecordPageAction("back")
        // 上报创建角色页面"点击返回"事件
        reportCreateCharacterPage("back")
        sendEvent(StoryRecorderEvent.Cancel)
    }

    /**
     * The snapshot map is copied, so only one effectId entry changes and the snapshot itself stays
     * as it was.
     */
    private fun doIntentUpdateBeautyIntensity(
        intent: StoryRecorderIntent.UpdateBeautyIntensity,
        currentIntensities: Map<String, Int>
    ) {
        val newIntensities = currentIntensities.toMutableMap()
        newIntensities[intent.effect.effectId] = intent.intensity
        setState { beautyIntensityUpdated(newIntensities) }
        sendEvent(StoryRecorderEvent.CommandUpdateBeauty(intent.effect, intent.intensity))
    }

    /**
     * Cycles to the next level and re-sends every effect's intensity. With the three levels from
     * initBeautyConfig, index 2 moves to (2 + 1) % 3 = 0. beautyLevels must not be empty, since %
     * 0 throws.
     */
    private fun doIntentSwitchBeautyLevel(
        currentIndex: Int,
        beautyLevels: List<BeautyLevel>,
        currentIntensities: Map<String, Int>,
        beautyEffects: List<Effect>
    ) {
        val nextIndex = (currentIndex + 1) % beautyLevels.size
        val nextLevel = beautyLevels[nextIndex]
        // 更新所有美颜参数的强度
        val newIntensities = currentIntensities.toMutableMap()
        beautyEffects.forEach { effect ->
            val intensity = nextLevel.getIntensity(effect.name)
            newIntensities[effect.effectId] = intensity
            // 发送命令更新强度
            sendEvent(
                StoryRecorderEvent.CommandUpdateBeauty(
                    effect,
                    intensity
                )
            )
        }
        // State is set before the report, so the reported level name comes from the updated state.
        setState { beautyLevelSwitched(newIntensities, nextIndex) }
        reportRecordPageAction(ACTION_CLICK_BEAUTY)
    }

    private fun doIntentToggleFaceDetect(newStatus: Boolean) {
        setState { faceDetectToggled(newStatus) }
        sendEvent(StoryRecorderEvent.CommandToggleFaceDetect(newStatus))
    }

    private fun doIntentToggleAudioDetect(newStatus: Boolean) {
        setState { audioDetectToggled(newStatus) }
        sendEvent(StoryRecorderEvent.CommandToggleAudioDetect(newStatus))
    }

    /**
     * Tracks face status changes for timing and repeat toasts. faceDetectFailCount counts every
     * status change, including returns to SUCCESS or NONE.
     */
    private fun doIntentUpdateFaceDetectStatus(
        lastStatus: FaceDetectStatus,
        intent: StoryRecorderIntent.UpdateFaceDetectStatus
    ) {
        // 统计人脸检测失败次数
        if (lastStatus != intent.status) {
            faceDetectFailCount++
        }
        setState { faceStatusUpdated(intent) }
        // Trace: NONE to FACE_TOO_FAR at 1000 starts the clock at 1000; FACE_TOO_FAR again at 2500
        // does nothing; at 4000, 4000 - 1000 >= 3000 raises the toast and restarts the clock at
        // 4000, so the next repeat can come at 7000.
        val currentTime = System.currentTimeMillis()
        // 状态变化时重置计时器
        if (intent.status == FaceDetectStatus.NONE ||
            intent.status == FaceDetectStatus.SUCCESS) {
            // 人脸检测成功，重置计时
            faceDetectStartMillis = 0L
        } else if (lastStatus == FaceDetectStatus.SUCCESS ||
            lastStatus == FaceDetectStatus.NONE) {
            // 从成功/无数据状态切换到失败状态，开始计时
            faceDetectStartMillis = currentTime
        } else if (lastStatus != intent.status) {
            // 状态变化，重置计时
            faceDetectStartMillis = currentTime
        } else if (currentTime - faceDetectStartMillis >= 3000) {
            // 每 3s 对 "状态没有在变化" 这种情况进行提示
            val toastRes = faceDetectToastRes(intent.status)
            // Zero means this status has no toast (angle, NONE, SUCCESS), but the clock still
            // restarts.
            if (toastRes != 0) {
                sendEvent(StoryRecorderEvent.ShowToast(toastRes))
            }
            faceDetectStartMillis = currentTime
        }
    }

    /**
     * noisyCount counts entries into NOISY only. NOISY followed by NOISY neither counts nor
     * toasts, so each noisy streak gives one count and one toast.
     */
    private fun doIntentUpdateAudioDetectStatus(
        lastStatus: AudioDetectStatus,
        intent: StoryRecorderIntent.UpdateAudioDetectStatus
    ) {
        // 统计 noisy 次数
        if (intent.status == AudioDetectStatus.NOISY && lastStatus != AudioDetectStatus.NOISY) {
            noisyCount++
        }
        setState { audioStatusUpdated(intent) }
        if (lastStatus != intent.status && intent.status == AudioDetectStatus.NOISY) {
            sendEvent(StoryRecorderEvent.ShowToast(
                com.bytedance.dreamina.storyimpl.R.string.story_character_record_noisy_environment
            ))
        }
    }

    /**
     * Restarts after a finished or failed take. It cancels upload work (which reports cancel),
     * deletes the temp file, and picks enterFrom by failure type. Record and upload check failures
     * use the record-rejected value, server failures use the status-rejected value, and any other
     * type keeps the old enterFrom.
     */
    private fun doIntentRetake(
        currentFilePath: String,
        failType: CheckFailType,
        enterFrom: String
    ) {
        resetUpload()
        if (currentFilePath.isNotEmpty()) {
            sendEvent(StoryRecorderEvent.DeleteTempFile(currentFilePath))
        }
        // 根据失败类型动态设置 enterFrom
        val newEnterFrom = when (failType) {
            CheckFailType.RecordCheckFail,
            CheckFailType.UploadCheckFail -> {
                // 录制/上传检测不通过
                "create_character_record_rejected"
            }
            CheckFailType.ServerCheckFail -> {
                // 服务端审核不通过
                "create_character_status_rejected"
            }
            else -> {
                // 其他情况（正常流程），保持原值
                enterFrom
            }
        }
        // enterFrom is stored before the two reports because both read it from currentState;
        // retakeReset runs only after they are sent.
        setState { retakeStateUpdated(newEnterFrom) }
        reportRecordPageAction("restart")
        // 上报创建角色页面"点击重新录制"事件
        reportCreateCharacterPage("replace")
        setState { retakeReset() }
    }

    private fun doIntentGoToPerform() {
        // 上报创建角色页面"点击表演"事件
        reportCreateCharacterPage("go_create")
        sendEvent(StoryRecorderEvent.NavigateToPerform)
    }

    /**
     * The server is called only for a saved character (id > 0) on an UPLOADED page when the option
     * differs, and that branch returns after launching. Every other case, including picking the
     * current option, goes to the local visibilityRejected reducer.
     */
    private fun doIntentSetVisibilityOption(
        intent: StoryRecorderIntent.SetVisibilityOption,
        characterId: Long,
        pageState: RecorderPageState,
        currentVisibilityOption: VisibilityOption
    ) {
        // 上报创建角色页面"点击角色可见性"事件
        reportCreateCharacterPage("click_status")

        // 修改可见性：调用 API 接口
        if (characterId > 0 && pageState == RecorderPageState.UPLOADED) {
            val newVisibility = intent.option
            if (newVisibility != currentVisibilityOption) {
                val isPublic = newVisibility == VisibilityOption.PUBLIC
                setState { visibilityUpdating() }
                // Tracking params are read from currentState when the coroutine runs, with blank
                // editType or tabName sent as "remix".
                viewModelScope.launch {
                    runCatching {
                        val state = currentState
                        realPersonCharacterRepository.updateRealPersonCharacter(
                            characterId = characterId, isPublic = isPublic,
                            params = TrackingParams(
                                editType = state.editType.ifBlank { "remix" },
                                tabName = state.tabName.ifBlank { "remix" },
                                enterFrom = state.enterFrom,
                                entranceFrom = state.entranceFrom
                            )
                        )
                    }.onSuccess {
                        BLog.info(
                            "StoryRecorderViewModel",
                            "更新可见性成功: characterId=${it.characterID}, isPublic=$isPublic"
                        )
                        // 通知调用方数据变化
                        sendEvent(StoryRecorderEvent.CharacterDataChanged("update"))
                        // The new option is stored only after the server confirms it; on failure
                        // the error status and a toast are set instead.
                        setState { visibilityApplied(newVisibility) }
                    }.onFailure { e ->
                        BLog.logThrowableWithMessage(
                            "StoryRecorderViewModel",
                            "更新可见性失败: ${e.message}", e
                        )
                        setState { visibilityErrorStatus() }
                        sendEvent(
                            StoryRecorderEvent.ShowToast(
                                com.bytedance.dreamina.storyimpl.R.string.story_character_visibility_set_failed
                            )
                        )
                    }
                }
                return
            }
        }
        // 其他情况：仅本地状态变更
        setState { visibilityRejected(intent.option) }
        BLog.verbose("StoryRecorderViewModel", "设置可见范围: ${intent.option}")
    }

    /**
     * 上报录制状态埋点
     */
    fun reportRecordStatus(status: String, failReason: String = "") {
        // All context comes from currentState at call time, so a caller must set state first when
        // the report should carry new values; blank editType and tabName become "remix".
        val state = currentState
        val editType = state.editType.ifBlank { "remix" }
        val beautyLevel = beautyLevelName()
        val tabName = state.tabName.ifBlank { "remix" }
        CreateCharacterRecordStatusReporter(
            status, editType, beautyLevel, failReason, tabName, state.enterFrom, state.entranceFrom
        ).report()
        BLog.verbose("StoryRecorderViewModel", "上报录制状态埋点: status=$status, failReason=$failReason")
    }

    // The forms the recorder fragment calls.
    fun reportRecordAction(action: String) = reportRecordPageAction(action)

    /**
     * The failReason is not passed, so it goes out empty.
     */
    fun reportRecordResult(status: String) = reportRecordStatus(status)

    fun onPreloadReady(preloadState: RecorderResourcePreloader.PreloadState) = applyPreloadedResources(preloadState)

    fun startResourceDownload() = downloadAllResources()

    override fun createInitialState(): StoryRecorderState {
        return StoryRecorderState()
    }

    /**
     * 读取美颜配置并生成可切换的美颜档位
     */
    private fun initBeautyConfig() {
        // Loads the config once. A null config leaves beautyConfig null, so a later
        // InitBeautyConfig tries again.
        if (beautyConfig != null) {
            return
        }
        val config: BeautyConfig? = obtainConfig(BeautyConfigSettings::class)
        beautyConfig = config
        if (config == null) {
            return
        }
        // This order fixes the indices Off = 0, Low = 1, High = 2, which doIntentSwitchBeautyLevel
        // cycles through.
        val levels = listOf(
            BeautyLevel.Off(config.offIntensities),
            BeautyLevel.Low(config.lowIntensities),
            BeautyLevel.High(config.highIntensities)
        )
        setState { beautyLevelsInitialized(levels) }
    }

    /**
     * 检查预下载状态，优先使用预下载资源，否则启动下载
     */
    fun downloadAllResources() {
        // There are three outcomes: apply the preload now, wait for it, or download here. The
        // waiting branch starts nothing, so the resources then arrive only through
        // applyPreloadedResources.
        val preloadState = RecorderResourcePreloader.getPreloadState()
        BLog.info(
            "StoryRecorderViewModel",
            "检查预下载状态: isAllReady=${preloadState.isAllReady}, isPreloading=${preloadState.isPreloading}"
        )
        if (preloadState.isAllReady) {
            BLog.info("StoryRecorderViewModel", "使用预下载资源")
            applyPreloadedResources(preloadState)
            return
        }
        if (preloadState.isPreloading) {
            BLog.info("StoryRecorderViewModel", "预下载进行中，等待完成")
            setState { waitingForPreload() }
            return
        }
        BLog.info("StoryRecorderViewModel", "预下载未完成或失败，启动下载")
        startDownloadInternal()
    }

    /**
     * 下载美颜特效以及人脸检测、语音检测模型
     */
    private fun startDownloadInternal() {
        // 记录开始时间
        val startMillis = System.currentTimeMillis()
        // The start time is taken before the state change, so the reported cost covers the whole
        // coroutine.
        setState { downloadStarted() }

        viewModelScope.launch {
            // 下载美颜相关特效和人脸检测、语音检测模型
            val beautyResult = fetchBeautyEffectsInternal()
            val modelResult = downloadDetectModelsInternal()

            // 计算下载时长
            val duration = (System.currentTimeMillis() - startMillis).toInt()

            // Either failure fails the whole download: partial results are dropped and the model
            // paths stay unset. If both fail, the error text joins the two causes with "|".
            if (beautyResult == null || modelResult == null) {
                setState { downloadFailed() }
                // 上报失败：根据失败原因区分
                val errorMsg = when {
                    beautyResult == null && modelResult == null ->
                        "fetch_effects_failed|download_models_failed"
                    beautyResult == null -> "fetch_effects_failed"
                    modelResult == null -> "download_models_failed"
                    else -> ""
                }
                ModelDownloadReporter(
                    status = "fail",
                    totalCostMs = duration,
                    faceModelStatus = if (modelResult != null) "success" else "fail",
                    audioModelStatus = if (modelResult != null) "success" else "fail",
                    errorMsg = errorMsg
                ).report()
                return@launch
            }

            // 应用下载的资源
            val (effects, intensities) = beautyResult
            val (faceModel, audioModel) = modelResult
            faceModelPath = faceModel
            audioModelPath = audioModel
            setState { beautyEffectsApplied(effects, intensities) }

            // 应用美颜滤镜到 SDK
            if (effects.isNotEmpty()) {
                sendEvent(StoryRecorderEvent.ApplyBeauty(effects))
                // 应用美颜强度
                effects.forEach { effect ->
                    val intensity = intensities[effect.effectId] ?: 0
                    sendEvent(StoryRecorderEvent.CommandUpdateBeauty(effect, intensity))
                }
            }

            // 应用数字人模型
            sendEvent(StoryRecorderEvent.CommandInitDigitalHumanDetect(
                faceModelPath = faceModel,
                audioModelPath = audioModel
            ))

            // Ready state is set before detection is switched on, and detection is enabled only
            // for switches that are on at this moment, so a toggle changed during the download is
            // respected.
            setState { digitalHumanReady() }
            // 上报成功
            ModelDownloadReporter(
                status = "success",
                totalCostMs = duration,
                faceModelStatus = "success",
                audioModelStatus = "success",
                errorMsg = ""
            ).report()
            // 模型准备完成后，根据当前开关状态启用检测
            if (currentState.isFaceDetectEnabled) {
                sendEvent(StoryRecorderEvent.CommandToggleFaceDetect(true))
            }
            if (currentState.isAudioDetectEnabled) {
                sendEvent(StoryRecorderEvent.CommandToggleAudioDetect(true))
            }
        }
    }

    /**
     * 并行下载人脸检测和语音检测模型，返回 (人脸模型路径, 语音模型路径)
     */
    suspend fun downloadDetectModelsInternal(): Pair<String, String>? {
        // Both async downloads start before either await, so they overlap on Dispatchers.Default.
        // A null from either, or any exception, makes the result null. The pair holds the face
        // effect's unzipPath and the audio path.
        return try {
            val faceModelDeferred = async(Dispatchers.Default) {
                RecorderResourcePreloader.downloadFaceModel()
            }
            val audioModelDeferred = async(Dispatchers.Default) {
                RecorderResourcePreloader.downloadAudioModel()
            }
            val faceModel: Effect? = faceModelDeferred.await()
            val audioModel: String? = audioModelDeferred.await()
            if (faceModel != null && audioModel != null) {
                Pair(faceModel.unzipPath, audioModel)
            } else {
                null
            }
        } catch (e: Exception) {
            BLog.error("StoryRecorderViewModel", "下载检测模型失败: ${e.message}")
            null
        }
    }

    /**
     * 应用预下载完成的美颜特效和检测模型
     */
    fun applyPreloadedResources(preloadState: RecorderResourcePreloader.PreloadState) {
        // Intensities are computed for every preloaded effect from the current level, but only
        // effects with a non-empty unzipPath are sent to the recorder.
        BLog.info(
            "StoryRecorderViewModel",
            "应用预下载资源，美颜: ${preloadState.beautyEffects?.size ?: 0}, 人脸模型: ${preloadState.faceModel != null}, 音频模型: ${preloadState.audioModel != null}"
        )
        setState { preloadedResourcesApplied(preloadState) }
        preloadState.beautyEffects?.let { effects ->
            val level = currentState.currentBeautyLevel
            val intensities = effects.associate { it.effectId to level.getIntensity(it.name) }
            setState { beautyEffectsApplied(effects, intensities) }
            // 只应用已解压的特效
            val readyEffects = effects.filter { !it.unzipPath.isNullOrEmpty() }
            sendEvent(StoryRecorderEvent.ApplyBeauty(readyEffects))
            readyEffects.forEach { effect ->
                sendEvent(StoryRecorderEvent.CommandUpdateBeauty(effect, intensities[effect.effectId] ?: 0))
            }
        }
        preloadState.modelPaths?.let { (faceModel, audioModel) ->
            faceModelPath = faceModel
            audioModelPath = audioModel
            sendEvent(StoryRecorderEvent.CommandInitDigitalHumanDetect(faceModel, audioModel))
            setState { digitalHumanReady() }
            // Unlike startDownloadInternal, both detectors are switched on without checking the
            // page switches.
            sendEvent(StoryRecorderEvent.CommandToggleFaceDetect(true))
            sendEvent(StoryRecorderEvent.CommandToggleAudioDetect(true))
        }
        // Cost is 0 because nothing was timed here. Status is success only when modelPaths exists,
        // while the per-model fields use the preload's own readiness flags.
        ModelDownloadReporter(
            status = if (preloadState.modelPaths != null) "success" else "fail",
            totalCostMs = 0,
            faceModelStatus = if (preloadState.isFaceModelReady) "success" else "fail",
            audioModelStatus = if (preloadState.isAudioModelReady) "success" else "fail",
            errorMsg = if (preloadState.modelPaths == null) "模型预下载失败" else ""
        ).report()
    }

    /**
     * 拉取美颜特效，返回 (特效列表, 各特效按当前档位的强度)
     */
    suspend fun fetchBeautyEffectsInternal(): Pair<List<Effect>, Map<String, Int>>? {
        return try {
            // The listener is attached only in debug hosts and shows a toast for each item's
            // download state with the item name.
            if (getHostEnv().hostConfig().isDebugEnabled) {
                // 按宿主环境配置提示各美颜特效的下载状态
                beautyEffectManager.setItemStateListener { itemState: DownloadableItemState<Effect> ->
                    when (itemState.state) {
                        DownloadableItemState.State.SUCCEED ->
                            sendEvent(StoryRecorderEvent.ShowToast(2130906414, itemState.item.name))
                        DownloadableItemState.State.DOWNLOADING ->
                            sendEvent(StoryRecorderEvent.ShowToast(2130906415, itemState.item.name))
                        DownloadableItemState.State.FAILED ->
                            sendEvent(StoryRecorderEvent.ShowToast(2130906413, itemState.item.name))
                        else -> {}
                    }
                }
            }
            val effectDataState: EffectDataState = beautyEffectManager.fetchBeautyEffects()
            // Any result other than SUCCEED gives null. SUCCEED with null effects gives an empty
            // list, which startDownloadInternal treats as success.
            if (effectDataState.result == RepoResult.SUCCEED) {
                val effects = effectDataState.effects ?: emptyList()
                val level = currentState.currentBeautyLevel
                val intensities = effects.associate { it.effectId to level.getIntensity(it.name) }
                Pair(effects, intensities)
            } else {
                null
            }
        } catch (e: Exception) {
            BLog.error("StoryRecorderViewModel", "下载美颜特效失败: ${e.message}")
            null
        }
    }

    /**
     * 上报录制页面行为埋点
     */
    fun reportRecordPageAction(action: String) {
        // Reads context the same way as reportRecordStatus; the level name is computed again for
        // the log line.
        val state = currentState
        val editType = state.editType.ifBlank { "remix" }
        val beautyLevel = beautyLevelName()
        val tabName = state.tabName.ifBlank { "remix" }
        CreateCharacterRecordPageReporter(
            action, editType, beautyLevel, tabName, state.enterFrom, state.entranceFrom
        ).report()
        BLog.verbose("StoryRecorderViewModel", "上报页面行为埋点: action=$action, beautyLevel=${beautyLevelName()}")
    }

    /**
     * 上报创建角色页面埋点
     */
    private fun reportCreateCharacterPage(action: String) {
        val state = currentState
        // The account service is fetched from Broker on every report, taking the first registered
        // one; the user id is sent as a string.
        val accountService = Broker.get().with(IAccountService::class.java).first() as IAccountService
        val userId = accountService.userId.toString()
        // Public is sent as 1 and every other option as 0.
        val isPublic = if (state.visibilityOption == VisibilityOption.PUBLIC) 1 else 0
        CreateCharacterPageReporter(
            action, isPublic,
            state.editType.ifBlank { "remix" },
            state.tabName.ifBlank { "remix" },
            state.enterFrom, state.entranceFrom, userId,
            state.resolveCharacterType()
        ).report()
        BLog.verbose(
            "StoryRecorderViewModel",
            "上报创建角色页面埋点: action=$action, characterStatus=${state.visibilityOption}"
        )
    }

    /**
     * 人脸检测状态对应的提示文案资源，无需提示时返回 0
     */
    private fun faceDetectToastRes(status: FaceDetectStatus): Int {
        // Callers treat 0 as no toast; FACE_ANGLE_ERROR, NONE and SUCCESS have none.
        return when (status) {
            FaceDetectStatus.FACE_NOT_DETECTED -> 2130906420
            FaceDetectStatus.MULTI_FACE -> 2130906426
            FaceDetectStatus.FACE_TOO_CLOSE -> 2130906421
            FaceDetectStatus.FACE_TOO_FAR -> 2130906422
            FaceDetectStatus.MOUTH_COVERED -> 2130906425
            else -> 0
        }
    }

    /**
     * 人脸检测状态对应的说明文案
     */
    fun faceDetectMessage(status: FaceDetectStatus): String {
        // The when covers all eight statuses with no else, so adding a status breaks compilation
        // here until it is handled.
        return when (status) {
            FaceDetectStatus.FACE_NOT_DETECTED -> "未检测到人脸，请确保面部清晰可见"
            FaceDetectStatus.MULTI_FACE -> "检测到多张人脸，请确保画面中只有一人"
            FaceDetectStatus.FACE_TOO_CLOSE -> "人脸距离镜头太近，请适当后退"
            FaceDetectStatus.FACE_TOO_FAR -> "人脸距离镜头太远，请适当靠近"
            FaceDetectStatus.FACE_ANGLE_ERROR -> "请正对镜头"
            FaceDetectStatus.MOUTH_COVERED -> "嘴部被遮挡，请移除遮挡物"
            FaceDetectStatus.NONE -> "未进行人脸检测"
            FaceDetectStatus.SUCCESS -> "人脸检测通过"
        }
    }

    /**
     * 开始录制计时
     */
    private fun startTimer() {
        // The old timer is cancelled first so a restart never leaves two tickers sending
        // durations.
        cancelTimer()
        // The duration is summed from 100 ms delays rather than read from the clock, so it can lag
        // real time. Each tick goes back through sendIntent so that state updates stay in the
        // intent pipeline.
        timerJob = viewModelScope.launch(Dispatchers.Default) {
            var duration = 0L
            while (isActive) {
                delay(100)
                duration += 100
                sendIntent(StoryRecorderIntent.UpdateDuration(duration))
            }
        }
    }

    /**
     * 取消计时
     */
    private fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * 取消上传相关任务并上报取消
     */
    private fun resetUpload() {
        // Both jobs are cancelled and cleared before the cancel report, which is sent even when
        // nothing was running.
        createJob?.cancel()
        createJob = null
        uploadJob?.cancel()
        uploadJob = null
        flowTracker.reportCancel(currentState)
    }

    /**
     * 启动上传任务，先取消之前的上传
     */
    private fun startUpload(filePath: String) {
        // The previous upload is cancelled, so only the latest path uploads; markUploadStart runs
        // before the new job launches.
        uploadStartMillis = System.currentTimeMillis()
        uploadJob?.cancel()
        flowTracker.markUploadStart()
        uploadJob = viewModelScope.launch {
            startUploadAndCreate(filePath)
        }
    }

    /**
     * 上传录制视频，成功后创建真人角色
     */
    suspend fun startUploadAndCreate(filePath: String) {
        // A missing file is reported as 60005 and stops here without any upload.
        val file = PolarisFileWrapper(filePath)
        if (!file.exists()) {
            flowTracker.reportUploadFailure("60005", "视频文件不存在", currentState)
            setState { uploadFileMissing() }
            return
        }
        // Metadata and the digest are computed on Dispatchers.Default, off the caller's
        // dispatcher.
        val metaDataInfo: VideoMetaDataInfo = withContext(Dispatchers.Default) {
            MediaUtil.getVideoMetaDataInfo(filePath)
        }
        val md5: String = withContext(Dispatchers.Default) {
            // The whole file is read into memory. Each digest byte becomes two lower-case hex
            // digits, e.g. byte 10 gives "0a", so the 16-byte MD5 gives 32 characters.
            MessageDigest.getInstance("MD5").digest(file.readBytes())
                .joinToString("") { "%02x".format(it) }
        }
        BLog.info(
            "StoryRecorderViewModel",
            "开始上传视频: $filePath, size=${file.length()}, width=${metaDataInfo.width}, height=${metaDataInfo.height}, duration=${metaDataInfo.duration}, md5=$md5"
        )
        val uploadResult = runCatching {
            // These values go only into the error message. faceDetectPassed is "1" only for
            // SUCCESS, so takes that passed with angle or NONE show "0".
            val recordSize = (file.length() / 1024).toInt()
            val duration = metaDataInfo.duration
            val resolution = "${metaDataInfo.width}x${metaDataInfo.height}"
            val faceDetectPassed = if (currentState.recordFaceDetectStatus != FaceDetectStatus.SUCCESS) "0" else "1"
            // The upload callback is bridged into this coroutine. The isActive checks keep a late
            // success or error from resuming a continuation that already finished or was
            // cancelled.
            suspendCancellableCoroutine<UploadResult> { continuation ->
                val callback = object : IUploadCallBack {
                    override fun onStart() {}

                    override fun onSuccess(sourceData: ChooseMediaData, mediaData: GetAssetDetailData) {
                        if (continuation.isActive) {
                            continuation.resume(UploadResult(mediaData.assetId, mediaData.downloadUrl))
                        }
                    }

                    override fun onProgress(sourceData: ChooseMediaData, progress: Float) {}

                    override fun onFinish() {}

                    override fun onError(sourceData: ChooseMediaData, errorCode: Int, errorMsg: String) {
                        if (continuation.isActive) {
                            continuation.resumeWithException(
                                Exception("code=$errorCode, msg=$errorMsg, size=$recordSize, duration=$duration, resolution=$resolution, face=$faceDetectPassed")
                            )
                        }
                    }
                }
                // 上传过程中推进进度
                createJob = launch(Dispatchers.Default) {
                    // Fake progress climbs by 1 every 100 ms and is capped at 99, so it holds at
                    // 99 after 9.9 s until the ticker is cancelled.
                    var progress = 0
                    while (isActive) {
                        delay(100)
                        progress = (progress + 1).coerceAtMost(99)
                        sendIntent(StoryRecorderIntent.UpdateUploadProgress(progress))
                    }
                }
                // The upload starts only after the progress ticker is launched.
                Commerce.materialUploadService.uploadMaterial(
                    listOf(
                        ChooseMediaData(
                            "video", md5, file.length(), metaDataInfo.width, metaDataInfo.height,
                            file.name, metaDataInfo.duration.toLong(), filePath
                        )
                    ),
                    callback = callback
                )
            }
        }
        // The ticker is cancelled first so no progress intent lands after the result.
        uploadResult.onSuccess { result ->
            createJob?.cancel()
            BLog.info("StoryRecorderViewModel", "上传成功: assetId=${result.assetId}")
            uploadFinishMillis = System.currentTimeMillis()
            val downloadUrl = result.downloadUrl
            // An upload that succeeds without a download URL is reported as 60005 and no character
            // is created.
            if (downloadUrl.isNullOrEmpty()) {
                BLog.error("StoryRecorderViewModel", "创建真人角色失败: downloadUrl 为空")
                flowTracker.reportUploadFailure("60005", "视频URL为空，无法创建角色", currentState)
                setState { uploadUrlMissing() }
                return@onSuccess
            }
            flowTracker.markUploadSuccess(result.assetId)
            runCatching {
                val state = currentState
                val accountService = Broker.get().with(IAccountService::class.java).first() as IAccountService
                // The name is the account nickname, or a default when it is null or blank, then
                // truncated.
                val characterName = accountService.nickname.orEmpty().ifBlank { "我的角色" }.truncate()
                val isPublic = state.visibilityOption == VisibilityOption.PUBLIC
                realPersonCharacterRepository.createRealPersonCharacter(
                    downloadUrl, characterName, isPublic,
                    TrackingParams(
                        editType = state.editType.ifBlank { "remix" },
                        tabName = state.tabName.ifBlank { "remix" },
                        enterFrom = state.enterFrom,
                        entranceFrom = state.entranceFrom
                    )
                )
            }.onSuccess { character ->
                val createDuration = (System.currentTimeMillis() - uploadFinishMillis).toInt()
                // createDuration runs from the upload finish to the repository result.
                flowTracker.reportCreateSuccess(
                    result.assetId,
                    character.characterID?.toString() ?: "",
                    currentState
                )
                CreateCharacterReporter(
                    "success", createDuration, result.assetId,
                    character.characterID.toString(),
                    if (currentState.visibilityOption == VisibilityOption.PUBLIC) "public" else "private"
                ).report()
                // The "create" page report is sent before the data-changed event and state update.
                reportCreateCharacterPage("create")
                BLog.info(
                    "StoryRecorderViewModel",
                    "创建或更新真人角色成功: characterId=${character.characterID}"
                )
                sendEvent(StoryRecorderEvent.CharacterDataChanged("create"))
                setState { characterCreated(result, downloadUrl, character) }
            }.onFailure { e ->
                if (e !is CancellationException) {
                    // Cancellation skips all reports and state changes here, leaving state to
                    // whatever cancelled the job.
                    val createDuration = (System.currentTimeMillis() - uploadFinishMillis).toInt()
                    val error = flowTracker.parseCreateFailError(e)
                    flowTracker.reportCreateFailure(result.assetId, error.getErrorMsg(), currentState, error.getErrorCode())
                    CreateCharacterReporter(
                        "fail", createDuration, result.assetId,
                        errorCode = error.getErrorCode(),
                        errorMsg = error.getErrorMsg()
                    ).report()
                    BLog.logThrowableWithMessage(
                        "StoryRecorderViewModel",
                        "创建或更新真人角色失败: ${e.message}", e
                    )
                    setState { createFailed(e) }
                }
            }
        }.onFailure { e ->
            createJob?.cancel()
            BLog.logThrowableWithMessage("StoryRecorderViewModel", "上传失败: ${e.message}", e)
            // As with creation, a cancelled upload is only logged, not reported or stored.
            if (e !is CancellationException) {
                flowTracker.reportUploadFailure(
                    errorMsg = e.message ?: "上传失败",
                    state = currentState
                )
                setState { uploadFailed(e) }
            }
        }
    }

    /**
     * Any level other than High or Low is reported as "off".
     */
    private fun beautyLevelName(): String {
        val currentLevel = currentState.currentBeautyLevel
        val currentLevelLabel = when {
            currentLevel is BeautyLevel.High -> "high"
            currentLevel is BeautyLevel.Low -> "low"
            else -> "off"
        }
        return currentLevelLabel
    }

    /**
     * 异步删除本地文件
     */
    private fun deleteLocalFile(filePath: String) {
        // A separate scope is used because viewModelScope is cancelled when the ViewModel is
        // cleared, which would stop this deletion from onCleared.
        CoroutineScope(Dispatchers.Default).launch {
            val file = PolarisFileWrapper(filePath)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * 页面退出时异步删除本地文件
     * ViewModel 被销毁时调用，确保录制完成后能清理临时文件
     */
    override fun onCleared() {
        super.onCleared()
        // Deletes whatever currentFilePath holds when the page is cleared, including a take that
        // was never uploaded.
        deleteLocalFile(currentState.currentFilePath)
    }

}
