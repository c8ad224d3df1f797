/*
 * Binds a VECameraCapture's open and close to a lifecycle owner's resume, pause and destroy
 * events, and to explicit calls from callers. openWithConfig must run first because it sets the
 * settings that initCamera, isFrontCamera and changeCamera read. After that, initCamera
 * initializes the capture, installs its listeners and requests an open. The flags openRequested,
 * businessClosed and released decide whether each later open, close or switch goes ahead. Capture
 * callbacks update the shared zoom and camera state and fan out to zoom, preview and open
 * listeners; open listeners are notified on lifecycleScope and then cleared.
 */
package com.bytedance.pippit.recorder.controller

import android.app.ActivityManager
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bytedance.pippit.recorder.api.ICameraDeviceController
import com.bytedance.pippit.recorder.api.ICameraOpenListener
import com.bytedance.pippit.recorder.api.ICameraPreviewListener
import com.bytedance.pippit.recorder.api.ICameraZoomListener
import com.bytedance.pippit.recorder.config.CameraDeviceConfig
import com.bytedance.pippit.recorder.config.RemoteConfig
import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.vesdk.VECameraCapture
import com.ss.android.vesdk.VECameraSettings
import com.ss.android.vesdk.VEListener
import com.ss.android.vesdk.VERecorder
import com.mimenix.log.BLog

import kotlinx.coroutines.launch

/**
 * Constructor arguments are copied into lateinit fields in init, and the instance registers itself
 * as the owner's lifecycle observer.
 */
