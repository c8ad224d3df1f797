/*
 * Extension functions that drive a LyraSession through the middle-bridge clients: starting and
 * cancelling an export, reading the draft and query utilities, previewing a time range, capturing
 * frames and seeking. Each function builds a request struct from its arguments and hands it, with
 * the session, to DraftClient, ExportClient, PlayerClient or NativeSessionUtils. Export reports
 * come back through one callback, which onExportCallback splits into progress, completion and
 * error handlers. A seek with a null time first reads the player's current time synchronously, and
 * every seek returns the time it used.
 */
package com.mimenix.container.session.ext

import android.graphics.Bitmap
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.client.ExportClient
import com.mimenix.middlebridge.client.PlayerClient
import com.mimenix.middlebridge.expand.getEndTime
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.CurrentTimeReqStruct
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.Error
import com.mimenix.middlebridge.swig.ExportCallback
import com.mimenix.middlebridge.swig.ExportCancelReqStruct
import com.mimenix.middlebridge.swig.ExportConfig
import com.mimenix.middlebridge.swig.ExportStartReqStruct
import com.mimenix.middlebridge.swig.ExportStartRespStruct
import com.mimenix.middlebridge.swig.FlushSeekCmdReqStruct
import com.mimenix.middlebridge.swig.IQueryUtils
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.NativeSessionUtils
import com.mimenix.middlebridge.swig.PreviewInTimeRangeReqStruct
import com.mimenix.middlebridge.swig.SeekMode
import com.mimenix.middlebridge.swig.SeekTimeReqStruct
import com.mimenix.middlebridge.swig.SeekWithSpeedReqStruct
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.TimeRange
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.util.UIUtils

/**
 * Fills an export request with the output path, config and usage type, then starts it with the
 * async flag set. Every report for this export goes through onExportCallback, which routes it to
 * progressFunc, completionFunc or errorFunc by its callback type.
 */
internal fun LyraSession.startExport(
        path: String,
        config: ExportConfig,
        progressFunc: ((Double) -> Unit),
        completionFunc: ((Boolean, Error) -> Unit),
        usage_type: String,
        errorFunc: ((Int, Int, String) -> Unit)?
) {
    val req = ExportStartReqStruct()
    req.setOutput(path)
    req.setConfig(config)
    req.setUsageType(usage_type)
    ExportClient.startExport(this, req, { onExportCallback(progressFunc, completionFunc, errorFunc, it) }, true)
}

/**
 * Handles one export report by its callbackType; a type other than PROGRESS, COMPLETION or
 * ERRORINFO is ignored and no handler is called.
 */
private fun onExportCallback(
        progressFunc: ((Double) -> Unit),
        completionFunc: ((Boolean, Error) -> Unit),
        errorFunc: ((Int, Int, String) -> Unit)?,
        resp: ExportStartRespStruct
) {
    if (resp.callbackType == ExportCallback.PROGRESS) {
        progressFunc(resp.progress)
    } else if (resp.callbackType == ExportCallback.COMPLETION) {
        completionFunc(resp.isSuccess, resp.error)
    } else if (resp.callbackType == ExportCallback.ERRORINFO) {
        // With no errorFunc, ERRORINFO reports are dropped; the error sub type is narrowed to Int.
        errorFunc?.invoke(resp.errorInfo.type, resp.errorInfo.subType.toInt(), resp.errorInfo.message)
    }
}

fun LyraSession.getDraft(): Draft {
    return DraftClient.getDraft(this)
}

fun LyraSession.getQueryUtils(): IQueryUtils {
    return DraftClient.getQueryUtils(this)
}

/**
 * Sends an empty cancel request with no response handler, so the caller gets no result back from
 * this call.
 */
internal fun LyraSession.cancelExport() {
    ExportClient.cancelExport(this, ExportCancelReqStruct(), null, true)
}

/**
 * Returns 0 if the callback has not set curTime by the time the call returns.
 */
private fun LyraSession.getCurrentTime(): Long {
    var curTime: Long = 0
    PlayerClient.currentTime(
            this,
            CurrentTimeReqStruct(),
            { curTime = it.result },
            // isAsync = false: the value is read back as soon as the call returns.
            false,
    )
    return curTime
}
/**
 * Previews the segment's target range on the player, from 1000 after its start to an end that
 * depends on the segment's meta type.
 */
