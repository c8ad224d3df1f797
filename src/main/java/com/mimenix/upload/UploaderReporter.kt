/*
 * Reports the end of an upload as an "auth_file_upload_status" event and, on success, remembers
 * the uploaded files so that a later upload of the same unchanged file is flagged as a repeat.
 * Both public methods lead into reportUploadResult. It fixes the duration on the calling thread,
 * then sizes the files, checks the cache, sends the event and writes the cache in a background IO
 * coroutine. Any error in that coroutine is dropped, so a report can be lost without notice.
 */
package com.mimenix.upload

import com.mimenix.core.ext.merge
import com.mimenix.core.utils.FileSizeUtils
import com.mimenix.report.ReportManagerWrapper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

object UploaderReporter {

    /**
     * Serializes cache writes across concurrent reports, so two coroutines cannot both pass
     * addRecord's presence check for the same key.
     */
    private val mutex = Mutex()

    fun reportUploadTosKey(reportParams: UploaderReportParams, tosKey: String) {
        // Replaces any earlier keys, so only the first path's record carries a key and
        // buildRecords gives the others an empty one.
        reportParams.tosKeys.clear()
        reportParams.tosKeys.add(tosKey)
        reportUploadResult(reportParams, true, "1004")
    }

    fun reportFinish(reportParams: UploaderReportParams, finishStage: String) {
        reportUploadResult(reportParams, false, finishStage)
    }

    private fun reportUploadResult(params: UploaderReportParams, success: Boolean, finishStage: String) {
        // Taken before launching, so the duration leaves out the background sizing and reporting.
        params.recordDuration()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val totalFileLength = params.pathList.fold(0L) { sum, path ->
                    sum + FileSizeUtils.getFileSize(path).toLong()
                }
                val sizeParam = if (totalFileLength == 0L) {
                    "0"
                } else {
                    // US symbols keep '.' as the decimal point. With the pattern "#.00", 1536
                    // bytes gives "1.50" and 512 bytes gives ".50".
                    DecimalFormat("#.00", DecimalFormatSymbols(Locale.US)).format(totalFileLength.toFloat() / 1024)
                }
                val records = if (success) {
                    buildRecords(params)
                } else null
                // Checked before this upload's own records are stored below, so a first upload
                // reports has_ever_upload 0 and a repeat of an unchanged file reports 1. A failed
                // upload builds no records and always reports 0.
                val uploadedRecord = records?.firstOrNull {
                    UploaderRecordCache.hasCache(it)
                }
                ReportManagerWrapper.reportEventWithJson(
                    "auth_file_upload_status",
                    JSONObject().apply {
                        put("upload_type", params.fileType)
                        put("file_extension", params.getFileExtension())
                        put("status", if (success) 1 else 0)
                        params.uploadFunc?.let {
                            put("business_name", it.biz)
                        }
                        params.uploadBizScene?.let {
                            put("sub_business_scene", it.scene)
                        }
                        params.auth?.let {
                            put("space_name", it.spaceName)
                            put("upload_domain", it.domain)
                        }
                        put("upload_duration", params.uploadDuration)
                        put("finish_stage", finishStage)
                        put("file_size", sizeParam)
                        // Based on the combined size of all paths, not on any single file.
                        put("slice_count", params.sliceCount(totalFileLength))
                        params.errorCode?.let {
                            put("error_code", it.toString())
                        }
                        params.errorMessage?.let {
                            put("error_message", it)
                        }
                        put("has_ever_upload", if (uploadedRecord != null) 1 else 0)
                        // Caller-supplied fields are merged in after the standard fields.
                        if (params.extraParams.isNotEmpty()) {
                            merge(params.extraParams)
                        }
                    }
                )
                // record cache
                if (success) mutex.withLock {
                    records?.forEach {
                        UploaderRecordCache.addRecord(it)
                    }
                }
            } catch (t: Throwable) {
                // not care
            }
        }
    }
}
