package com.bytedance.dreamina.utils.bach

import android.graphics.Bitmap
import com.bytedance.dreamina.utils.bach.model.BachInfoResult
import com.bytedance.dreamina.utils.bach.model.Face106Result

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
}
