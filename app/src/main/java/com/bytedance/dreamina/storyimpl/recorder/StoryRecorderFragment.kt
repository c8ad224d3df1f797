/*
 * Runs a camera recording screen for creating or modifying a character. Launch arguments go to the
 * view model, a Compose screen renders the view model's state, and one-shot view model events
 * become calls on a PippitRecordService. When the screen hands over its SurfaceView, camera and
 * then microphone permission are requested, and only after both are granted is the service created
 * or reused and preview started. The service reference is the shared state, and every handler
 * reaches it through null-safe calls, so commands that arrive before it exists do nothing. Results
 * leave through StoryRecorderActivity when it hosts the fragment, otherwise by popping the back
 * stack, and character deletions and data changes are also broadcast to Lynx.
 */
package com.bytedance.dreamina.storyimpl.recorder

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bytedance.dreamina.report.tech.reporter.recorder.VideoRecordReporter
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterResult
import com.bytedance.dreamina.storyimpl.creation.truncate
import com.bytedance.dreamina.storyimpl.util.RemixCharacterDeleteNotifier
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.adaptiveRoundedRect
import com.bytedance.dreamina.ui.dialog.onDismiss
import com.bytedance.dreamina.ui.dialog.outTouchDismissible
import com.bytedance.dreamina.ui.dialog.swipeDownDismissible
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.permission.PermissionHelper
import com.bytedance.pippit.recorder.PippitRecordService
import com.bytedance.pippit.recorder.config.CameraDeviceConfig
import com.bytedance.pippit.recorder.config.RecorderConfig
import com.bytedance.pippit.recorder.preload.RecorderResourcePreloader
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.ss.android.vesdk.VECameraSettings
import com.mimenix.compose.fragment.fragmentCompose
import com.mimenix.core.ext.getExtra
import com.mimenix.core.ext.putExtra
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getResString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import org.json.JSONObject

/**
 * Implementing MviView is what provides the subscribe call used in initObserver to receive
 * one-shot StoryRecorderEvent values.
 */
class StoryRecorderFragment : DelegateFragment(), MviView {

    // region - 核心服务与 ViewModel

    val viewModel: StoryRecorderViewModel by viewModels()
    /**
     * Stays null until initService runs after both permissions are granted. It is reused across
     * surface handoffs as long as it reports itself not released.
     */
    var recordService: PippitRecordService? = null

    /**
     * Both times are set when the matching command arrives. recordStopTime marks the stop or
     * cancel request, so the stop callback can measure how long stopping took.
     */
    var recordStartTime: Long = 0; var recordStopTime: Long = 0