class CameraDeviceController(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    veCameraCapture: VECameraCapture,
    remoteConfig: RemoteConfig
) : DefaultLifecycleObserver, ICameraDeviceController {

    /**
     * Set by releaseCamera; once true, changeCamera returns without doing anything.
     */
    private var released: Boolean = false

    /**
     * Stays false until initCamera, so resume events that arrive earlier never open the camera.
     */
    private var cameraInitialized = false
    /**
     * Set by close and cleared by switchCamera; while true, onResume does not reopen a camera that
     * the caller closed.
     */
    private var businessClosed = false

    private lateinit var context: Context
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var veCameraCapture: VECameraCapture
    private var cameraDeviceConfig: CameraDeviceConfig? = null

    private lateinit var remoteConfig: RemoteConfig

    /**
     * Lateinit, so calling isFrontCamera, open or initCamera before openWithConfig throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var veCameraSettings: VECameraSettings
    /**
     * True after cameraOpenSuccess, and false after cameraOpenFailed or release.
     */
    private var cameraOpened = false
    /**
     * True from the open request until a close or an open failure, which makes repeated open and
     * close calls no-ops.
     */
    private var openRequested = false

    /**
     * One-shot listeners: each notification runs them and then clears the list.
     */
    private lateinit var openListeners: MutableList<ICameraOpenListener>
    private lateinit var zoomListeners: MutableList<ICameraZoomListener>
    private lateinit var previewListeners: MutableList<ICameraPreviewListener>

    private var zoom = 0f
    /**
     * Stays -1 until onZoomSupport reports a maximum.
     */
    private var maxZoom = -1f
    /**
     * Stays -1 until info type 2 delivers the camera type in ext.
     */
    private var cameraType = -1

    init {
        this.context = context
        this.lifecycleOwner = lifecycleOwner
        this.veCameraCapture = veCameraCapture
        this.remoteConfig = remoteConfig

        openListeners = ArrayList()
        zoomListeners = ArrayList()
        previewListeners = ArrayList()

        zoom = 1f
        maxZoom = -1f
        cameraType = -1

        // If the owner is already resumed, addObserver replays onResume at once; cameraInitialized
        // is still false, so nothing opens.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Only stores the values and does not open the camera; it must run before initCamera.
     */
    override fun openWithConfig(
        veCameraSettings: VECameraSettings,
        cameraDeviceConfig: CameraDeviceConfig
    ) {
        this.veCameraSettings = veCameraSettings
        this.cameraDeviceConfig = cameraDeviceConfig
    }

    /**
     * Passes the facing opposite to the current one: front becomes back, and anything else becomes
     * front.
     */
    override fun open() {
        changeCamera(
            if (isFrontCamera()) VECameraSettings.CAMERA_FACING_ID.FACING_BACK else VECameraSettings.CAMERA_FACING_ID.FACING_FRONT,
            listener = null
        )
    }

    /**
     * The flag is set before closing so that the next onResume leaves the camera closed.
     */
    override fun close() {
        businessClosed = true
        closeCameraInternal()
    }

    fun isFrontCamera(): Boolean {
        return veCameraSettings.cameraFacing == VECameraSettings.CAMERA_FACING_ID.FACING_FRONT
    }

    /**
     * Clears businessClosed and reopens with the current settings; the facing is not changed here.
     */
    override fun switchCamera() {
        businessClosed = false
        openCameraInternal()
    }

    /**
     * Forwarded directly, whether or not the camera is currently open.
     */
    override fun setFlashMode(mode: VECameraSettings.CAMERA_FLASH_MODE) {
        BLog.debug("PippitRecorderService", "switchFlashMode $mode")
        veCameraCapture.switchFlashMode(mode)
    }

    /**
     * The listeners are installed before the open request so that the callbacks for this open
     * reach them.
     */
    override fun initCamera() {
        BLog.info("PippitRecorderService", "initCamera")
        veCameraCapture.init(context, veCameraSettings)
        cameraInitialized = true
        initCameraCaptureListener()
        openCameraInternal()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (businessClosed) {
            BLog.info("PippitRecorderService", "onResume skip openCamera, businessClosed=true")
            return
        }
        openCameraInternal()
    }

    /**
     * Runs even when businessClosed is set; closeCameraInternal returns early if no open is
     * pending.
     */
    override fun onPause(owner: LifecycleOwner) {
        closeCameraInternal()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releaseCamera()
    }

    /**
     * Needs all three conditions: initialized, no open already requested, and this owner's
     * activity on top.
     */
    private fun openCameraInternal() {
        if (cameraInitialized && !openRequested && isTopActivityMatched()) {
            BLog.debug("PippitRecorderService", "openCameraInternal")
            openRequested = true
            // The result arrives later through the state listener; openRequested stays true until
            // a close or cameraOpenFailed.
            veCameraCapture.open()
        }
    }

    private fun closeCameraInternal() {
        if (!openRequested) {
            return
        }

        BLog.debug("PippitRecorderService", "closeCameraInternal")
        openRequested = false
        // Preview is stopped before the device is closed.
        veCameraCapture.stopPreview()
        // Example: stabilizerEnabled true leads to close(true).
        val async = remoteConfig.stabilizerEnabled
        BLog.debug("PippitRecorderService", "CameraCapture.close begin async:$async ")
        veCameraCapture.close(async)
        BLog.debug("PippitRecorderService", "CameraCapture.close end")
    }

    private fun releaseCamera() {
        BLog.debug("PippitRecorderService", "release")
        // Closes first, then detaches both capture listeners before destroy, then marks the
        // controller released.
        closeCameraInternal()

        veCameraCapture.setCameraStateListener(null)
        veCameraCapture.setZoomListener(null)
        veCameraCapture.destroy()

        released = true
        cameraOpened = false
    }

    private fun initCameraCaptureListener() {
        BLog.info("PippitRecorderService", "initCameraCaptureListener")
        veCameraCapture.setZoomListener(object : VERecorder.VECameraZoomListener {
            override fun onChange(cameraType: Int, zoom: Float, uiDone: Boolean) {
                BLog.debug(
                    "PippitRecorderService", "onChange cameraType:" + cameraType +
                            " zoomValue:" + zoom + " stopped:" + uiDone
                )
                // Negative zoom values are logged but not forwarded.
                if (zoom < 0) {
                    return
                }
                for (listener in zoomListeners) {
                    listener.onZoomChanged(cameraType, zoom, uiDone)
                }
            }

            override fun onZoomSupport(
                cameraType: Int,
                supportZoom: Boolean,
                supportSmooth: Boolean,
                maxZoom: Float,
                ratios: List<Int>?
            ) {
                BLog.debug(
                    "PippitRecorderService", "onZoomSupport cameraType:$cameraType" +
                            " supportZoom:$supportZoom supportSmooth:$supportSmooth" +
                            " maxZoom:$maxZoom ratios.size:${ratios?.size}"
                )
                // The maximum is stored on the controller before listeners are told.
                this@CameraDeviceController.maxZoom = maxZoom
                for (listener in zoomListeners) {
                    listener.onZoomStateChanged(
                        cameraType,
                        supportZoom,
                        supportSmooth,
                        maxZoom,
                        ratios
                    )
                }
            }

            override fun enableSmooth(): Boolean {
                return false
            }
        })

        veCameraCapture.setCameraStateListener(
            object : VEListener.VECameraStateExtListener {
                // Keeps its initial value until onError runs, and is never reset, so a failure may
                // report an error stored by an earlier open attempt.
                private var lastErrorCode = -9999
                private var lastErrorMsg: String = ""

                // Pushes an initial zoom of 1.0 (type 0, uiDone true) to the zoom listeners, then
                // queries zoom ability.
                override fun cameraOpenSuccess() {
                    BLog.debug("PippitRecorderService", "cameraOpenSuccess")

                    cameraOpened = true
                    // 打开成功后，主动通知一次初始 zoom 状态
                    for (listener in zoomListeners) {
                        listener.onZoomChanged(0, 1.0f, true)
                    }
                    veCameraCapture.queryZoomAbility(true)
                }

                override fun cameraOpenFailed(cameraType: Int) {
                    BLog.debug("PippitRecorderService", "cameraOpenFailed cameraType:$cameraType")

                    // Clearing openRequested lets a later onResume or switchCamera try the open
                    // again.
                    openRequested = false
                    cameraOpened = false

                    EnsureManager.a("openCameraFailed: cameraType = $cameraType; errorCode = $lastErrorCode")

                    notifyCameraOpenFail(cameraType)
                }

                // Only records the error; a null msg keeps the previous message.
                override fun onError(ret: Int, msg: String?) {
                    BLog.error("PippitRecorderService", "camera open error $ret  $msg")
                    lastErrorCode = ret
                    if (msg != null) {
                        lastErrorMsg = msg
                    }
                }

                override fun onInfo(infoType: Int, ext: Int, msg: String?) {
                    BLog.debug(
                        "PippitRecorderService",
                        "onInfo infoType:$infoType ext:$ext msg:$msg"
                    )
                    // Any infoType other than 0 and 2 is only logged.
                    when (infoType) {
                        // 预览回调
                        0 -> {
                            BLog.debug("TECamera preview", "on thread")
                            for (listener in previewListeners) {
                                listener.onPreviewStarted()
                            }
                        }

                        // TET_CAMERA_TYPE：相机打开成功，ext 为相机类型
                        2 -> {
                            BLog.debug(
                                "PippitRecorderService",
                                "open success TET_CAMERA_TYPE"
                            )
                            // The type and a reset zoom are stored before the open listeners run,
                            // so both values are current when the listeners are notified.
                            this@CameraDeviceController.cameraType = ext
                            zoom = 1.0f
                            notifyCameraOpenSuccess()
                        }
                    }
                }

                // Runs inside lifecycleScope, so nothing is delivered once the owner is destroyed;
                // passes the controller's cameraType field.
                private fun notifyCameraOpenSuccess() {
                    lifecycleOwner.lifecycleScope.launch {
                        for (listener in openListeners) {
                            listener.onCameraOpenFailed(
                                cameraType,
                                veCameraSettings
                            )
                        }
                        openListeners.clear()
                    }
                }

                // Passes the failing camera type along with the last stored error code and
                // message.
                private fun notifyCameraOpenFail(cameraType: Int) {
                    lifecycleOwner.lifecycleScope.launch {
                        for (listener in openListeners) {
                            listener.onCameraOpened(
                                cameraType,
                                lastErrorCode,
                                lastErrorMsg,
                                veCameraSettings
                            )
                        }
                        // Clearing the list means that a listener added later waits for the next
                        // open result.
                        openListeners.clear()
                    }
                }
            })
    }

    /**
     * Does nothing after release; it does not check cameraInitialized or openRequested before
     * switching.
     */
    fun changeCamera(cameraIndex: VECameraSettings.CAMERA_FACING_ID, listener: ICameraOpenListener?) {
        if (released) {
            return
        }
        BLog.debug("PippitRecorderService", "changeCamera")

        // The wrapper forwards each callback unchanged and is queued as a one-shot listener for
        // the next open result.
        listener?.let {
            addOpenListener(object : ICameraOpenListener {
                override fun onCameraOpenFailed(cameraType: Int, settings: VECameraSettings) {
                    listener.onCameraOpenFailed(cameraType, settings)
                }

                override fun onCameraOpened(
                    cameraType: Int,
                    errorCode: Int,
                    errorMsg: String,
                    settings: VECameraSettings
                ) {
                    listener.onCameraOpened(cameraType, errorCode, errorMsg, settings)
                }
            })
        }

        // The copy builder keeps every other setting, and storing the result means isFrontCamera
        // reflects the requested facing before the switch completes.
        veCameraSettings = VECameraSettings.Builder(veCameraSettings).run {
            setCameraFacing(cameraIndex)
            setRetryCnt(2)
            build()
        }
        veCameraCapture.switchCamera(veCameraSettings)
    }

    fun addOpenListener(
        cameraOpenListener: ICameraOpenListener
    ) {
        // There is no de-duplication, so a listener added twice is notified twice.
        openListeners.add(cameraOpenListener)
    }

    /**
     * Returns false only when both the owner's activity and the top task's activity are known and
     * differ. In every other case it returns true: the owner is not a Fragment, no activity, no
     * task info, or any thrown error. Example: a fragment in activity A while B is on top returns
     * false, and the open is skipped.
     */
    private fun isTopActivityMatched(): Boolean {
        return try {
            val fragment = lifecycleOwner as? Fragment
            val activity = fragment?.activity
            val activityManager =
                activity?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val topActivityName = activityManager?.getRunningTasks(1)
                ?.firstOrNull()
                ?.topActivity
                ?.className

            if (activity == null || topActivityName == null) {
                return true
            }

            activity.componentName.className == topActivityName
        } catch (e: Throwable) {
            true
        }
    }
}
