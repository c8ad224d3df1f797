package com.bytedance.dreamina.utils.bach

import android.graphics.Bitmap
import com.bytedance.dreamina.utils.bach.model.BachInfoResult
import com.bytedance.dreamina.utils.bach.model.Face106Result
import com.bytedance.dreamina.utils.bach.report.IBachReporter

/**
 * Bach 算法能力接口
 */
interface BachApi {
    /**
     * 人脸关键点检测
     */
    suspend fun detectFace106(bitmap: Bitmap, width: Int, height: Int): Result<List<Face106Result>>

    /**
     * 安全检查
     */
    suspend fun detectFaceCheck(bitmap: Bitmap?): Result<BachInfoResult>?

    /**
     * 初始化 (the start task calls it once)
     */
    fun init()

    /**
     * 设置检测结果上报
     */
    fun setReporter(reporter: IBachReporter)
}