    /**
     * Lazily created on the main looper. It is only used to post the microphone permission request
     * after the camera grant.
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    // endregion

    // region - 生命周期

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Beauty configuration is requested before the entrance parameters and modify mode are
        // sent, so it is the first intent the view model receives.
        viewModel.handle(StoryRecorderIntent.InitBeautyConfig)

        // 读取 Intent 参数
        val entranceFrom = arguments?.getString(ARG_ENTRANCE_FROM) ?: ""
        val enterFrom = arguments?.getString(ARG_ENTER_FROM) ?: ""
        val reportEditType = arguments?.getString(ARG_REPORT_EDIT_TYPE) ?: ""
        val tabName = arguments?.getString(ARG_REPORT_TAB_NAME) ?: ""
        val characterType = arguments?.getString(ARG_CHARACTER_TYPE) ?: ""
        viewModel.handle(
            StoryRecorderIntent.InitEntranceParams(
                entranceFrom = entranceFrom,
                enterFrom = enterFrom,
                editType = reportEditType,
                tabName = tabName,
                characterType = characterType,
            )
        )

        // Modify 模式：从 arguments 读取 CharacterItem
        val characterItem = arguments?.getExtra(ARG_CHARACTER_ITEM) as? CharacterItem
        // A missing argument, or one that is not a CharacterItem, yields null through the safe
        // cast, and the screen stays in create mode.
        if (characterItem != null) {
            viewModel.handle(StoryRecorderIntent.InitModifyMode(characterItem))
        }

        // Event collection starts only after all init intents have been sent.
        initObserver()
    }

    override fun onPause() {
        // The fragment only forwards the intent here. Stopping the recorder or releasing hardware
        // happens in the event handlers below, when the matching command events arrive.
        super.onPause()
        // Fragment 进入后台时，只暂停录制
        viewModel.handle(StoryRecorderIntent.PauseRecordingOnBackground)
    }

    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = fragmentCompose {
        // The view model state is collected as Compose state, so the screen recomposes whenever
        // the state changes.
        val state by viewModel.collectAsState()
        // The third argument receives the SurfaceView. Each time the screen invokes it, both
        // permissions are checked again, and initService then either reuses the live service or
        // builds a new one.
        StoryRecorderScreen(
            state,
            viewModel::handle,
            { surfaceView -> checkPermission { initService(surfaceView) } },
        )
    }

    private fun initObserver() {
        // Each event maps to one controller call or UI action, and events not listed fall into the
        // empty else branch.
        viewModel.subscribe {
            when (it) {
                is StoryRecorderEvent.CommandStartRecord -> {
                    // The output file lives in the external cache directory and is named
                    // story_<millis>.mp4, so every start gets a new file name.
                    recordStartTime = System.currentTimeMillis()
                    val outputPath = PolarisFileWrapper(requireContext().externalCacheDir, "story_${System.currentTimeMillis()}.mp4").absolutePath
                    // The start report is sent before startRecord, so it fires even when
                    // recordService is still null.
                    viewModel.reportRecordAction("start")
                    // The completion callback only logs the result and path. Nothing is sent back
                    // to the view model from here.
                    recordService?.getRecorderController()?.startRecord(1.0, outputPath) { result ->
                        BLog.i("StoryRecorderFragment", "startRecord callback: $result, path=$outputPath")
                    }
                }
                is StoryRecorderEvent.CommandStopRecord -> {
                    // RecordStopped is dispatched only from inside the stop callback. If
                    // recordService is null, the view model never receives it.
                    recordStopTime = System.currentTimeMillis()
                    recordService?.getRecorderController()?.stopRecord { _ ->
                        val duration = System.currentTimeMillis() - recordStopTime
                        viewModel.handle(StoryRecorderIntent.RecordStopped)
                    }
                }
                is StoryRecorderEvent.CommandCancelRecord -> {
                    // costTime is the time from the cancel request to the stop callback. For
                    // example, a request at 1000 ms and a callback at 1250 ms give stopCostMs =
                    // 250.
                    recordStopTime = System.currentTimeMillis()
                    recordService?.getRecorderController()?.stopRecord { _ ->
                        val costTime = (System.currentTimeMillis() - recordStopTime).toInt()
                        // The recorded duration is read from the state at callback time and is
                        // narrowed to Int for the report.
                        val recordDuration = viewModel.currentState().recordDuration
                        // 上报
                        VideoRecordReporter("cancel", recordDuration.toInt(), stopCostMs = costTime).report()
                        viewModel.reportRecordResult("cancel")
                        viewModel.handle(StoryRecorderIntent.RecordCancelled)
                    }
                }
                is StoryRecorderEvent.DeleteTempFile -> {
                    // 删除临时录制文件
                    val file = PolarisFileWrapper(it.filePath)
                    // The file is deleted only when it exists, so a repeated DeleteTempFile for
                    // the same path does nothing.
                    if (file.exists()) {
                        file.delete()
                        BLog.i("StoryRecorderFragment", "已删除临时录制文件: ${it.filePath}")
                    }
                }
                is StoryRecorderEvent.CommandSwitchCamera -> {
                    recordService?.getCameraDeviceController()?.switchCamera()
                }
                is StoryRecorderEvent.CommandToggleFlash -> {
                    // The boolean from the event is mapped to one of the two VE flash constants
                    // before it is passed to the camera controller.
                    val flashMode = if (it.enable) {
                        VECameraSettings.CAMERA_FLASH_MODE.CAMERA_FLASH_ON
                    } else {
                        VECameraSettings.CAMERA_FLASH_MODE.CAMERA_FLASH_OFF
                    }
                    recordService?.getCameraDeviceController()?.setFlashMode(flashMode)
                }
                is StoryRecorderEvent.Cancel -> {
                    // StoryRecorderActivity handles cancel itself. Any other host simply pops this
                    // fragment off the back stack.
                    when (val activity = activity) {
                        is StoryRecorderActivity -> {
                            activity.cancel()
                        }
                        else -> {
                            // 没有 StoryRecorderActivity，直接关闭
                            parentFragmentManager.popBackStack()
                        }
                    }
                }
                is StoryRecorderEvent.ShowToast -> {
                    // A non-null formatArgs selects the formatted string resource. Otherwise the
                    // plain resource string is shown.
                    showToast(
                        if (it.formatArgs != null) {
                            getFormattedString(it.messageResId, it.formatArgs)
                        } else getResString(it.messageResId)
                    )
                }
                is StoryRecorderEvent.ApplyBeauty -> {
                    // The whole effect list from the event is handed to the service unchanged.
                    recordService?.applyBeauty(it.effects)
                }
                is StoryRecorderEvent.CommandUpdateBeauty -> {
                    // Only a single effect's intensity is changed here.
                    recordService?.updateBeauty(it.effect, it.intensity)
                }

                // ========== 数字人检测事件 ==========

                is StoryRecorderEvent.CommandInitDigitalHumanDetect -> {
                    // 初始化人脸和音频检测器
                    initDetectors(it.faceModelPath, it.audioModelPath)
                }

                is StoryRecorderEvent.CommandToggleFaceDetect -> {
                    // The enable flag is always forwarded to the controller, but a listener is
                    // only attached when enabling. Disabling does not remove the earlier listener.
                    recordService?.getRecorderController()?.setFaceDetectEnabled(it.enable)
                    if (it.enable) {
                        // 开启人脸检测后，设置监听
                        setupFaceDetect()
                    }
                }

                is StoryRecorderEvent.CommandToggleAudioDetect -> {
                    // Same pattern as face detection: the flag is always forwarded, and a listener
                    // is attached only on enable.
                    recordService?.getRecorderController()?.setAudioDetectEnabled(it.enable)
                    if (it.enable) {
                        // 开启音频检测后，设置监听
                        setupAudioDetect()
                    }
                }

                is StoryRecorderEvent.NavigateToPerform -> {
                    // The name is truncated once and then used for both name and characterName in
                    // the result.
                    val name = viewModel.currentState().currentCharacterItem()?.name?.truncate()

                    when (val activity = activity) {
                        is StoryRecorderActivity -> {
                            // originUrl falls back to the state's downloadUrl when there is no
                            // current item or it has no originUrl. isPublic is true only for
                            // VisibilityOption.PUBLIC.
                            activity.finishWithResult(
                                CreateCharacterResult(
                                    characterId = viewModel.currentState().characterId.toString(),
                                    name = name,
                                    originUrl = viewModel.currentState().currentCharacterItem()?.originUrl
                                        ?: viewModel.currentState().downloadUrl,
                                    avatarUrl = viewModel.currentState().currentCharacterItem()?.avatarUrl,
                                    characterName = name,
                                    isPublic = viewModel.currentState().visibilityOption == VisibilityOption.PUBLIC,
                                    extras = viewModel.currentState().currentCharacterItem()?.extras,
                                )
                            )
                        }
                        else -> {
                            parentFragmentManager.popBackStack()
                        }
                    }
                }

                is StoryRecorderEvent.ShowRetakeConfirmDialog -> {
                    showRetakeConfirmDialog()
                }

                is StoryRecorderEvent.ShowDeleteCharacterDialog -> {
                    showDeleteCharacterDialog()
                }

                is StoryRecorderEvent.CharacterDeleted -> {
                    // A null id becomes 0L for the notifier and the Lynx broadcast, while
                    // finishWithDeletedId still receives the original nullable id.
                    val characterId = it.characterId ?: 0L
                    RemixCharacterDeleteNotifier.notifyDeleted(characterId)
                    // 通过 LynxMsgCenter 广播角色删除事件，通知 Lynx 端
                    val params = JSONObject().apply {
                        put("id", characterId)
                    }
                    // The event is broadcast under the name onCharacterDeleted with an empty
                    // second argument and a no-op completion callback.
                    LynxMsgCenter.sendEvent(
                        "onCharacterDeleted",
                        "",
                        params
                    ) { }
                    when (val activity = activity) {
                        is StoryRecorderActivity -> {
                            activity.finishWithDeletedId(it.characterId)
                        }
                        else -> {
                            parentFragmentManager.popBackStack()
                        }
                    }
                }

                is StoryRecorderEvent.CharacterDataChanged -> {
                    // A data change is only broadcast to Lynx with its action. Unlike deletion, it
                    // does not navigate anywhere.
                    val params = JSONObject().apply {
                        put("action", it.action)
                    }
                    LynxMsgCenter.sendEvent(
                        "onCharacterDataChange",
                        "",
                        params
                    ) { }
                }

                // ========== 硬件资源管理 ==========

                is StoryRecorderEvent.CommandReleaseRecorderHardware -> {
                    BLog.i("StoryRecorderFragment", "CommandReleaseRecorderHardware: 释放相机和麦克风资源")
                    // The camera is paused, not released, so a later CommandResumeRecorderHardware
                    // can resume the same service.
                    releaseRecorderHardware()
                }

                is StoryRecorderEvent.CommandResumeRecorderHardware -> {
                    BLog.i("StoryRecorderFragment", "CommandResumeRecorderHardware: 恢复相机硬件")
                    // Only the camera is resumed. Preview, surface and detectors are not restarted
                    // here.
                    recordService?.getCameraDeviceController()?.resumeCamera()
                }

                is StoryRecorderEvent.CommandStopRecorderForBackground -> {
                    BLog.i("StoryRecorderFragment", "CommandStopRecorderForBackground: 后台停止录制并释放麦克风")
                    // Stops any recording and the detectors but leaves the camera running.
                    stopRecorderForBackground()
                }

                else -> {}
            }
        }
    }

    /**
     * 注册人脸检测回调。
     * 在开启人脸检测开关时调用。
     */
    fun setupFaceDetect() {
        // Returns early when there is no service or controller. The flags are checked in a fixed
        // order and the first true one wins. For example, info with both isNoFace and isTooFar
        // true gives FACE_NOT_DETECTED, and isSuccess is checked before every other flag.
        val controller = recordService?.getRecorderController() ?: return
        controller.setFaceDetectListener { info ->
            val status = when {
                info.isSuccess -> FaceDetectStatus.SUCCESS
                info.isNoFace -> FaceDetectStatus.FACE_NOT_DETECTED
                info.isMultiFace -> FaceDetectStatus.MULTI_FACE
                info.isTooClose -> FaceDetectStatus.FACE_TOO_CLOSE
                info.isTooFar -> FaceDetectStatus.FACE_TOO_FAR
                info.isAngleError -> FaceDetectStatus.FACE_ANGLE_ERROR
                info.isMouthCovered -> FaceDetectStatus.MOUTH_COVERED
                else -> FaceDetectStatus.NONE
            }
            viewModel.handle(StoryRecorderIntent.UpdateFaceDetectStatus(status))
        }
    }

