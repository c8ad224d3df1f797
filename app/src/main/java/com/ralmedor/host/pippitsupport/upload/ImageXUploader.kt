/*
 * Uploads a single file through a BDImageXUploader that startUpload builds on first use. The
 * uploader is configured with the auth token's credentials, a slice size chosen from the file
 * size, and fixed socket, timeout and retry settings. SDK callbacks go to the inherited listener:
 * progress is forwarded, and finish or failure becomes onSuccess or onError. After finish or
 * failure, queued upload events are flushed to reporting and the uploader is released. errorDetail
 * carries the last network-like SDK log line into error messages until release clears it.
 */
package com.ralmedor.host.pippitsupport.upload

import com.ss.bduploader.BDImageXInfo
import com.ss.bduploader.BDImageXUploader
import com.ss.bduploader.BDImageXUploaderListener
import com.ss.bduploader.UploadEventManager
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.upload.Uploader
import com.mimenix.upload.uploader.AbstractUploader

/**
 * Uploads one file. The SDK uploader is built on startUpload and reused on later calls until it is
 * released.
 */
class ImageXUploader(
    path: String,
    authInfo: TosSpaceAuthToken,
    fileType: String = "image",
    private val onCancel: (() -> Unit)? = null,
    extension: ((String) -> String)? = null,
) : AbstractUploader<BDImageXInfo>() {

    /**
     * Null before the first startUpload and after release. While it is non-null, startUpload
     * reuses it instead of building a new one.
     */
    private var uploader: BDImageXUploader? = null

    private val filePath = path

    private val authToken = authInfo

    private val fileType = fileType

    private val fileExtensionProvider = extension

    /**
     * Written by onLog only for lines that isNetworkErrorMessage accepts, so the latest such line
     * wins. buildErrorMessage appends it.
     */
    var errorDetail: String? = null

    companion object {

        /**
         * Drains every queued event from UploadEventManager and reports each one under its "event"
         * field, or "" if that field is absent. Each entry has its own runCatching, so one failing
         * report does not stop the rest.
         */
        fun reportPendingEvents() {
            val eventLogArray = UploadEventManager.instance.popAllEvents() ?: return
            val length = eventLogArray.length()
            for (i in 0 until length) {
                val json = eventLogArray.getJSONObject(i) ?: continue
                runCatching {
                    val eventName = json.optString("event", "")
                    BLog.d("ImageXUploader", "uploadLog json = $json")
                    ReportManagerWrapper.reportEventParam(eventName, json)
                }
            }
        }
    }

    /**
     * Closing and detaching the listener stops further callbacks reaching this object. The next
     * startUpload then builds a fresh uploader. If uploader is already null, only errorDetail is
     * cleared.
     */
    fun release() {
        uploader?.run {
            close()
            setListener(null)
        }
        uploader = null
        errorDetail = null
    }

    override fun startUpload() {

        if (uploader == null) {
            uploader = BDImageXUploader().apply {
                setFilePath(1, arrayOf(filePath))
                setUploadDomain(authToken.upload_domain)
                setObjectType(fileType)
                setTopAccessKey(authToken.access_key_id)
                setTopSecretKey(authToken.secret_access_key)
                setTopSessionToken(authToken.session_token)
                setServiceID(authToken.service_id)
                // The provider returns the extension without a dot and one is prefixed, e.g. "png"
                // becomes ".png". A null provider or null result leaves the extension unset.
                fileExtensionProvider?.invoke(filePath)?.let { extension ->
                    setFileExtension(".$extension")
                }

                val videoSize = getAvailableSize(filePath)
                // The test is strictly greater. For example, with a limit of 10 MB, a 12 MB file
                // gets uploadSliceSizeMax, while a file of exactly 10 MB gets uploadSliceSizeMin.
                val sliceSize = if (videoSize > Uploader.getConfig().uploadSliceSizeLimit) {
                    Uploader.getConfig().uploadSliceSizeMax
                } else {
                    Uploader.getConfig().uploadSliceSizeMin
                }

                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i("ImageXUploader", "videoSize: $videoSize, sliceSize: $sliceSize, path: $filePath")
                }

                setSliceSize(sliceSize)
                setSocketNum(4)
                setRWTimeout(40)
                setMaxFailTime(30)
                setTranTimeOutUnit(10)
                setSliceRetryCount(2)
                setFileRetryCount(1)
                // HTTPS is off exactly when isOpenBoeEnabled is true, and the same flag goes to
                // setOpenBoe.
                setEnableHttps(if (!isOpenBoeEnabled) 1 else 0)
                setOpenBoe(isOpenBoeEnabled)
                setNetworkType(403, Uploader.getConfig().mainNetworkType)
                setNetworkType(404, Uploader.getConfig().backupNetworkType)

                setListener(object : BDImageXUploaderListener {
                    override fun onLog(what: Int, code: Int, info: String?) {
                        if (PerformanceManagerHelper.splashOptEnabled) {
                            BLog.i("ImageXUploader", "onLog: what: $what, code: $code info: $info")
                        }
                        
                        // A non-matching log line does not overwrite an earlier network detail.
                        if (isNetworkErrorMessage(info)) {
                            errorDetail = info
                        }
                    }

                    override fun onNotify(
                        what: Int,
                        parameter: Long,
                        info: BDImageXInfo?
                    ) {
                        if (PerformanceManagerHelper.splashOptEnabled) {
                            BLog.i("ImageXUploader", "onNotify: what: $what, parameter: $parameter info: ${info?.mErrorCode}")
                        }
                        when (what) {
                            // progress
                            1 -> {
                                listener?.onProgress(parameter.toInt())
                            }

                            // finished
                            6 -> {
                                // A finish event without an info object is reported through
                                // onError, with the same message and code path as a failure.
                                if (info == null) {
                                    listener?.onError(
                                        buildErrorMessage(what, parameter, info),
                                        getSdkErrorCode(parameter, info),
                                    )
                                } else {
                                    listener?.onSuccess(info)
                                }
                                // Reporting and release come after the listener call, so
                                // buildErrorMessage still sees errorDetail before release clears
                                // it.
                                reportPendingEvents()
                                release()
                            }

                            // failed
                            7 -> {
                                listener?.onError(
                                    buildErrorMessage(what, parameter, info),
                                    getSdkErrorCode(parameter, info),
                                )
                                reportPendingEvents()
                                release()
                            }
                        }
                    }

                    override fun imageXUploadCheckNetState(errorCode: Int, tryCount: Int): Int {
                        val isConnected = NetworkUtils.isNetworkAvailable()
                        if (PerformanceManagerHelper.splashOptEnabled) {
                            BLog.i("ImageXUploader", "videoUploadCheckNetState: errorCode: $errorCode, tryCount: $tryCount, isConnected: $isConnected")
                        }
                        // Tells the SDK 1 when a network is available and 0 otherwise.
                        return if (isConnected) 1 else 0
                    }
                })

            }
        }
        // Also reached when the uploader already exists, which restarts the instance built
        // earlier.
        uploader?.start()
    }

    fun isNetworkErrorMessage(info: String?): Boolean {
        return info?.let {
            // "errorCode:-" is matched case-sensitively and the other three substrings ignore
            // case. For example, "ReadHeader failed" matches, and null gives false.
            it.contains("errorCode:-") ||
                    it.contains("readHeader", ignoreCase = true) ||
                    it.contains("readData", ignoreCase = true) ||
                    it.contains("tcp_read", ignoreCase = true)
        } ?: false
    }

    fun getSdkErrorCode(parameter: Long, info: BDImageXInfo?): Int {
        // Uses info's mErrorCode when available, otherwise a non-zero parameter, otherwise -1. For
        // example, info null with parameter 0 gives -1, and info null with parameter 5 gives 5.
        return info?.mErrorCode?.toInt() ?: parameter.takeIf { it != 0L }?.toInt() ?: -1
    }

    /**
     * Example: what=7, parameter=0, info null and errorDetail "tcp_read timeout" produce "what=7,
     * parameter=0, sdkErrorCode=-1, detail=tcp_read timeout". A null or blank detail is left out.
     */
    fun buildErrorMessage(what: Int, parameter: Long, info: BDImageXInfo?): String {
        val sdkErrorCode = getSdkErrorCode(parameter, info)
        return buildString {
            append("what=").append(what)
            append(", parameter=").append(parameter)
            append(", sdkErrorCode=").append(sdkErrorCode)
            errorDetail?.takeIf { it.isNotBlank() }?.let {
                append(", detail=").append(it)
            }
        }
    }
}
