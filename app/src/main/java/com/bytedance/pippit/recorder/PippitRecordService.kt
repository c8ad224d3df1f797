/*
 * Owns one camera capture, one recorder and the controllers built on them, and ties effect
 * handling to a lifecycle owner's pause, resume and destroy events. The controllers are created
 * lazily and share the same camera capture, recorder and remote config. configure must run before
 * effect calls have any effect, because it is what creates the track adapter. Until then, effect
 * calls and lifecycle hooks reach a null adapter and skip it. Each effect change ends in
 * notifyStateChanged, which reports whether the adapter currently holds effects.
 */
package com.bytedance.pippit.recorder

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.pippit.recorder.api.ICameraDeviceController
import com.bytedance.pippit.recorder.api.IEffectController
import com.bytedance.pippit.recorder.api.IRecordTrackAdapter
import com.bytedance.pippit.recorder.api.IRecorderController
import com.bytedance.pippit.recorder.config.CameraDeviceConfig
import com.bytedance.pippit.recorder.config.RecorderConfig
import com.bytedance.pippit.recorder.config.RemoteConfig
import com.bytedance.pippit.recorder.constant.toCameraFacingId
import com.bytedance.pippit.recorder.controller.CameraDeviceController
import com.bytedance.pippit.recorder.controller.EffectController
import com.bytedance.pippit.recorder.controller.RecorderController
import com.bytedance.pippit.recorder.track.VERecordTrackAdapter
import com.bytedance.pippit.recorder.utils.SizeUtil
import com.bytedance.pippit.recorder.utils.VERecorderPreCreateHelper
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.android.vesdk.IVERecordScanControl
import com.ss.android.vesdk.VECameraCapture
import com.ss.android.vesdk.VECameraSettings
import com.ss.android.vesdk.VERecorder

/**
 * Service for record in pippit
 *
 */
