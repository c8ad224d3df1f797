/*
 * Drives a camera recording session on top of a VERecorder: it builds preview and encode settings,
 * ties the preview to a SurfaceView's lifecycle, starts and stops recording, and runs an optional
 * audio signal-to-noise check. Control flows from the host through the interface overrides, while
 * engine events come back through setCommonCallback and setOnInfoListener into the companion
 * dispatchers, which update shared flags and notify listeners. Audio frames from VEAudioCapture
 * are processed on a dedicated single thread. Capture, detector and buffer-size fields are guarded
 * by the controller's own monitor. The controller registers itself as a lifecycle observer and
 * tears everything down in onDestroy.
 */
package com.bytedance.pippit.recorder.controller

import android.content.Context
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bytedance.pippit.recorder.api.CanvasSize
import com.bytedance.pippit.recorder.api.DigitalHumanAudioInfo
import com.bytedance.pippit.recorder.api.DigitalHumanFaceInfo
import com.bytedance.pippit.recorder.api.IRecorderController
import com.bytedance.pippit.recorder.api.OnFrameFreshListener
import com.bytedance.pippit.recorder.api.PreviewListener
import com.bytedance.pippit.recorder.config.CameraDeviceConfig
import com.bytedance.pippit.recorder.config.RecorderConfig
import com.bytedance.pippit.recorder.config.RemoteConfig
import com.bytedance.pippit.recorder.utils.FpsCollector
import com.bytedance.pippit.recorder.utils.PathUtil
import com.bytedance.pippit.recorder.utils.SizeUtil
import com.bytedance.pippit.recorder.utils.VERecorderPreCreateHelper
import com.bytedance.pippit.recorder.utils.applyEncodeSettings
import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.vesdk.VEAudioCapture
import com.ss.android.vesdk.VEAudioCaptureSettings
import com.ss.android.vesdk.VEAudioEncodeSettings
import com.ss.android.vesdk.VEAudioSnrDetect
import com.ss.android.vesdk.VECameraCapture
import com.ss.android.vesdk.VECameraSettings
import com.ss.android.vesdk.VEDisplaySettings
import com.ss.android.vesdk.VEInfo
import com.ss.android.vesdk.VEListener
import com.ss.android.vesdk.VEPreviewSettings
import com.ss.android.vesdk.VERecorder
import com.ss.android.vesdk.VESize
import com.ss.android.vesdk.VEVideoEncodeSettings
import com.ss.android.vesdk.audio.VEAudioCaptureListener
import com.ss.android.vesdk.audio.VEAudioSample
import com.ss.android.vesdk.camera.ICameraPreview
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

import java.io.File
import kotlin.coroutines.ContinuationInterceptor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

/**
 * Implements the host-facing recorder interface and observes the owner's lifecycle so onDestroy
 * runs without an explicit call; the camera capture and recorder are supplied already created and
 * are not built here.
 */
