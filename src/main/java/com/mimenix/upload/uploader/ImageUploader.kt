/*
 * Uploads one file through a BDImageUploader and relays its callbacks to the inherited listener.
 * startUpload sets up the uploader on first use from the UploadTosAuth credentials, fileType and
 * Uploader.config, then starts it and marks the task PROCESSING. Completion, failure and cancel
 * each record a status, flush the SDK's queued events to reporting and release the uploader, so a
 * later startUpload builds a new one for the same path.
 */
package com.mimenix.upload.uploader

import com.ss.bduploader.BDImageInfo
import com.ss.bduploader.BDImageUploader
import com.ss.bduploader.BDImageUploaderListener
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
 * Holds one BDImageUploader, built on a startUpload call when none is held and reported through listener.
 */
class ImageUploader(
    private var filePath: String,
    val uploadTosAuth: UploadTosAuth,
    private val fileType: String,
    private val cancelNetError: Boolean
)
    : AbstractUploader<BDImageInfo>() {

    companion object {
        /**
         * Drains every event queued in UploadEventManager and reports each under its "event"
         * field; a null batch returns at once and null entries are skipped.
         */
        private fun reportUploadEvents() {
            val events = UploadEventManager.instance.popAllEvents() ?: return
            for (i in 0 until events.length()) {
                events.getJSONObject(i)?.let { json ->
                    runCatching {
                        // runCatching swallows a failure on one event so the rest are still
                        // reported; a missing "event" key reports under an empty name.
                        val eventValue = json.optString("event", "")
                        BLog.d("ImageUploader", "uploadLog json = $json")
                        ReportManagerWrapper.onEvent(eventValue, json)
                    }
                }
            }
        }
    }

    private var progress: Long = 0L
    /**
     * Non-null from the first startUpload until releaseUploader; startUpload reuses it rather than
     * configuring it again.
     */
    private var bdUploader: BDImageUploader? = null
    private var taskStatus: UploadTaskStatus = UploadTaskStatus.IDLE
    private var imageInfo: BDImageInfo? = null

    /**
     * Stops, records CANCEL, flushes queued events, then releases; with no uploader held, the stop
     * and release steps do nothing, but the status change and reporting still run.
     */
    override fun cancel() {
        bdUploader?.stop()
        setTaskStatus(UploadTaskStatus.CANCEL, null)
        reportUploadEvents()
        releaseUploader()
    }

    /**
     * Closes the uploader and detaches its listener before dropping the reference; calling it with
     * no uploader held does nothing.
     */
    private fun releaseUploader() {
        bdUploader?.close()
        bdUploader?.setListener(null)
        bdUploader = null
    }

    override fun startUpload() {
        // The uploader is configured once until released; later calls start the same instance again.
        if (bdUploader == null) {
            val bdUploader = BDImageUploader()
            bdUploader.setFilePath(1, arrayOf(filePath))
            bdUploader.setUploadDomain(uploadTosAuth.domain)
            bdUploader.setObjectType(fileType)

            bdUploader.setTopAccessKey(uploadTosAuth.accessKey)
            bdUploader.setTopSecretKey(uploadTosAuth.secretAccessKey)
            bdUploader.setTopSessionToken(uploadTosAuth.sessionToken)

            bdUploader.setSpaceName(uploadTosAuth.spaceName) //设置 spaceName

            //设置 chunk 大小
            val videoSize = getAvailableSize(filePath)
            // Files larger than Uploader.config.chunkSize use sharedSliceSize, others sliceSize;
            // e.g. with chunkSize 100, a 150-byte file gets sharedSliceSize. A missing or
            // unreadable file yields size 0 and so gets sliceSize.
            val sliceSize = if (videoSize > Uploader.config.chunkSize) {
                Uploader.config.sharedSliceSize
            } else {
                Uploader.config.sliceSize
            }

            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("ImageUploader", "videoSize: $videoSize, sliceSize: $sliceSize, path: $filePath")
            }

            bdUploader.setSliceSize(sliceSize)

            bdUploader.setSocketNum(4)          //设置可用连接数
            bdUploader.setRWTimeout(40)         //设置 IO 超时
            bdUploader.setMaxFailTime(30)       //设置传输过程中断网超时
            bdUploader.setTranTimeOutUnit(10)  //设置网络超时重试
            bdUploader.setSliceRetryCount(2)    //设置分片重试次数
            bdUploader.setFileRetryCount(1)     //设置文件重试次数
            // HTTPS is 1 only when isOpenBoeEnabled is false, so the two settings are always
            // opposite.
            bdUploader.setEnableHttps(if (!isOpenBoeEnabled) 1 else 0)                //设置 enableHttps
            bdUploader.setOpenBoe(isOpenBoeEnabled)                 //设置是否开启 Boe
            bdUploader.setNetworkType(403, Uploader.config.wifiChunkSize)
            bdUploader.setNetworkType(404, Uploader.config.wwanChunkSize)

            // Headers are set only for a non-empty pseudonym map, copied into a TreeMap so they
            // are passed in key order.
            LookiPseudonymManager.getPseudonyms().takeIf { it.isNotEmpty() }?.let { pseudonyms ->
                bdUploader.setCustomHttpHeaders(TreeMap<String, String>(pseudonyms))
            }
            bdUploader.setEnableLogCallBack(Uploader.config.enableLogCallBack)
            bdUploader.setListener(object : BDImageUploaderListener {
                override fun onNotify(event: Int, parameter: Long, info: BDImageInfo?) {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.i("ImageUploader", "onNotify: what: $event, parameter: $parameter info: ${info?.mErrorMsg}")
                    }
                    when (event) {
                        // 上传进度
                        1 -> {
                            this@ImageUploader.setProgress(parameter)
                            this@ImageUploader.listener?.onProgress(parameter.toInt())
                        }
                        // 文件上传完成
                        6 -> {
                            // A completion without info counts as a failure with code -1000000,
                            // the same default that IUploadListener.onError uses.
                            if (info == null) {
                                setTaskStatus(UploadTaskStatus.FAIL, null)
                                this@ImageUploader.listener?.onError("$event null", -1000000)
                            } else {
                                setTaskStatus(UploadTaskStatus.SUCCESS, info)
                                this@ImageUploader.listener?.onSuccess(info)
                            }
                            reportUploadEvents()
                            releaseUploader()
                        }
                        // 上传失败
                        7 -> {
                            setTaskStatus(UploadTaskStatus.FAIL, info)
                            // The code falls back to -1000000 when info or its mErrorCode is null.
                            this@ImageUploader.listener?.onError("$event ${info?.mErrorMsg}", info?.mErrorCode?.toInt() ?: -1000000)
                            reportUploadEvents()
                            releaseUploader()
                        }
                    }
                }

                override fun onLog(event: Int, level: Int, msg: String?) {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.i("ImageUploader", "onLog: what: $event, code: $level info: $msg")
                    }
                    // With cancelNetError set, a log message containing -190106 sends the listener
                    // an error whose code is the log level and releases the uploader, with no
                    // status change or event report.
                    if (cancelNetError && msg?.contains("-190106") == true) {
                        this@ImageUploader.listener?.onError("what = $event, errCode = $level, errMsg = $msg", level)
                        releaseUploader()
                    }
                }

                override fun imageUploadCheckNetState(errorCode: Int, tryCount: Int): Int {
                    val isConnected = NetworkUtils.isNetworkAvailable()
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.i("ImageUploader", "videoUploadCheckNetState: errorCode: $errorCode, tryCount: $tryCount, isConnected: $isConnected")
                    }
                    // Answers the SDK's network check with 1 when connected and 0 otherwise;
                    // errorCode and tryCount are only logged.
                    return if (isConnected) 1 else 0
                }
            })

            // Stored only once fully configured, so the field never holds a half-configured
            // uploader.
            this@ImageUploader.bdUploader = bdUploader
        }

        bdUploader?.start()
        setTaskStatus(UploadTaskStatus.PROCESSING, null)
    }

    /**
     * info defaults to null, so any status set without it clears the stored result.
     */
    private fun setTaskStatus(taskStatus: UploadTaskStatus, info: BDImageInfo? = null) {
        this.taskStatus = taskStatus
        this.imageInfo = info
        BLog.i("ImageUploader", "uploadTaskStatus $taskStatus")
    }

    private fun setProgress(progress: Long) {
        this.progress = progress
    }

}