    /**
     * 注册音频检测回调。
     * 在开启音频检测开关时调用。
     *
     * 仅在 PREVIEW 状态才更新噪音状态。
     */
    fun setupAudioDetect() {
        // Does nothing without a service or controller. Callbacks are dropped outside the PREVIEW
        // page state, so the noise status stays frozen while recording or on any other page.
        val controller = recordService?.getRecorderController() ?: return
        controller.setAudioDetectListener { info ->
            if (viewModel.currentState().recordPageState != RecorderPageState.PREVIEW) return@setAudioDetectListener
            val status = when {
                // Any result for which isQuiet(1.0) is false is reported as NOISY.
                info.isQuiet(1.0) -> AudioDetectStatus.SUCCESS
                else -> AudioDetectStatus.NOISY
            }
            viewModel.handle(StoryRecorderIntent.UpdateAudioDetectStatus(status))
        }
    }

    /**
     * 释放录制硬件资源（相机 + 麦克风）
     */
    fun releaseRecorderHardware() {
        // All steps share one try, so an exception in any step skips the remaining steps and is
        // only logged. Clearing the record callback and stopping both detectors come before the
        // camera is paused.
        try {
            recordService?.getRecorderController()?.setRecordCallback(null)
            recordService?.getRecorderController()?.stopFaceDetect()
            recordService?.getRecorderController()?.stopAudioDetect()
            recordService?.getCameraDeviceController()?.pauseCamera()
        } catch (e: Throwable) {
            BLog.e("StoryRecorderFragment", "releaseRecorderHardware error: ${e.message}", e)
        }
    }

