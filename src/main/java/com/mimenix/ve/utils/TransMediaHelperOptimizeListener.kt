/*
 * Handles the callbacks of one media optimize (transcode) job and chains the next job in a batch
 * kept by TransMediaHelper. Progress is posted to the main thread. Failure adjusts the error code
 * for low storage, reports it, deletes the output file and passes the code to onErrorCallback.
 * Success reports, stores an input-to-output record in the draft database, updates the shared
 * TransMediaData, then advances helper.finishedCount and starts the next item. helper.startTime is
 * set in onStateChanged and is read by both reports, so that call is expected before a job
 * finishes.
 */
package com.mimenix.ve.utils

import android.content.Context
import android.os.Environment
import android.os.SystemClock

import com.bytedance.common.utility.io.IOUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ve.api.OnOptimizeListener
import com.mimenix.ve.bean.OptimizeMediaResult
import com.mimenix.ve.data.TransMediaData
import com.mimenix.ve.db.DraftDatabase
import com.mimenix.ve.db.MediaDataTransEntity
import com.mimenix.ve.templateoperation.OptimizeVideoSizeAbility

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TransMediaHelperOptimizeListener(
    private val data: TransMediaData,
    private val helper: TransMediaHelper,
    private val key: String,
    private val sourcePath: String,
    private val onProgressCallback: ((Float) -> Unit)?,
    private val outputPath: String,
    private val onFinishCallback: (() -> Unit)?,
    private val context: Context,
    private val onErrorCallback: ((Int) -> Unit),
    private val isImage: Boolean
) : OnOptimizeListener {

    /**
     * Static and shared by every instance; while it stays null, each method below skips its
     * early-return check and runs its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(
                arrayOf<Any?>(
                    data, helper, key, sourcePath, onProgressCallback, outputPath, onFinishCallback, context,
                    onErrorCallback, if (isImage) 1.toByte() else 0.toByte()
                ),
                this, changeQuickRedirect, false, 307642
            )
        }
    }

    override fun onError(s: String?) {
        if (changeQuickRedirect != null && PatchProxy.a(s, this, changeQuickRedirect, false, 307648).a) {
             return
        }
        super.onError(s)
    }

    override fun onProgress(progress: Float) {
        if (changeQuickRedirect != null && PatchProxy.a(progress, this, changeQuickRedirect, false, 307644).a) {
            return
        }
        // Dispatched on GlobalScope, so the callback runs on the main thread even after the caller
        // is gone.
        GlobalScope.launch(Dispatchers.Main) {
            onProgressCallback?.invoke(progress)
        }
    }

    /**
     * The isImage parameter shadows the constructor property; the report uses the value passed in
     * here.
     */
    override fun onStateChanged(isImage: Boolean) {
        if (changeQuickRedirect != null && PatchProxy.a(isImage, this, changeQuickRedirect, false, 307646).a) {
            return
        }
        val info = VEUtils.getAVFileInfo(sourcePath)
        // Falls back to "-123" when the file info or its video stream is null, so the event always
        // carries a codec id.
        val id = info?.videoStreamInfo?.codecId?.toString() ?: "-123"
        ReportManagerWrapper.onEvent(
            "trans_media_start",
            mapOf("video_codec_id" to id, "is_image" to isImage.toString())
        )
        helper.startTime = SystemClock.elapsedRealtime()
        // 检测用户是否取消转码操作
        if (helper.canceled) {
            // A cancel requested before the job starts is applied here, at its start.
            OptimizeVideoSizeAbility.cancelOptimize()
        }
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("TransMediaHelper", "invoke, onStart")
        }
    }

    /**
     * Failure path: it reports through reportTransMediaSuccess with the real error and VE codes.
     */
    override fun onOptimizeFinish(result: OptimizeMediaResult) {
        if (changeQuickRedirect != null && PatchProxy.a(result, this, changeQuickRedirect, false, 307647).a) {
            return
        }
        var errorCode = result.errorCode
        // Low free storage is reported as -1
        if (TransMediaHelper.isLowStorageCheckEnabled()) {
            val path = Environment.getExternalStorageDirectory().absolutePath
            val avaBytes = IOUtils.getAvailableBytes(path)
            val bound = TransMediaHelper.lowStorageThresholdMb()
            // For example, a threshold of 200 gives 209,715,200 bytes; with 150 MB free, the
            // result's code is replaced by -1.
            if (avaBytes < bound * 1024 * 1024) {
                errorCode = -1
            }
        }
        BLog.error("TransMediaHelper", "onError ${result.inputPath}, $outputPath, ${result.outputPath}")
        TransCodeReporter.reportTransMediaSuccess(
            data.outputPath, helper.startTime, data.mediaId,
            result.outputPath ?: "", errorCode, result.veCode, data.isImage, data.mediaType.ordinal,
            key
        )
        // Removes the partial output so that a failed file is not left at outputPath.
        FileUtil.delete(PolarisFileWrapper(outputPath))
        GlobalScope.launch(Dispatchers.Main) {
            // The callback gets the storage-adjusted code, the same one used in the report.
            onErrorCallback.invoke(errorCode)
        }
    }

    override fun onOptimizeSuccess(result: OptimizeMediaResult) {
        if (changeQuickRedirect != null && PatchProxy.a(result, this, changeQuickRedirect, false, 307643).a) {
            return
        }
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(
                "TransMediaHelper",
                "invoke, onSuccess mTotalCount = ${helper.totalCount}, mSuccessCount = ${helper.finishedCount}"
            )
        }

        // Code 0 and the text "success" mark a successful job in the same report that failures
        // use.
        TransCodeReporter.reportTransMediaSuccess(
            data.outputPath, helper.startTime, data.mediaId,
            "success", 0, 0, data.isImage, data.mediaType.ordinal, key
        )
        BLog.d("TransMediaHelper", "invoke, onSuccess outputPath = $outputPath")
        val outputFile: File = PolarisFileWrapper(outputPath)
        if (outputFile.exists()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val formatTime = sdf.format(Date())
            // This local shadows the data property, which is why the fields below are set through
            // this.data.
            val data = MediaDataTransEntity(
                result.inputPath.hashCode(),
                result.inputPath,
                outputPath, outputFile.length(),
                outputFile.lastModified(), formatTime
            )
            this.data.outputPath = outputPath
            this.data.inputPath = result.inputPath
            this.data.coverPath = null
            this.data.outputType = result.outputType
            // The row is keyed by the hash code of the input path, so each input maps to one
            // record.
            DraftDatabase.mediaDataTransDao.dao.insert(data)
        }
        GlobalScope.launch(Dispatchers.Main) {
            // The count must rise before it is used as an index. With totalCount 3, the first
            // success makes it 1 and starts mediaDataList[1].
            helper.finishedCount++
            onFinishCallback?.invoke()
            // After a cancel, the finish callback still fires, but no further item is started.
            if (helper.canceled) {
                return@launch
            }
            if (helper.finishedCount < helper.totalCount) {
                helper.transcodeMedia(
                    context,
                    helper.mediaDataList!![helper.finishedCount],
                    onProgressCallback,
                    onFinishCallback, onErrorCallback, key, isImage)
            }
            if (helper.finishedCount == helper.totalCount) {
                // A code of 1 tells onErrorCallback that the whole batch has finished. After the
                // last item the count equals totalCount. When a next item is started instead, the
                // count stays below it and this branch is skipped.
                onErrorCallback.invoke(1)
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i("TransMediaHelper", "invoke, all onSuccess")
                }
            }
        }
    }
}