class PippitRecordService(val context: Context, lifecycleOwner: LifecycleOwner) :
	DefaultLifecycleObserver {

	lateinit var remoteConfig: RemoteConfig
	private lateinit var cameraCapture: Lazy<VECameraCapture>
	private lateinit var veRecorder: Lazy<VERecorder>

	private lateinit var cameraDeviceController: Lazy<CameraDeviceController>
	internal lateinit var recorderController: Lazy<RecorderController>
	internal lateinit var effectController: Lazy<EffectController>
	private lateinit var recordScanControl: IVERecordScanControl
	private var trackAdapter: IRecordTrackAdapter? = null

	/**
	 * True before configure and again after onDestroy; configure sets it to false, and isReleased
	 * returns this value.
	 */
	var isReady = true
		private set

	private var onStateChanged: ((Boolean) -> Unit)? = null

	init {
		lifecycleOwner.lifecycle.addObserver(this)

		remoteConfig = RemoteConfig()
		cameraCapture = lazy {
			VECameraCapture()
		}

		veRecorder = lazy {
			VERecorderPreCreateHelper.getRecorder()
		}

		cameraDeviceController = lazy {
			CameraDeviceController(context, lifecycleOwner, cameraCapture.value, remoteConfig)
		}

		recorderController = lazy {
			RecorderController(
				context,
				lifecycleOwner,
				cameraCapture.value,
				veRecorder.value,
				remoteConfig
			)
		}

		effectController = lazy {
			EffectController(veRecorder.value)
		}

		// Reading the scan control forces the lazy recorder to be fetched from
		// VERecorderPreCreateHelper during construction, before any controller exists.
		recordScanControl = veRecorder.value.recordScanControl
	}

	private fun releaseTrack() {
		trackAdapter?.clear()
		notifyStateChanged()
	}

	fun getCameraCapture(): VECameraCapture = cameraCapture.value
	fun getVeRecorder(): VERecorder = veRecorder.value
	fun getCameraDeviceController(): ICameraDeviceController = cameraDeviceController.value
	fun getRecorderController(): IRecorderController = recorderController.value
	fun getEffectController(): IEffectController = effectController.value

	fun notifyStateChanged() {
		// Before configure there is no adapter, so listeners receive false.
		onStateChanged?.invoke(trackAdapter?.hasEffects() ?: false)
	}

	override fun onDestroy(owner: LifecycleOwner) {
		super.onDestroy(owner)

		// The adapter's effects are cleared and listeners notified before the helper releases the
		// recorder, and isReady goes back to true.
		releaseTrack()
		VERecorderPreCreateHelper.releaseRecorder()
		isReady = true
	}

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
		// Both the resume and pause hooks do nothing before configure, since trackAdapter is still
		// null.
		trackAdapter?.refresh()
	}

	override fun onPause(owner: LifecycleOwner) {
		super.onPause(owner)
		trackAdapter?.release()
	}

	fun applyEffects(effects: List<Effect>) {
		// Setting the effects, releasing the recorder through the helper and notifying listeners
		// all happen inside the block handed to the helper, in that order.
		VERecorderPreCreateHelper.invokeByRecorderThreadIfOpen {
			trackAdapter?.setEffects(effects)
			VERecorderPreCreateHelper.releaseRecorder()
			notifyStateChanged()
		}
	}

	// The forms the story recorder calls.
	fun isReleased(): Boolean = isReady

	fun initialize(cameraDeviceConfig: CameraDeviceConfig, recorderConfig: RecorderConfig) =
		configure(cameraDeviceConfig, recorderConfig)

	fun applyBeauty(effects: List<Effect>) = applyEffects(effects)

	// updateEffect's index is the beauty value the track adapter sets on the effect.
	fun updateBeauty(effect: Effect, intensity: Int) = updateEffect(effect, intensity)

	/**
	 * The index is passed unchanged to the adapter's addEffect, and listeners are notified
	 * afterwards.
	 */
	fun updateEffect(effect: Effect, index: Int) {
		trackAdapter?.addEffect(effect, index)
		notifyStateChanged()
	}

	fun configure(cameraDeviceConfig: CameraDeviceConfig, recorderConfig: RecorderConfig) {
		// The preview size comes from SizeUtil using the device config with the flag set to true,
		// and both the camera and the recorder receive it through cameraSettings.
		val previewSize = SizeUtil.getPreviewSize(cameraDeviceConfig, true)
		val cameraSettings = VECameraSettings.Builder().apply {
			// Without beauty, camera type TYPE1 is fixed; with beauty, the choice is left to the
			// new camera type strategy.
			if (!remoteConfig.beautyEnabled) {
				setCameraType(VECameraSettings.CAMERA_TYPE.TYPE1)
			} else {
				setIsUseNewCameraTypeStrategy(true)
			}
			setCameraFacing(cameraDeviceConfig.lensFacing.toCameraFacingId())
			setPreviewSize(
				previewSize.width,
				previewSize.height,
			)
			setUseMaxWidthTakePicture(true)
			setOutPutMode(VECameraSettings.CAMERA_OUTPUT_MODE.SURFACE)
			setMaxWidth(1920)
			setCameraModeType(VECameraSettings.CAMERA_MODE_TYPE.IMAGE_MODE)
			setCameraZoomLimitFactor(1.0f)
			enableCameraPreviewIndependent(false)
		}.build()
		// The camera is opened with these settings so the recorder controller initializes against
		// the same settings, then the camera controller is closed again.
		getCameraDeviceController().apply {
			openWithConfig(cameraSettings, cameraDeviceConfig)
		}
		getRecorderController().initialize(cameraSettings, cameraDeviceConfig, recorderConfig)
		getCameraDeviceController().close()
		// The adapter is created only after recorder initialization, so effect calls made before
		// this line reach no adapter; isReady false marks the service as configured.
		trackAdapter = VERecordTrackAdapter(this)
		isReady = false
	}
}