class RecorderController(
    val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    val veCameraCapture: VECameraCapture,
    val veRecorder: VERecorder,
    private val remoteConfig: RemoteConfig,
) : IRecorderController, DefaultLifecycleObserver {
    private var previewListener: PreviewListener? = null
    private lateinit var surfaceCallback: SurfaceHolder.Callback
    /**
     * Set once in onDestroy and never cleared, so the guarded overrides become no-ops for the rest
     * of this instance's life.
     */
    private var released: Boolean = false
    private lateinit var surfaceView: SurfaceView
    /**
     * Main.immediate runs listener callbacks inline when already on the main thread and posts them
     * otherwise; this scope is cancelled in onDestroy, so pending callbacks are dropped after
     * that.
     */
    private val mainScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main.immediate)
    }

    /**
     * Backed by one dedicated thread, so audio samples are handled one at a time in arrival order;
     * onDestroy closes that thread's dispatcher.
     */
    val handleAudioSampleScope: CoroutineScope by lazy {
        CoroutineScope(newSingleThreadContext("handleAudioSampleThread"))
    }
    /**
     * Milliseconds of audio fed to the detector since the last SNR result; only changed inside the
     * synchronized handleAudioSample path.
     */
    private var accumulatedSampleMs = 0f
    /**
     * Lazy, so the value is fixed on first read: a detectDurationMs set by startCheck before the
     * first detection applies, while later changes do not; with no value it falls back to 3000 ms.
     */
    private val audioSampleDetectDuration: Long by lazy {
        detectDurationMs ?: 3000L
    }
    /**
     * Turned on by the engine-init event and off in onDestroy.
     */
    private var engineInitialized: Boolean = false
    /**
     * One-shot: onVeRecorderInfo invokes it with 0 on the first recording-timestamp event and then
     * clears it.
     */
    private var recordingCallback: ((Int) -> Unit)? = null
    lateinit var veVideoEncodeSettings: VEVideoEncodeSettings
    var canvasSize: CanvasSize? = null
    lateinit var cameraDeviceConfig: CameraDeviceConfig
    lateinit var recorderConfig: RecorderConfig
    lateinit var displaySettings: VEDisplaySettings
    /**
     * While true, the next first-frame-after-surface-change event notifies onFrameAvailable; it is
     * set back to true only when the surface is destroyed while recorderConfig.paused is set.
     */
    var needsRatioCheck: Boolean = true
    var veAudioCapture: VEAudioCapture? = null
    var veAudioSnrDetect: VEAudioSnrDetect? = null
    /**
     * Detector chunk size in sample frames per channel, computed when the capture reports init;
     * until then handleAudioSample returns early.
     */
    var audioBufferSize: Int? = null
    var modelPath: String? = null
    var detectDurationMs: Long? = null
    var digitalHumanAudioInfoListener: ((DigitalHumanAudioInfo) -> Unit)? = null


    override fun setPreviewListener(onPreviewListener: PreviewListener) {
        this.previewListener = onPreviewListener
    }
    override fun setPreviewView(surfaceView: SurfaceView) {
        this.surfaceView = surfaceView
    }

    /**
     * Ignored after onDestroy; otherwise it stops the current recording and passes the listener to
     * the recorder.
     */
    override fun setCallListener(listener: VEListener.VECallListener?) {
        if (released) return
        BLog.i(TAG, "stopRecord")
        veRecorder.stopRecord(listener)
    }

    /**
     * Must run before pause(), surface callbacks or startRecording, because those read the
     * lateinit recorderConfig and cameraDeviceConfig stored here.
     */
    override fun initialize(
        veCameraSettings: VECameraSettings,
        cameraDeviceConfig: CameraDeviceConfig,
        recorderConfig: RecorderConfig,
    ) {
        BLog.i(TAG, "setConfig")
        veRecorder.attachCameraSettings(veCameraSettings)
        this.recorderConfig = recorderConfig
        this.cameraDeviceConfig = cameraDeviceConfig
    }

    /**
     * Synchronized with stop() and the detector setup, so the capture and detector cannot be
     * released halfway through a sample; it splits each sample into detector-sized chunks.
     */
    @Synchronized
    fun handleAudioSample(sample: VEAudioSample?) {
        if (veAudioCapture == null) {
            BLog.e(TAG, "handleAudioSample: veAudioCapture is null")
        }
        if (veAudioSnrDetect == null) {
            BLog.e(TAG, "handleAudioSample: veAudioSnrDetect is null")
        }
        val capture = veAudioCapture ?: return
        val detect = veAudioSnrDetect ?: return
        val bufferSize = audioBufferSize ?: return
        sample ?: return
        // Only byte-array and byte-buffer samples are handled; any other buffer type is skipped.
        val bytes = when (val sampleBuffer = sample.sampleBuffer) {
            is VEAudioSample.ByteArraySampleBuffer -> {
                sampleBuffer.byteArray
            }

            is VEAudioSample.ByteBufferSampleBuffer -> {
                val byteBuffer = sampleBuffer.buffer
                val array = byteBuffer.array()
                // Copies only the readable region, from position to limit offset into the backing
                // array, so bytes before position or past limit are not fed to the detector.
                array.sliceArray((byteBuffer.arrayOffset() + byteBuffer.position())..<(byteBuffer.arrayOffset() + byteBuffer.limit()))
            }

            else -> return
        }

        // Bytes per frame across all channels, e.g. 16 bits × 2 channels / 8 = 4; if reading the
        // capture format throws, the sample is dropped.
        val sampleSizeInBytes = runCatching {
            capture.bitsPerSample * capture.channelCount / Byte.SIZE_BITS
        }.getOrNull() ?: return

        // Example: 10000 bytes at 4 bytes per frame gives 2500 frames; with a bufferSize of 1024
        // that is 2 full chunks of 4096 bytes each.
        val totalSampleCount = bytes.size / sampleSizeInBytes
        val totalBufferCount = totalSampleCount / bufferSize
        repeat(totalBufferCount) { index ->
            inputAudioSample(
                bytes.sliceArray(index * (sampleSizeInBytes * bufferSize)..<(index + 1) * (sampleSizeInBytes * bufferSize)),
                capture,
                detect
            )
        }
        // Despite the name this is a byte offset, the end of the full chunks; in the example above
        // it is 8192, so the last 1808 bytes go in as one shorter chunk.
        val reminderSampleCount = totalBufferCount * bufferSize * sampleSizeInBytes
        if (reminderSampleCount < bytes.size) {
            inputAudioSample(
                bytes.sliceArray(reminderSampleCount..bytes.lastIndex),
                capture,
                detect
            )
        }
    }

    /**
     * The recorder reports an integer code, which is turned into DigitalHumanFaceInfo and
     * delivered on the main scope.
     */
    override fun setFaceInfoCallback(function: ((DigitalHumanFaceInfo) -> Unit)?) {
        veRecorder.setDigitalManFaceInfoListener { faceInfo ->
            dispatchFaceInfo(this, function, faceInfo)
        }
    }

    /**
     * The listener is stored as well as registered with the recorder, because inputAudioSample
     * reports its own SNR results through the stored field.
     */
    override fun setAudioInfoCallback(listener: ((DigitalHumanAudioInfo) -> Unit)?) {
        this.digitalHumanAudioInfoListener = listener
        veRecorder.setDigitalManAudioInfoListener { snrLeftChannel, snrRightChannel ->
            dispatchAudioInfo(this, listener, snrLeftChannel, snrRightChannel)
        }
    }

    override fun setTaskId(graphConfigFilePath: String) {
        BLog.i(TAG, "initDigitalHumanFaceDetect: $graphConfigFilePath")
        veRecorder.initDigitalManFaceDetect(graphConfigFilePath)
    }

    /**
     * Stores the model path and duration used later by the detector and the lazy detection window,
     * then loads the model into the recorder.
     */
    override fun startCheck(modelPath: String, detectDuration: Long) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "initDigitalHumanAudioDetect: $modelPath")
        }
        this.modelPath = modelPath
        this@RecorderController.detectDurationMs = detectDuration
        veRecorder.initDigitalManAudioDetect(modelPath)
    }

    /**
     * Enabling creates and starts a fresh audio capture, whose detector is set up when the capture
     * reports init; disabling stops the capture and then releases both the capture and the
     * detector.
     */
    override fun setAudioCheckEnabled(enable: Boolean) {
        BLog.i(TAG, "enableDigitalHumanAudioDetect: $enable")
        veRecorder.enableDigitalManAudioDetect(enable)
        if (enable) {
            initAudioRecorder()
            startAudioRecord()
        } else {
            start()
            stop()
        }
    }

    override fun setFaceCheckEnabled(enable: Boolean) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "enableDigitalHumanFaceDetect: $enable")
        }
        veRecorder.enableDigitalManFaceDetect(enable)
    }

    /**
     * Ignored after onDestroy; stops the preview asynchronously and, when a function is given,
     * reports the recorder's integer result through it.
     */
    override fun setProgressListener(function: ((Int) -> Unit)?) {
        if (released) return
        BLog.i(TAG, "stopPreview")
        veRecorder.stopPreviewAsync(function?.let { callback ->
            VEListener.VECallListener { param1 -> notifyIntCallback(callback, param1) }
        })
    }

    /**
     * Sets up the surface callback, the engine callback and the recorder in that order, so engine
     * events emitted during init already reach onVeRecorderCallback; needs setPreviewView and
     * initialize first.
     */
    override fun pause() {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "initRecorder")
        }
        addSurfaceCallback()
        initVERecordListener()
        initVERecorder()
    }

    /**
     * Ignored after onDestroy; starts preview on the current surface of the view given to
     * setPreviewView.
     */
    override fun release() {
        if (released) return
        BLog.i(TAG, "startPreview")
        val recorder = this.veRecorder
        recorder.startPreview(surfaceView.getHolder().getSurface())
    }

    /**
     * Marks the controller released first so guarded overrides stop working, shuts down both
     * scopes, then releases audio, destroys the recorder and deletes segment files.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "onDestroy")
        }
        released = true
        engineInitialized = false
        mainScope.cancel()
        // Closing the executor dispatcher ends the dedicated audio thread, which cancelling the
        // scope alone does not do.
        handleAudioSampleScope.cancel()
        (handleAudioSampleScope.coroutineContext[ContinuationInterceptor] as? ExecutorCoroutineDispatcher)?.close()
        start()
        stop()
        veRecorder.onDestroy()
        clearSegmentFiles()
    }

    override fun setRecordCallback(callback: ((Int) -> Unit)?) {
        recordingCallback = callback
    }

    /**
     * True only when the recorder's status equals 3.
     */
    override fun isRecording(): Boolean {
        return if (veRecorder.recordStatus == 3) true else false
    }

    /**
     * The detection capture is released here while the detector is left in place, so
     * handleAudioSample returns early from now on until a new capture is created.
     */
    override fun startRecording(speed: Double, path: String, callback: (Int) -> Unit) {
        if (released) return
        BLog.i(TAG, "startRecord")
        // The detection capture is released and cleared before recording starts; the detector
        // stays set until stop().
        synchronized(this) {
            veAudioCapture?.release()
            veAudioCapture = null
        }
        // With recorderConfig.enabled the recording goes to the given path as mp4; otherwise the
        // path is ignored. The callback is stored after the start call.
        val recorderConfig = this@RecorderController.recorderConfig
        if (recorderConfig.enabled) {
            BLog.d(TAG, "mp4 path is $path")
            veRecorder.startRecord(path, speed.toFloat())
        } else {
            veRecorder.startRecord(speed.toFloat())
        }
        recordingCallback = callback
    }

    /**
     * Only stops the audio capture; the capture object and the detector stay allocated.
     */
    override fun start() {
        BLog.i(TAG, "stopAudioRecord: ")
        veAudioCapture?.stop()
    }

    /**
     * Shares the monitor with handleAudioSample, so a release never overlaps sample processing;
     * safe to call repeatedly because the fields are nulled.
     */
    @Synchronized
    override fun stop() {
        BLog.i(TAG, "releaseAudioRecorder: ")
        veAudioCapture?.removeCaptureListener(veRecorder.audioConsumer)
        veAudioCapture?.release()
        veAudioCapture = null
        veAudioSnrDetect?.release()
        veAudioSnrDetect = null
    }

    private fun addSurfaceCallback() {
        surfaceView.getHolder().addCallback(surfaceCallback)
    }

    private fun initVERecordListener() {
        BLog.i(TAG, "initVERecordListener")
        // The engine callback forwards to the companion dispatcher with this controller as
        // context.
        veRecorder.setCommonCallback { type, ext, extra, msg ->
            onVeRecorderCallback(
                this,
                type,
                ext,
                extra,
                msg
            )
        }
    }

    /**
     * Deletes the files directly inside any directory named "segments" under the recorder's
     * directory; nested directories are not recursed, and failures are logged and reported rather
     * than thrown.
     */
    private fun clearSegmentFiles() {
        runCatching {
            File(PathUtil.getAsveDirPath(context)).listFiles()?.filter { it.name == "segments" }
                ?.forEach { segmentsFile ->
                    segmentsFile.listFiles()?.forEach {
                        it.delete()
                    }
                }
        }.onFailure {
            BLog.w(TAG, "PippitRecorderService release failed: ${it.message}")
            EnsureManager.reportFailure("PippitRecorderService release failed: ${it.message}")
            BLog.printStack(TAG, it)
        }
    }

    private fun initVERecorder() {
        BLog.i(TAG, "initVERecorder")
        // The render size comes from the camera device config, while the encode resolution below
        // comes from recorderConfig.previewSize, so the two may differ.
        val previewSize = SizeUtil.getPreviewSize(cameraDeviceConfig, true)
        val level = recorderConfig.level
        // Record content type follows recorderConfig.level: 0 selects origin content, 2 full
        // content, and every other value effect content.
        val settings = VEPreviewSettings.Builder()
            .setRenderSize(VESize(previewSize.width, previewSize.height))
            .enableRenderLayer(true)
            .enableModelHotUpdate(true)
            .setAsyncDetection(true)
            .disableEffectInternalSetting(true)
            .setRecordContentType(
                when (level) {
                    0 -> {
                        VEPreviewSettings.VERecordContentType.RecordOriginContent
                    }

                    2 -> {
                        VEPreviewSettings.VERecordContentType.RecordFullContent
                    }

                    else -> {
                        VEPreviewSettings.VERecordContentType.RecordEffectContent
                    }
                }
            )
            .enableRecordEffectContentHighSpeed(remoteConfig.cacheEnabled)
            .setNewEffectAlgorithmAsync(remoteConfig.effectEnabled)
            .enableFollowShotIndependentThread(true)
            .enableAudioDecodeTimeOpt(true)
            .optFirstFrame(true)
            .setVideoDecodeUseSetMultiTrackStatus(false)
            .enableRecordMattingOpt(remoteConfig.hdrEnabled)
            .enablePlayAVSyncOpt(remoteConfig.watermarkEnabled)
            .build()

        veVideoEncodeSettings =
            VEVideoEncodeSettings.Builder(1)
                .setSupportHwEnc(remoteConfig.faceDetectEnabled)
                .setBps(
                    if (remoteConfig.preloadEnabled) {
                        // 12 × 1024 × 1024 = 12,582,912 bps when preloadEnabled is set, otherwise
                        // 9,437,184 bps.
                        1024 * 1024 * 12
                    } else {
                        1024 * 1024 * 9
                    }
                )
                .enableRecordingMp4(recorderConfig.enabled)
                .setVideoRes(
                    recorderConfig.previewSize.width,
                    recorderConfig.previewSize.height
                )
                .apply {
                    // When faceDetectEnabled is false, hardware encoding is off, so the software
                    // encoder is set to CRF mode, ultrafast preset and CRF 15.
                    if (!remoteConfig.faceDetectEnabled) {
                        setVideoBitrateMode(VEVideoEncodeSettings.ENCODE_BITRATE_MODE.ENCODE_BITRATE_CRF)
                        setEncodePreset(VEVideoEncodeSettings.ENCODE_PRESET.ENCODE_LEVEL_ULTRAFAST)
                        setSWCRF(15)
                    }
                }
                .applyEncodeSettings(settings.renderSize)
                .build()
        val settings2 = VEAudioEncodeSettings.Builder()
            .Build()
        // The recorder is initialized with the encode settings before composer mode is set or
        // preview starts; those calls depend on init.
        veRecorder.init(
            null,
            veVideoEncodeSettings,
            settings2,
            settings,
        )
        BLog.d(
            "VERefactorEncodeSettings",
            "init VERefactorEncodeSettings: hwEnc = ${remoteConfig.faceDetectEnabled}"
        )
        veRecorder.setComposerMode(1, 0)
        onRecorderReady()
        this.veRecorder.enableFirstFrameBypassEffectFrame(false)
        // Preview starts without a surface; the real surface arrives later through surfaceCreated,
        // release() or surfaceChanged.
        this.veRecorder.startPreview(null as Surface?)
        BLog.i(TAG, "startPreview(surface=null)")
    }

    private fun onRecorderReady() {
    }

    /**
     * A new capture replaces any previous reference without releasing it, so stop() should run
     * first if one exists; capture data goes to both the recorder and the SNR path.
     */
    fun initAudioRecorder() {
        BLog.i(TAG, "initAudioRecorder: ")
        veAudioCapture = VEAudioCapture()
        veRecorder.enableNewAudioCapture(true)

        veAudioCapture?.addCaptureListener(veRecorder.audioConsumer)
        // This listener feeds samples to the detector and builds the detector once the capture
        // reports its format.
        veAudioCapture?.addCaptureListener(object : VEAudioCaptureListener {
            override fun onReceive(sample: VEAudioSample?) {
                // Each sample becomes a coroutine on the single audio thread, so samples are
                // processed in order off the capture thread.
                handleAudioSampleScope.launch {
                    handleAudioSample(sample)
                }
            }

            override fun onError(errType: Int, ret: Int, msg: String?) {
            }

            override fun onInfo(infoType: Int, ext: Int, ext2: Double, obj: Any?) {
                BLog.d(
                    TAG,
                    "initAudioRecorder: onInfo, $infoType, $ext, $ext2, $obj"
                )
                // The detector can only be sized once the capture knows its format, so it is built
                // on the capture-init info event.
                if (infoType == VEInfo.TE_INFO_RECORD_AUDIO_CAPTURE_INIT) {
                    BLog.d(TAG, "initAudioRecorder: init audioDetect")
                    val capture = veAudioCapture ?: return
                    val sampleSizeInBytes = runCatching {
                        capture.bitsPerSample / Byte.SIZE_BITS
                    }.getOrNull() ?: return
                    // Frames per channel in one capture buffer, e.g. 8192 bytes / 2 channels / 2
                    // bytes = 2048; this becomes audioBufferSize.
                    val bufferSize = capture.maxBufferSize / capture.channelCount / sampleSizeInBytes
                    val detect = VEAudioSnrDetect()
                    bufferSize.let {
                        detect.init(
                            modelPath,
                            capture.channelCount,
                            it,
                            0,
                            capture.sampleRate
                        )
                        // Published together under the controller monitor, so handleAudioSample
                        // sees both the size and the detector or neither.
                        synchronized(this@RecorderController) {
                            audioBufferSize = it
                            veAudioSnrDetect = detect
                        }
                        BLog.d(TAG, "initAudioRecorder: init audioDetect done")
                    }
                }
            }
        })
        // Capture init is what later triggers the onInfo event that builds the detector.
        val settings = VEAudioCaptureSettings.Builder()
            .setAudioDataStore(1).build()

        veAudioCapture?.init(settings)
    }

    fun startAudioRecord() {
        BLog.i(TAG, "startAudioRecord: ")
        veAudioCapture?.start()
    }

    /**
     * Called by the engine callback on the first frame after a surface change while
     * needsRatioCheck is set.
     */
    private fun notifyFrameFresh() {
        frameFreshListeners.forEach { it.onFrameAvailable() }
    }

    private fun notifyFrameStale() {
        frameFreshListeners.forEach { it.onFrameReset() }
    }

    companion object {
        private const val TAG = "PippitRecorderService"

        /**
         * Used by setProgressListener to pass the recorder's integer result to the caller's
         * function.
         */
        private fun notifyIntCallback(function: (Int) -> Unit, i: Int) {
            function.invoke(i)
        }

        /**
         * Delivers face results on the main scope, so callers receive them on the main thread.
         */
        private fun dispatchFaceInfo(
            controller: RecorderController,
            function: ((DigitalHumanFaceInfo) -> Unit)?,
            i: Int
        ) {
            controller.mainScope.launch {
                function?.invoke(DigitalHumanFaceInfo.fromErrorCode(i))
            }
        }

        private fun dispatchAudioInfo(
            controller: RecorderController,
            function: ((DigitalHumanAudioInfo) -> Unit)?,
            snrLeftChannel: Double,
            snrRightChannel: Double
        ) {
            BLog.d(TAG, "setDigitalHumanAudioInfoListener: onResult = $snrLeftChannel, $snrRightChannel")
            controller.mainScope.launch {
                function?.invoke(DigitalHumanAudioInfo(snrLeftChannel, snrRightChannel))
            }
        }

        /**
         * Only the recording-timestamp type matters here, and only while a recordingCallback is
         * pending.
         */
        private fun onVeRecorderInfo(
            controller: RecorderController,
            type: Int,
            ext: Int,
            extra: Float,
            msg: String?
        ) {
            BLog.d(TAG, "veRecorder on info type: $type ,ext: $ext")
            val callback = controller.recordingCallback
            if (callback == null) return
            // Reports success once as 0 on the first timestamp and then clears the callback, so
            // later timestamps are ignored.
            if (type == VEInfo.TE_RECORD_INFO_RECORDING_TIMESTAMP) {
                callback.invoke(0)
                controller.recordingCallback = null
            }
        }

        /**
         * Handles engine events by type: camera preview start and stop, engine init, frame
         * freshness and FPS counting.
         */
        private fun onVeRecorderCallback(
            controller: RecorderController,
            type: Int,
            ext: Int,
            extra: Float,
            msg: String?
        ) {
            if (type == 1050) {
                // 首帧已上屏逻辑
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i(TAG, "INFO_EFF_FIRST_FRAME_TIME")
                }
            } else if (type == 1000) {
                BLog.d(TAG, "startCameraPreview preview after TET_RENDER_CREATED")
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i(TAG, "TET_RENDER_CREATED startCameraPreview")
                }
                // Both camera preview calls run on the recorder thread through the helper, and
                // only when it is open.
                VERecorderPreCreateHelper.invokeByRecorderThreadIfOpen {
                    controller.veRecorder.startCameraPreview(controller.veCameraCapture as ICameraPreview)
                }
            } else if (type == 1001) {
                BLog.d(TAG, "startCameraPreview preview after TET_RENDER_DESTROYED")
                VERecorderPreCreateHelper.invokeByRecorderThreadIfOpen {
                    controller.veCameraCapture.stopPreview()
                }
            } else if (type == VEInfo.TE_RECORD_INFO_ENGINE_INIT) {
                BLog.d(TAG, "devdebug1 VEInfo.TE_RECORD_INFO_ENGINE_INIT")
                // Effects are enabled only when the host environment is "release"; the engine-init
                // event also resets FPS counting and marks the engine ready.
                if (getHostEnv().appProperty.environment == "release") {
                    BLog.i(TAG, "camera enable effect:${true}")
                    controller.veRecorder.enableEffect(true)
                }
                BLog.d(TAG, "native  init $ext")
                controller.fpsCollector.reset()
                controller.engineInitialized = true
            } else if (type == VEInfo.TE_INFO_FIRST_FRAME_AFTER_SURFACE_CHANGED) {
                // After the first fresh frame clears the flag, later first-frame events notify
                // onFrameReset until the flag is set again.
                if (controller.needsRatioCheck) {
                    BLog.d(
                        TAG,
                        "TET_RENDER_DRAW_AFTER  " +
                                "$ext  notify cameraController to check whether we need change ratio or not ###ratio "
                    )
                    controller.needsRatioCheck = false
                    controller.notifyFrameFresh()
                } else {
                    controller.notifyFrameStale()
                }
            } else if (type == 1005) {
                controller.fpsCollector.recordFrame()
            }
            // Checked separately from the chain above, so it applies whatever branch ran.
            if (type == 1040 && ext > 0) {
                BLog.d(TAG, "block count $ext")
            }
        }
    }

    /**
     * Starts empty and is only read in the shown code, so the notify calls do nothing until
     * listeners are added.
     */
    private var frameFreshListeners: MutableList<OnFrameFreshListener> =
        mutableListOf<OnFrameFreshListener>()

    private lateinit var fpsCollector: FpsCollector

    /**
     * Feeds one chunk to the detector and, once more audio than the detection window has
     * accumulated, reads SNR and posts it to the stored listener.
     */
    private fun inputAudioSample(
        bs: ByteArray,
        capture: VEAudioCapture,
        detect: VEAudioSnrDetect,
    ) {
        val sampleSizeInBytes = runCatching {
            capture.bitsPerSample / Byte.SIZE_BITS
        }.getOrNull() ?: return
        // Frames per channel: e.g. 8192 bytes / 2 bytes / 2 channels = 2048.
        val sampleCount = bs.size / sampleSizeInBytes / capture.channelCount
        // Duration of the chunk in milliseconds: 2048 frames at 48000 Hz is about 42.7 ms, so a
        // 3000 ms window takes about 71 such chunks.
        val realDelta =
            sampleCount * 1.0F / capture.sampleRate * 1000
        detect.inputSample(bs, sampleCount)
        accumulatedSampleMs += realDelta
        // The counter resets to 0 instead of carrying over the excess, so each window begins
        // fresh.
        if (accumulatedSampleMs > audioSampleDetectDuration) {
            accumulatedSampleMs = 0f
            val detectSnr = detect.detectSnr()
            // Missing channels are reported as 0.0, so mono input yields 0.0 for the right
            // channel.
            val snrLeftChannel = detectSnr.getOrNull(0) ?: 0.0
            val snrRightChannel = detectSnr.getOrNull(1) ?: 0.0
            BLog.d(TAG, "inputAudioSample: detect = ($snrLeftChannel, $snrRightChannel)")
            mainScope.launch {
                digitalHumanAudioInfoListener?.invoke(
                    DigitalHumanAudioInfo(
                        snrLeftChannel,
                        snrRightChannel,
                    ),
                )
            }
        }
    }

    /**
     * Runs after the property initializers above, so frameFreshListeners already exists; it
     * registers the lifecycle observer and info listener and builds the surface callback, which
     * pause() attaches later.
     */
    init {
        displaySettings = VEDisplaySettings.Builder().build()
        lifecycleOwner.lifecycle.addObserver(this)
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "verecorder setOnInfoListener")
        }
        veRecorder.setOnInfoListener { type, ext, extra, msg ->
            onVeRecorderInfo(this, type, ext, extra, msg)
        }
        surfaceCallback = object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i(TAG, "onSurfaceCreated, surface:${holder.getSurface()}")
                }
                // Canvas size and fit mode come from the camera device config only when no
                // canvasSize has been set; otherwise the existing display settings are left
                // unchanged.
                if (canvasSize == null) {
                    val size = SizeUtil.getPreviewSize(
                        cameraDeviceConfig,
                        true
                    )
                    displaySettings = VEDisplaySettings.Builder(displaySettings)
                        .setFitMode(cameraDeviceConfig.fitMode)
                        .setCanvasSize(VESize(size.width, size.height))
                        .build()
                    veRecorder.setDisplaySettings(displaySettings)
                }
                // With the camera config disabled, the surface is ignored here and preview is not
                // started.
                if (cameraDeviceConfig.enabled) {
                    veRecorder.startPreview(holder.getSurface())
                    previewListener?.onPreviewStopped()
                }
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i(TAG, "onSurfaceChanged, width:$width, height:$height")
                }
                // The new surface and its size are handed to the recorder on every change, and the
                // change is then announced to it.
                this@RecorderController.veRecorder.changeSurface(holder.getSurface(), width, height)
                this@RecorderController.veRecorder.notifySurfaceChanged(format, width, height, false)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i(TAG, "onSurfaceDestroyed, surface:${holder.getSurface()}")
                }
                // Surface loss while paused re-arms the frame-fresh notification for the next
                // surface.
                if (recorderConfig.paused) {
                    needsRatioCheck = true
                }
                // Preview is stopped on the recorder thread only if the helper reports it open;
                // the listener is called first.
                if (cameraDeviceConfig.enabled) {
                    previewListener?.onPreviewReady()
                    VERecorderPreCreateHelper.invokeByRecorderThreadIfOpen {
                        veRecorder.stopPreview()
                    }
                }
            }
        }
        // Assigned last in init; the engine callbacks that use it are registered only after
        // pause() runs.
        fpsCollector = FpsCollector()
    }
}
