/*
 * Uploads one local file through the BD video uploader SDK using temporary storage credentials,
 * and passes the SDK's callbacks to the listener inherited from AbstractUploader. start() builds a
 * single BDVideoUploader when none is held, configures it from the token, the constructor options
 * and the shared Uploader config, then starts it. Finish, failure, cancel() and a matching onLog
 * line all end in release(), which closes and drops the SDK object so the next start() builds a
 * fresh one. On finish, failure and cancel, flushEvents() first sends buffered SDK events to the
 * report manager.
 */
package com.ralmedor.host.pippitsupport.upload

import com.ss.bduploader.BDUploadUtil
import com.ss.bduploader.BDVideoInfo
import com.ss.bduploader.BDVideoUploader
import com.ss.bduploader.BDVideoUploaderListener
import com.ss.bduploader.UploadEventManager
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.upload.Uploader
import com.mimenix.upload.uploader.AbstractUploader

class VideoUploader(
    private val filePath: String,
    private val tosAuthToken: TosSpaceAuthToken,
    private val objectType: String = "video",
    private val socketNum: Int = 4,
    private val referenceInfo: String? = null,
    private val cancelNetError: Boolean = false,
    private val preUploadEncryptionMode: Int = 0,
    private val useDiskResume: Boolean = false,
    private val diskResumeDir: String? = null,
    private val serverParams: String? = null
) : AbstractUploader<BDVideoInfo>() {

    /**
     * Holds the SDK object between start() and release(). Callbacks reach it through this field,
     * so after a release() inside a callback, later uploader?. calls do nothing.
     */
    private var uploader: BDVideoUploader? = null

    override fun start() {
        BDUploadUtil.setEnableNativeLog(true)
        // The native log flag and the config directory are set on every start() call, before the
        // reuse check, even when an existing uploader is reused.
        if (useDiskResume) {
            BDUploadUtil.setSDKConfigDir(diskResumeDir)
        }
        // A start() builds and configures the SDK uploader when none is held; later calls reuse
        // that instance until release() clears it, and just call start() on it.
        uploader = uploader ?: BDVideoUploader().apply {
            // A blank path leaves the SDK's path unset, but the size lookup below still receives
            // the blank path.
            if (filePath.isNotBlank()) {
                this.setPathName(filePath)
            }
            this.setUploadDomain(tosAuthToken.upload_domain)
            this.setObjectType(objectType)
            this.setTopAccessKey(tosAuthToken.access_key_id)
            this.setTopSecretKey(tosAuthToken.secret_access_key)
            this.setTopSessionToken(tosAuthToken.session_token)
            this.setSpaceName(tosAuthToken.space_name)
            referenceInfo?.let { this.setUserReference(it) }

            val videoSize = getAvailableSize(filePath)

            // A file strictly larger than uploadSliceSizeLimit gets the max slice size, and a file
            // exactly at the limit gets the min. For example, with a limit of 100, size 101 gets
            // max and size 100 gets min.
            val sliceSize = if (videoSize > Uploader.getConfig().uploadSliceSizeLimit) {
                Uploader.getConfig().uploadSliceSizeMax
            } else {
                Uploader.getConfig().uploadSliceSizeMin
            }

            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info(
                    "VideoUploader",
                    "videoSize: $videoSize, sliceSize: $sliceSize, path: $filePath"
                )
            }

            this.setSliceSize(sliceSize)
            this.setSocketNum(socketNum)
            this.setTcpOpenTimeOutMilliSec(5000)
            this.setRWTimeout(40)
            this.setMaxFailTime(30)
            this.setTranTimeOutUnit(10)
            this.setAliveMaxFailTime(5)
            this.setSDKMaxRetryTimeout(60)

            // Applies only when the main network type is 1 and both config timeouts are positive.
            // In that case the fixed retry timeout of 60 set above is replaced by
            // maxFailTimeOutTime.
            if (shouldUseCustomNetworkParams()) {
                this.setCustomNetworkTimeoutParams(
                    10,
                    40,
                    40,
                    Uploader.getConfig().requestTimeOutTime,
                    0
                )
                this.setSDKMaxRetryTimeout(Uploader.getConfig().maxFailTimeOutTime)
            }

            setSliceReTryCount(2)
            setFileRetryCount(1)

            // HTTPS is turned off exactly when the BOE flag is on, so the two setters always get
            // opposite values.
            this.setEnableHttps(if (isOpenBoeEnabled) 0 else 1)
            this.setOpenBoe(isOpenBoeEnabled)
            this.setNetworkType(403, Uploader.getConfig().mainNetworkType)
            this.setNetworkType(404, Uploader.getConfig().backupNetworkType)
            this.setEnableLogCallBack(Uploader.getConfig().enableLogCallback)
            if (useDiskResume) {
                this.setServerParameter(serverParams)
                // The resume key is the path's hashCode as text, so equal paths give equal keys
                // and an interrupted upload of the same path can match its saved state.
                this.setDiskResumeUniqueKey(filePath.hashCode().toString())
                this.setDiskResumeOption(1)
            }
            this.setListener(object : BDVideoUploaderListener {
                override fun onNotify(what: Int, parameter: Long, info: BDVideoInfo?) {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info(
                            "VideoUploader",
                            "onNotify: what: $what, parameter: $parameter mVideoId: ${info?.mVideoId}  mTosKey: ${info?.mTosKey} info: ${info?.mErrorMsg}"
                        )
                    }
                    // 0: finished, 1: progress, 3: stopped; any other value is a failure
                    when (what) {
                        0 -> {
                            // A finish with no info is reported as an error with code -1 and a
                            // message such as "0 null", not as a success.
                            if (info == null) {
                                listener?.onError("$what $info", -1)
                            } else {
                                listener?.onSuccess(info)
                            }
                            flushEvents()
                            release()
                        }

                        1 -> {
                            // The progress value arrives as a Long and is truncated with toInt()
                            // before it is passed on.
                            listener?.onProgress(parameter.toInt())
                        }

                        // Reports the SDK's own message and code when info has them. Otherwise it
                        // sends the "what info" text with code -1, the same as the else branch.
                        2 -> {
                            listener?.onError(
                                info?.mErrorMsg ?: "$what $info",
                                info?.mErrorCode?.toInt() ?: -1
                            )
                            flushEvents()
                            release()
                        }

                        3 -> {
                            // Closes the SDK object but, unlike release(), keeps the field and the
                            // listener. If release() has already run, uploader is null and this
                            // does nothing.
                            uploader?.close()
                        }

                        else -> {
                            listener?.onError(
                                info?.mErrorMsg ?: "$what $info",
                                info?.mErrorCode?.toInt() ?: -1
                            )
                            flushEvents()
                            release()
                        }
                    }
                }

                override fun onUploadVideoStage(stage: Int, timestamp: Long) {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info(
                            "VideoUploader",
                            "onUploadVideoStage: stage: $stage, timestamp: $timestamp"
                        )
                    }
                }

                // Returns 1 when the network is available and 0 otherwise; errorCode and tryCount
                // are only logged.
                override fun videoUploadCheckNetState(errorCode: Int, tryCount: Int): Int {
                    val isConnected = if (NetworkUtils.isNetworkAvailable()) 1 else 0
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info(
                            "VideoUploader",
                            "videoUploadCheckNetState: errorCode: $errorCode, tryCount: $tryCount, isConnected: ${isConnected != 0}"
                        )
                    }
                    return isConnected
                }

                // Returns null for every key after the optional log line.
                override fun getStringFromExtern(key: Int): String? {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info("VideoUploader", "getStringFromExtern: key: $key")
                    }
                    return null
                }

                override fun onLog(what: Int, code: Int, info: String?) {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info(
                            "VideoUploader",
                            "onLog: what: $what, code: $code info: $info"
                        )
                    }
                    // With cancelNetError false, log callbacks are only logged and never end the
                    // upload.
                    if (!cancelNetError) {
                        return
                    }
                    // A log line carrying -190106 aborts the upload when cancelNetError is set
                    if (info != null && info.contains("-190106")) {
                        // Uses onError's message-only form and releases without calling
                        // flushEvents(), unlike the other failure paths.
                        listener?.onError("what = $what, errCode = $code, errMsg = $info")
                        release()
                    }
                }
            })
            // The encryption mode is applied only when it is positive; 0 or a negative value
            // leaves the SDK setting untouched.
            if (preUploadEncryptionMode > 0) {
                setPreUploadEncryptionMode(preUploadEncryptionMode)
            }
            // The inherited file reader is passed to the SDK only when it is non-null.
            fileReader?.let { setExternFileReader(it) }
        }
        // Runs for both a newly built and a reused instance.
        uploader?.start()
    }

    /**
     * Stops the SDK, sends pending events, then releases. A later start() therefore configures a
     * new uploader.
     */
    override fun cancel() {
        uploader?.stop()
        flushEvents()
        release()
    }

    /**
     * Closes first, then detaches the listener, then clears the field. A second call finds null at
     * each step and does nothing.
     */
    fun release() {
        uploader?.close()
        uploader?.setListener(null)
        uploader = null
    }

    private fun shouldUseCustomNetworkParams(): Boolean =
        Uploader.getConfig().mainNetworkType == 1 &&
                Uploader.getConfig().requestTimeOutTime > 0 &&
                Uploader.getConfig().maxFailTimeOutTime > 0

    companion object {
        /**
         * Pops every event buffered in UploadEventManager.instance and forwards each to
         * ReportManagerWrapper under its "event" name. Because it sits in the companion object, it
         * drains whatever that manager holds, whichever uploader calls it.
         */
        fun flushEvents() {
            val eventArray = UploadEventManager.instance.popAllEvents()
            eventArray?.let { array ->
                val len = array.length()
                for (i in 0 until len) {
                    val json = array.getJSONObject(i)
                    json?.let { j ->
                        runCatching {
                            val event = j.optString("event", "")
                            BLog.debug("VideoUploader", "uploadLog json = $j")

                            ReportManagerWrapper.onEvent(event, j)
                        }
                    }
                }
            }
        }
    }
}
