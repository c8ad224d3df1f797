/*
 * Wraps the native image-upload client behind AbstractUploader. startUpload builds and configures
 * one client from the file path and TOS credentials, then starts it. The client's listener
 * forwards progress, success and failure to the inherited listener, and on success or failure it
 * reports queued upload events and closes the client. cancelUpload stops the client, runs
 * onCancel, reports events and closes it as well. The uploader field is the only state; closing
 * sets it to null, so a later startUpload builds a fresh client.
 */
package com.mimenix.upload.uploader

import com.ss.bduploader.BDImageXInfo
import com.ss.bduploader.BDImageXUploader
import com.ss.bduploader.BDImageXUploaderListener
import com.ss.bduploader.UploadEventManager
import com.mimenix.core.privacy.looki.LookiPseudonymManager
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.upload.UploadTosAuth
import com.mimenix.upload.Uploader
import java.util.TreeMap

/**
 * fileType goes to setObjectType and, when it is json, also adds a JSON Content-Type header;
 * extension, if given, maps the path to a suffix that is passed without its leading dot.
 */
class ImageXUploader(
    private val path: String,
    private val uploadTosAuth: UploadTosAuth,
    private val fileType: String = "image",
    private val onCancel: (() -> Unit)? = null,
    private val extension: ((String) -> String?)? = null
) : AbstractUploader<BDImageXInfo>() {
    private var uploader: BDImageXUploader? = null

    override fun startUpload() {
        // The native uploader is configured once until it is closed; later calls before that call
        // start on the same instance.
        if (uploader == null) {
            val videoUploader = BDImageXUploader()
            videoUploader.setFilePath(1, arrayOf(path))
            videoUploader.setUploadDomain(uploadTosAuth.domain)
            videoUploader.setObjectType(fileType)
            videoUploader.setTopAccessKey(uploadTosAuth.accessKey)
            videoUploader.setTopSecretKey(uploadTosAuth.secretAccessKey)
            videoUploader.setTopSessionToken(uploadTosAuth.sessionToken)
            videoUploader.setServiceID(uploadTosAuth.serviceId)
            // An empty serviceId is replaced by spaceName as the service ID.
            if (uploadTosAuth.serviceId.isEmpty()) {
                videoUploader.setServiceID(uploadTosAuth.spaceName)
            }
            extension?.invoke(path)?.let { str ->
                videoUploader.setFileExtension(".$str")
            }
            // Files larger than the configured threshold use the large slice size; files of equal
            // or smaller size use the default.
            val videoSize = getAvailableSize(path)
            val sliceSize = if (videoSize > Uploader.instance.config.sliceSizeThreshold()) {
                Uploader.instance.config.largeSliceSize()
            } else {
                Uploader.instance.config.defaultSliceSize()
            }
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info(
                    TAG,
                    "videoSize: $videoSize, sliceSize: $sliceSize, path: $path"
                )
            }

            videoUploader.setSliceSize(sliceSize) // 上传单片大小
            videoUploader.setSocketNum(4)// 分片上传并发数
            videoUploader.setRWTimeout(40)
            videoUploader.setMaxFailTime(30)
            videoUploader.setTranTimeOutUnit(10)
            videoUploader.setSliceRetryCount(2) // 分片重试次数
            videoUploader.setFileRetryCount(1) // 文件重试次数
            // HTTPS is turned off exactly when BOE is enabled.
            videoUploader.setEnableHttps(if (isOpenBoeEnabled()) 0 else 1)
            videoUploader.setOpenBoe(isOpenBoeEnabled())
            videoUploader.setNetworkType(403, Uploader.instance.config.networkTypeFor403())
            videoUploader.setNetworkType(404, Uploader.instance.config.networkTypeFor404())
            // Headers start from the pseudonym map when it is non-empty, plus a Content-Type for
            // JSON; the TreeMap passes them in key-sorted order, and no headers are set when both
            // are absent.
            val header = mutableMapOf<String, String>()
            header.putAll(
                LookiPseudonymManager.instance.pseudonyms.takeIf { it.isNotEmpty() } ?: emptyMap()
            )
            if (fileType == "json") {
                header["Content-Type"] = "application/json; charset=utf-8"
            }
            if (header.isNotEmpty()) {
                videoUploader.setCustomHttpHeaders(TreeMap(header))
            }

            videoUploader.setListener(object : BDImageXUploaderListener {
                override fun onNotify(what: Int, parameter: Long, info: BDImageXInfo?) {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info(
                            TAG,
                            "onNotify: what: $what, parameter: $parameter info: ${info?.mErrorCode}"
                        )
                    }
                    // 1: progress, 6: finished, 7: failed
                    when (what) {
                        1 -> {
                            listener?.onProgress(parameter.toInt())
                        }

                        6 -> {
                            // A finished notice without info is reported as an error with code
                            // -1_000_000, the same fallback used for failures that carry no error
                            // code.
                            if (info == null) {
                                listener?.onError(
                                    "$what $info", -1_000_000
                                )
                            } else {
                                listener?.onSuccess(info)
                            }
                            // Events are reported before closing; closing sets the field to null,
                            // so the next startUpload builds a new client.
                            reportEvents()
                            closeUploader()
                        }

                        7 -> {
                            listener?.onError(
                                "$what $info",
                                info?.mErrorCode?.toInt() ?: -1_000_000
                            )
                            reportEvents()
                            closeUploader()
                        }
                    }
                }

                override fun onLog(what: Int, code: Int, info: String?) {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info(TAG, "onLog: what: $what, code: $code info: $info")
                    }
                }

                // The client calls this to check connectivity, and it is answered from
                // NetworkUtils.isConnectedNew.
                override fun imageXUploadCheckNetState(errorCode: Int, tryCount: Int): Int {
                    val isConnected = NetworkUtils.isConnectedNew
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info(
                            TAG,
                            "videoUploadCheckNetState: errorCode: $errorCode, tryCount: $tryCount, isConnected: $isConnected"
                        )
                    }
                    return if (isConnected) 1 else 0 // 1为有网络，0为无网络
                }
            })
            uploader = videoUploader
        }
        uploader?.start()
    }

    override fun cancelUpload() {
        // Stops the client before onCancel and the event report, then closes it so the field is
        // null again.
        uploader?.stop()
        onCancel?.invoke()
        reportEvents()
        closeUploader()
    }

    fun closeUploader() {
        // Closes the client, detaches its listener, then drops the reference; each step does
        // nothing when no client exists, so repeated calls are no-ops.
        uploader?.close()
        uploader?.setListener(null)
        uploader = null
    }

    companion object {
        private const val TAG = "ImageXUploader"

        fun reportEvents() {
            // Pops all queued upload events at once; a null array returns early, null entries are
            // skipped, and each event is sent keyed by its event field, with failures swallowed
            // per event.
            val array = UploadEventManager.instance.popAllEvents() ?: return
            for (i in 0 until array.length()) {
                val json = array.getJSONObject(i) ?: continue
                runCatching {
                    val key: String = json.optString("event", "")
                    BLog.d(TAG, "uploadLog json = $json")
                    ReportManagerWrapper.INSTANCE.onEvent(key, json)
                }
            }
        }
    }
}