    /**
     * 进入后台时停止录制并释放麦克风
     */
    fun stopRecorderForBackground() {
        // The stop is skipped unless the controller reports it is recording. The null callback
        // means this path never dispatches RecordStopped to the view model.
        try {
            // 停止视频录制
            if (recordService?.getRecorderController()?.isRecording() == true) {
                recordService?.getRecorderController()?.stopRecord(null)
            }
            // 停止人脸检测
            recordService?.getRecorderController()?.stopFaceDetect()
            // 停止音频检测
            recordService?.getRecorderController()?.stopAudioDetect()
        } catch (e: Throwable) {
            BLog.e("StoryRecorderFragment", "stopRecorderForBackground error: ${e.message}", e)
        }
    }

    /**
     * The dialog is built on requireActivity, which throws if the fragment is not attached.
     * Swiping down or touching outside closes it without sending any intent.
     */
    fun showDeleteCharacterDialog() {
        val builder = DreaminaDialog.Builder()
            .adaptiveRoundedRect(0.6f)
            .setTitle(getResString(R.string.p2_remix_hub_tip))
            .setMessage(getResString(R.string.p2_remix_hub_edit_character_hub_delete_description))
            .setPositiveButton(getResString(R.string.p2_remix_hub_edit_character_hub_delete_confirm)) {
                // Only the request is sent here. The outcome comes back later as a
                // CharacterDeleted event, which the observer above handles.
                viewModel.handle(StoryRecorderIntent.DeleteCharacter)
                true
            }
            .setNegativeButton(getResString(R.string.p2_remix_hub_edit_character_hub_delete_cancel)) { true }
            .onDismiss { }
            .swipeDownDismissible(true)
            .outTouchDismissible(true)
        builder.build(requireActivity()).show()
    }

