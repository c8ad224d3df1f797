/*
 * Runs two face algorithms on a bitmap through BachExecutor: face keypoint detection and a content
 * check. Each call fetches an algorithm config by id from AlgorithmConfigFetcher, then passes
 * BachExecutor a block that loads that config into the algorithm system, runs it on the bitmap and
 * reads one named output into a Result. detectFace106 also sends success or failure timings to the
 * reporter stored by setReporter, while detectFaceCheck only logs. The reporter field is the only
 * state the calls share.
 */
package com.bytedance.dreamina.utils.bach

import android.graphics.Bitmap
import com.bytedance.byted_bach_sdk.BachAlgorithmSystem
import com.bytedance.byted_bach_sdk.buffer.BachFaceAlgorithmOutput
import com.bytedance.byted_bach_sdk.buffer.BachObject
import com.bytedance.byted_bach_sdk.input.BachBitmapInput
import com.bytedance.dreamina.utils.bach.core.AlgorithmConfigFetcher
import com.bytedance.dreamina.utils.bach.core.BachExecutor
import com.bytedance.dreamina.utils.bach.model.BachInfoResult
import com.bytedance.dreamina.utils.bach.model.Face106Result
import com.bytedance.dreamina.utils.bach.report.IBachReporter
import com.mimenix.core.utils.formatMessage
import com.mimenix.log.BLog
import java.io.IOException

/**
 * Bach算法能力集合
 */
class BachImpl : BachApi {

    /**
     * Stays null until setReporter is called. Only detectFace106 reads it, so detectFaceCheck
     * never reports.
     */
    private var reporter: IBachReporter? = null

    /** The algorithm system is built on the first request (BachExecutor), so nothing loads here. */
    override fun init() {
        BLog.i(TAG, "init")
    }

    override fun setReporter(reporter: IBachReporter) {
        this.reporter = reporter
    }

    /**
     * 人脸关键点检测
     */
    override suspend fun detectFace106(bitmap: Bitmap, width: Int, height: Int): Result<List<Face106Result>> {
        BLog.d(TAG, "[face106] width:$width, height:$height")
        val startTime = System.currentTimeMillis()
        val config = AlgorithmConfigFetcher.getAlgorithmConfig("7412541816475487499")
        BLog.d(TAG, "face106: $config")
        val result = BachExecutor.execute { bachAlgorithmSystem ->
            bachAlgorithmSystem.initGraph(config)

            // Any code other than NO_ERROR is thrown as an IOException named after the code, so no
            // faces are read for that run.
            val errorCode = bachAlgorithmSystem.execute(BachBitmapInput(bitmap))
            val faceResult = arrayListOf<Face106Result>()
            if (errorCode != BachAlgorithmSystem.BachErrorCode.NO_ERROR) {
                throw IOException(errorCode.name)
            } else {
                (bachAlgorithmSystem.getResult("face_0") as? BachFaceAlgorithmOutput)?.let { bachFaceOutput ->
                    val originFaceList = bachFaceOutput.faceResults
                    // Each face is built from the width and height arguments, not from the
                    // bitmap's own size.
                    val realFaceList = originFaceList.map { bachFaceResult ->
                        Face106Result.create(width, height, bachFaceResult)
                    }
                    faceResult.addAll(realFaceList)
                }
            }

            faceResult
        }
        if (result.isSuccess){
            val faceResult = result.getOrThrow()
            BLog.d(TAG, "[face106] $faceResult")
            // The time covers the config fetch and the executor run, and toInt narrows the Long
            // millisecond count.
            val costTime = System.currentTimeMillis() - startTime
            // Reports are skipped while reporter is null, until setReporter gives one.
            reporter?.report(
                hasFace = if (faceResult.isNotEmpty()) 1 else 0,
                status = "success",
                costTime = costTime.toInt(),
                height = height,
                width = width,
                type = "face"
            )
        }
        // This is reached only for a failed Result. The also block leaves the Result unchanged, so
        // the caller gets the same failure.
        result.exceptionOrNull()?.also {
            BLog.e(TAG, "[face106]", it)
            val costTime = System.currentTimeMillis() - startTime
            reporter?.report(
                errorMsg = it.message,
                status = "fail",
                costTime = costTime.toInt(),
                height = height,
                width = width,
                type = "face"
            )
        }

        return result
    }

    /**
     * 安全检查
     */
    override suspend fun detectFaceCheck(bitmap: Bitmap?): Result<BachInfoResult>? {
        // This is true for a null bitmap (null != false) and for a recycled one. Either case
        // returns null, not a Result, so callers can tell a skipped check from a failed one.
        if (bitmap?.isRecycled != false) {
            BLog.w(TAG, "bitmap is null or recycled!")
            return null
        }

        val startTime = System.currentTimeMillis()
        val config = AlgorithmConfigFetcher.getAlgorithmConfig("7412543115501817100")
        BLog.d(TAG, "faceCheckNh: $config")
        val result = BachExecutor.execute { bachAlgorithmSystem ->
            bachAlgorithmSystem.initGraph(config)

            val errorCode = bachAlgorithmSystem.execute(
                BachBitmapInput(bitmap)
            )
            // Unlike detectFace106, a bad code is only logged and the output is still read.
            if (errorCode != BachAlgorithmSystem.BachErrorCode.NO_ERROR) {
                BLog.w(TAG, "doFaceAndPornDetect: inputCode=$errorCode")
            }
            // These are the defaults if no data map is read: the code's name, -1 and 0, which give
            // a valid result that still carries the error name.
            var errorString = errorCode.toString()
            var errorInt = -1L
            var invalidInt = 0
            val bachResult = bachAlgorithmSystem.getResult("nh_script_0")
            // Only the first map in m_dataMap is read. Once it is read, a missing errorcode
            // becomes 0 and a missing message becomes an empty string.
            if (bachResult?.m_dataMap?.isNotEmpty() == true) {
                val dataMap: HashMap<String, BachObject>? = bachResult.m_dataMap?.get(0)

                dataMap?.let {
                    // 非法检测
                    val errorCodeValue = dataMap["errorcode"]?.valueResult?.doubleVal
                    val message = dataMap["message"]?.valueResult?.stringVal
                    errorInt = errorCodeValue?.toLong() ?: 0L
                    errorString = message ?: ""

                    // The double is truncated, so invalid 1.0 gives 1, which makes the first field
                    // false below, while 0.4 gives 0, which makes it true.
                    invalidInt = dataMap["invalid"]?.valueResult?.doubleVal?.toInt() ?: 0
                }
            }
            return@execute BachInfoResult(
                if (invalidInt == 0) true else false,
                errorInt,
                errorString
            )
        }
        // A success is only logged with its cost. No reporter call is made here.
        if (result.isSuccess){
            val value = result.getOrThrow()
            val costTime = System.currentTimeMillis() - startTime
            BLog.i(TAG, "[faceCheckNh] $value, costTime: $costTime")
        }
        result.exceptionOrNull()?.also {
            val costTime = System.currentTimeMillis() - startTime
            BLog.e(TAG, "[faceCheckNh], costTime: $costTime, ${it.formatMessage()}")
        }

        return result
    }

    companion object {
        private const val TAG = "BachImpl"
    }
}
