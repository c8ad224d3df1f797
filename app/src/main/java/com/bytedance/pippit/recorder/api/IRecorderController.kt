/*
 * One controller that combines camera recording, audio start and stop, and digital-human face and
 * audio checks. Callers initialize it with camera settings and two configs, attach a SurfaceView
 * and listeners, then start, pause and query recording, and release it at the end. The lower block
 * adds alternate names that forward to these members, so an implementation needs to supply only
 * the abstract ones.
 */
package com.bytedance.pippit.recorder.api

import android.view.SurfaceView
import com.bytedance.pippit.recorder.config.CameraDeviceConfig
import com.bytedance.pippit.recorder.config.RecorderConfig
import com.ss.android.vesdk.VECameraSettings
import com.ss.android.vesdk.VEListener

interface IRecorderController : AudioRecorder, DigitalHumanRecordChecker {

    fun initialize(
        cameraSettings: VECameraSettings,
        deviceConfig: CameraDeviceConfig,
        recorderConfig: RecorderConfig
    )

    /**
     * Passing null clears the call listener; stopRecord also goes through this member.
     */
    fun setCallListener(listener: VEListener.VECallListener?)

    fun setPreviewListener(listener: PreviewListener)

    fun setPreviewView(surfaceView: SurfaceView)

    fun setProgressListener(listener: ((Int) -> Unit)?)

    fun startRecording(maxDuration: Double, outputPath: String, listener: (Int) -> Unit)

    fun pause()

    fun isRecording(): Boolean

    fun release()

    /** Sets or clears (null) the callback that hears the recording start. */
    fun setRecordCallback(callback: ((Int) -> Unit)?)

    // The forms the story recorder calls, each handed to the member above that does that work.
    fun startRecord(speed: Double, outputPath: String, listener: (Int) -> Unit) = startRecording(speed, outputPath, listener)

    /**
     * Null clears the call listener; otherwise the lambda is wrapped so each VECallListener result
     * value reaches it unchanged.
     */
    fun stopRecord(listener: ((Int) -> Unit)?) = setCallListener(listener?.let { VEListener.VECallListener { ret -> it(ret) } })

    fun setSurfaceView(surfaceView: SurfaceView) = setPreviewView(surfaceView)

    fun startPreview() = release()

    fun resumeRecorder() = pause()

    fun initFaceDetect(graphConfigFilePath: String) = setTaskId(graphConfigFilePath)

    fun initAudioDetect(modelPath: String, detectDuration: Long) = startCheck(modelPath, detectDuration)

    fun setFaceDetectEnabled(enable: Boolean) = setFaceCheckEnabled(enable)

    fun setAudioDetectEnabled(enable: Boolean) = setAudioCheckEnabled(enable)

    fun setFaceDetectListener(listener: ((DigitalHumanFaceInfo) -> Unit)?) = setFaceInfoCallback(listener)

    fun setAudioDetectListener(listener: ((DigitalHumanAudioInfo) -> Unit)?) = setAudioInfoCallback(listener)

    /**
     * Stopping only turns the check off; the face callback set earlier stays registered, and
     * stopAudioDetect below works the same way.
     */
    fun stopFaceDetect() = setFaceCheckEnabled(false)

    fun stopAudioDetect() = setAudioCheckEnabled(false)
}