    /**
     * Same dialog setup as the delete dialog, but confirming sends Retake instead.
     */
    fun showRetakeConfirmDialog() {
        val builder = DreaminaDialog.Builder()
            .adaptiveRoundedRect(0.6f)
            .setTitle(getResString(R.string.p2_remix_hub_edit_character_hub_recording_try_again_confirm))
            .setMessage(getResString(R.string.p2_remix_hub_edit_character_hub_recording_try_again_description))
            .setPositiveButton(getResString(R.string.p2_remix_hub_edit_character_hub_recording_try_again_confirm_btn)) {
                viewModel.handle(StoryRecorderIntent.Retake)
                true
            }
            .setNegativeButton(getResString(R.string.p2_remix_hub_edit_character_hub_recording_try_again_cancel_btn)) { true }
            .onDismiss { }
            .swipeDownDismissible(true)
            .outTouchDismissible(true)
        builder.build(requireActivity()).show()
    }

// region - 服务初始化与权限

    fun initService(surfaceView: SurfaceView) {
        // A live, unreleased service is reused with the new surface. The camera is resumed before
        // the surface is rebound and preview and recorder restart.
        val existing = recordService
        if (existing != null && !existing.isReleased()) {
            existing.getCameraDeviceController()?.resumeCamera()
            existing.getRecorderController()?.setSurfaceView(surfaceView)
            existing.getRecorderController()?.startPreview()
            existing.getRecorderController()?.resumeRecorder()
        } else {
            // A new service is bound to the view lifecycle owner and initialized with a default
            // camera config and a recorder config whose media type is set to 2.
            recordService = PippitRecordService(requireContext(), viewLifecycleOwner)
            recordService?.initialize(
                CameraDeviceConfig(),
                RecorderConfig().apply { setMediaType(2) },
            )

            // 初始化录制服务，传入 surfaceView
            recordService?.getRecorderController()?.setSurfaceView(surfaceView)
            // Preview starts only after the surface is set, mirroring the order of the reuse path.
            recordService?.getRecorderController()?.startPreview()
            recordService?.getRecorderController()?.resumeRecorder()

            // 监听预下载状态（通过 viewLifecycleOwner 跟随视图生命周期）
            RecorderResourcePreloader.preloadStateLiveData().observe(viewLifecycleOwner, Observer { state ->
                BLog.i("StoryRecorderFragment", "预下载状态变化: isAllReady=${state.isAllReady}, isPreloading=${state.isPreloading}")
                // Three cases: all ready forwards the state to the view model; not preloading with
                // an error starts a download; still preloading does nothing.
                if (state.isAllReady) {
                    viewModel.onPreloadReady(state)
                } else if (!state.isPreloading && state.error != null) {
                    BLog.w("StoryRecorderFragment", "预下载失败，启动下载: ${state.error?.message}")
                    viewModel.startResourceDownload()
                }
            })
            // A synchronous check of the current preload state starts the download immediately
            // when resources are not yet all ready.
            if (!RecorderResourcePreloader.currentPreloadState().isAllReady) {
                viewModel.startResourceDownload()
            }
        }
    }