internal fun LyraSession.previewSegment(
    segment: Segment
){
    val timeRange: TimeRange = segment.targetTimeRange
    val type: LVVEMetaType = segment.metaType

    var execEnd = timeRange.getEndTime()

    // Video effects, face effects and stickers keep their full end, while every other type ends
    // 33000 earlier; for example, an end of 2,000,000 becomes 1,967,000.
    execEnd = when (type) {
        LVVEMetaType.MetaTypeVideoEffect, LVVEMetaType.MetaTypeFaceEffect, LVVEMetaType.MetaTypeSticker -> {
            execEnd
        }
        else -> {
            execEnd - 33000
        }
    }

    // Face effects lose one more unit, so an end of 2,000,000 becomes 1,999,999, while stickers
    // and video effects stay at 2,000,000.
    execEnd = if (type == LVVEMetaType.MetaTypeFaceEffect) {
        execEnd - 1
    } else {
        execEnd
    }

    PlayerClient.previewInTimeRange(
        this,
        PreviewInTimeRangeReqStruct().apply {
            // For example, a segment starting at 500,000 is previewed from 501,000.
            setStart(timeRange.start + 1000)
            setEnd(execEnd)
        },
        null,
        true
    )
}
fun LyraSession.getDisplayImage(width: Int, height: Int): Bitmap? {
    // A side above 3000 is reported through EnsureManager, and the message flags which side went
    // over. Unlike the other two capture functions, this one does not pass the sizes through
    // alignUp.
    if (width > 3000 || height > 3000) {
        EnsureManager.ensureNotReachHere(" width flag = ${width > 3000} height flag = ${height > 3000}")
    }
    if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info("LyraSession", "getDisplayImage width = $width, height = $height")
    }
    return NativeSessionUtils.getDisplayImageQueueNewArch(this, width, height)
}
fun LyraSession.getSpecificTimeImage(width: Int, height: Int,time :Long): Bitmap? {
    if (width > 3000 || height > 3000) {
        EnsureManager.ensureNotReachHere(" width flag = ${width > 3000} height flag = ${height > 3000}")
    }
    if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info("LyraSession", "getSpecificTimeImage width = $width, height = $height")
    }
    // The native call gets the results of alignUp(…, 2), not the raw sizes that were requested.
    val widthAlign = UIUtils.alignUp(width, 2)
    val heightAlign = UIUtils.alignUp(height, 2)
    return NativeSessionUtils.getSpecificTimeImageQueueNewArch(this, widthAlign, heightAlign,time)
}

/**
 * Has no 3000 size check; it aligns both sizes the same way as getSpecificTimeImage and passes
 * isFirstFrame through to the native call.
 */
fun LyraSession.getFirstFrameImage(width: Int, height: Int, isFirstFrame: Boolean): Bitmap? {
    if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info("LyraSession", "getDisplayImage width = $width, height = $height, isFirstFrame = $isFirstFrame")
    }
    val widthAlign = UIUtils.alignUp(width, 2)
    val heightAlign = UIUtils.alignUp(height, 2)
    return NativeSessionUtils.getDisplayImageSafe(this, widthAlign, heightAlign, isFirstFrame)
}

/**
 * Sends one player command, chosen by mode, and returns the time it used, whether given or read
 * from the player. A mode other than 0, 1, 897 or 31 sends nothing but still returns that time.
 */
fun LyraSession.seek(seekTime: Long?, mode: Int, speed: Float, pxSpeed: Float): Long {
    val time = seekTime ?: getCurrentTime()
    BLog.debug("LyraSession", "seek $time")
    // 0: seek with speed, 1 / 897: seek to time, 31: flush pending seek commands
    when (mode) {
        // Marked SeekMode.onGoing and sent with the async flag, carrying both speed values.
        0 -> {
            PlayerClient.seekWithSpeed(
                this,
                SeekWithSpeedReqStruct().apply {
                    setTime(time)
                    setSeekMode(SeekMode.onGoing)
                    setDurationSpeed(speed)
                    setPxSpeed(pxSpeed)
                },
                null,
                true
            )
        }
        // Marked seekDone and sent with the async flag false, unlike the other two modes; speed
        // and pxSpeed are not used here.
        1, 897 -> {
            PlayerClient.seekTime(
                this,
                SeekTimeReqStruct().apply {
                    setTime(time)
                    setSeekMode(SeekMode.seekDone)
                },
                null,
                false
            )
        }
        // The flush ignores time, speed and pxSpeed, yet the function still returns the given or
        // current time.
        31 -> {
            PlayerClient.flushSeekCmd(
                this,
                FlushSeekCmdReqStruct(),
                null,
                true
            )
        }
    }
    return time
}
