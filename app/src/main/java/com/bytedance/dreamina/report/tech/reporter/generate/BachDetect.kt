/*
 * Carries one detection record for Gson to serialize under the @SerializedName keys: three integer
 * detect results, image height and width, status, detect type, and optional error message, error
 * code and cost time. The key "bach_detect" goes to Reportable. None of the constructor arguments
 * has a default, so every value must be supplied. equals, hashCode and toString each consult
 * PatchProxy.proxy with the shared quickRedirect first, and run their own field logic only when
 * the returned proxy is not isSupported.
 */
package com.bytedance.dreamina.report.tech.reporter.generate

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class BachDetect constructor(
    // 性别检测结果
    @SerializedName("detect_result_gender") private val detectResultGender: Int,
    // 人体检测结果
    @SerializedName("detect_result_skeleton") private val detectResultSkeleton: Int,
    // 人脸检测结果
    @SerializedName("detect_result_face") private val detectResultFace: Int,
    // 错误信息
    @SerializedName("error_msg") private val errorMsg: String?,
    // 错误码
    @SerializedName("error_code") private val errorCode: Int?,
    // 检测状态
    @SerializedName("status") private val status: String,
    // 检测耗时
    @SerializedName("cost_time") private val costTime: Int?,
    // 图片高度
    @SerializedName("image_height") private val imageHeight: Int,
    // 图片宽度
    @SerializedName("image_width") private val imageWidth: Int,
    // 检测类型
    @SerializedName("detect_type") private val detectType: String
) : Reportable("bach_detect") {
    /**
     * quickRedirect is null until assigned from outside. Every override in this class passes it to
     * PatchProxy.proxy.
     */
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(other), this, quickRedirect, false, 8665)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        if (this === other) return true
        if (other !is BachDetect) return false

        // All ten fields are compared in declaration order, and the first mismatch returns false.
        // The nullable errorMsg, errorCode and costTime count as equal when both sides are null.
        if (detectResultGender != other.detectResultGender) return false
        if (detectResultSkeleton != other.detectResultSkeleton) return false
        if (detectResultFace != other.detectResultFace) return false
        if (errorMsg != other.errorMsg) return false
        if (errorCode != other.errorCode) return false
        if (status != other.status) return false
        if (costTime != other.costTime) return false
        if (imageHeight != other.imageHeight) return false
        if (imageWidth != other.imageWidth) return false
        if (detectType != other.detectType) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, quickRedirect, false, 8664)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // Int fields enter the sum as their own values. Nullable ones add 0 for null, so a null
        // errorCode and an errorCode of 0 hash alike while equals still tells them apart. For
        // example, gender 1, skeleton 2 and face 3 give 1, then 31*1+2 = 33, then 31*33+3 = 1026
        // before the remaining fields are folded in.
        var result = detectResultGender
        result = 31 * result + detectResultSkeleton
        result = 31 * result + detectResultFace
        result = 31 * result + (errorMsg?.hashCode() ?: 0)
        result = 31 * result + (errorCode ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (costTime ?: 0)
        result = 31 * result + imageHeight
        result = 31 * result + imageWidth
        result = 31 * result + detectType.hashCode()
        return result
    }

    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, quickRedirect, false, 8667)
        if (proxy.isSupported) {
            return proxy.result as String
        }
        return "BachDetect(detectResultGender=$detectResultGender, detectResultSkeleton=$detectResultSkeleton, detectResultFace=$detectResultFace, errorMsg=$errorMsg, errorCode=$errorCode, status=$status, costTime=$costTime, imageHeight=$imageHeight, imageWidth=$imageWidth, detectType=$detectType)"
    }
}