    /**
     * 检查录制权限（分两步）
     * 步骤一：申请相机权限
     * 步骤二：申请麦克风权限
     * @param onGranted 两个权限都获取后的回调
     */
    fun checkPermission(onGranted: () -> Unit) {
        // Without an activity the method returns and onGranted never runs.
        val activity = activity ?: return

        // 先申请相机权限
        requestCameraPermission(activity) {
            // 相机权限获取后，post 到主线程再申请麦克风权限
            mainHandler.post {
                // The microphone request runs in a later main-thread message, and isAdded guards
                // against the fragment having been detached by then.
                if (isAdded) {
                    requestRecordAudioPermission(activity, onGranted)
                }
            }
        }
    }

    /**
     * 初始化人脸和环境音检测
     */
    fun initDetectors(faceModelPath: String?, audioModelPath: String?) {
        // Each model path is optional, so a null path skips only that detector.
        if (faceModelPath != null) {
            BLog.i("StoryRecorderFragment", "初始化人脸检测: $faceModelPath")
            recordService?.getRecorderController()?.initFaceDetect(faceModelPath)
        }
        if (audioModelPath != null) {
            BLog.i("StoryRecorderFragment", "初始化环境音检测: $audioModelPath")
            // The audio detector is initialized with its model path and a fixed 3000L second
            // argument.
            recordService?.getRecorderController()?.initAudioDetect(audioModelPath, 3000L)
        }
    }

    /**
     * 申请相机权限
     */
    private fun requestCameraPermission(activity: ComponentActivity, onGranted: () -> Unit) {
        // The camera permission is requested first. onGranted runs only on grant, while denial or
        // opening the settings page sends Exit and closes the flow.
        PermissionHelper.Builder()
            .withPermissions(arrayOf(Manifest.permission.CAMERA))
            .setTipsResIds(
                R.string.p2_camera_permission_title,
                R.string.p2_camera_permission_desc
            )
            .setRetainContentResId(R.string.lv_creation_permission_dialog_retain_content)
            .setOnGranted { onGranted() }
            .setOnDenied { viewModel.handle(StoryRecorderIntent.Exit) }
            .setOnOpenSettingsPage { viewModel.handle(StoryRecorderIntent.Exit) }
            .build()
            .requestPermission(activity)
    }

    /**
     * 申请麦克风权限
     */
    fun requestRecordAudioPermission(activity: ComponentActivity, onGranted: () -> Unit) {
        // Same flow as the camera request, but for RECORD_AUDIO with its own tip, description and
        // retain texts.
        PermissionHelper.Builder()
            .withPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))
            .setTipsResIds(
                R.string.p2_remix_camera_audio_permission_title,
                R.string.p2_remix_camera_audio_permission_desc
            )
            .setRetainContentResId(R.string.p2_remix_camera_audio_permission_retain_content)
            .setOnGranted { onGranted() }
            .setOnDenied { viewModel.handle(StoryRecorderIntent.Exit) }
            .setOnOpenSettingsPage { viewModel.handle(StoryRecorderIntent.Exit) }
            .build()
            .requestPermission(activity)
    }

    // endregion

    companion object {
        // region - 伴生对象

        private const val ARG_CHARACTER_ITEM = "arg_character_item"
        /**
         * newInstance writes these argument keys and onViewCreated reads them back, so a key must
         * stay identical in both places.
         */
        private const val ARG_ENTRANCE_FROM = "arg_entrance_from"
        private const val ARG_ENTER_FROM = "arg_enter_from"
        private const val ARG_REPORT_EDIT_TYPE = "arg_report_edit_type"
        private const val ARG_REPORT_TAB_NAME = "arg_report_tab_name"
        private const val ARG_CHARACTER_TYPE = "arg_character_type"

        /**
         * 创建角色录制 Fragment，characterItem 不为空时为修改已有角色
         */
        fun newInstance(
            characterItem: CharacterItem?,
            entranceFrom: String,
            enterFrom: String,
            editType: String,
            tabName: String,
            characterType: String,
        ): StoryRecorderFragment {
            // Arguments are set before the fragment is attached, so onViewCreated can always read
            // them.
            return StoryRecorderFragment().apply {
                arguments = Bundle().apply {
                    // The character item is written with putExtra and read back with getExtra. A
                    // null item means the fragment opens in create mode.
                    putExtra(ARG_CHARACTER_ITEM, characterItem)
                    putString(ARG_ENTRANCE_FROM, entranceFrom)
                    putString(ARG_ENTER_FROM, enterFrom)
                    putString(ARG_REPORT_EDIT_TYPE, editType)
                    putString(ARG_REPORT_TAB_NAME, tabName)
                    putString(ARG_CHARACTER_TYPE, characterType)
                }
            }
        }
    }
}
