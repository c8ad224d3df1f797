/*
 * Holds upload tuning values read from settings JSON, where @SerializedName binds each constructor
 * parameter to a snake_case key and the default beside it is the fallback. As an
 * IDefaultValueProvider it hands out a fresh all-default instance through create. Its equals,
 * hashCode and toString cover the same eleven fields, so two configs compare by value. hashCode,
 * toString and createDefault first check patchRedirect, and when it is set and PatchProxy reports
 * isSupported, they return the proxy's result instead of running their own body.
 */
package com.mimenix.upload

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. The defaults give
 * a slice size limit of 524,288,000 bytes (500 MiB), slice bounds of 1,048,576 and 524,288 bytes,
 * and -1 for the slice size switch and for both timeouts.
 */
class UploadConfig(
    //ttnet网络开关，true为打开
    @SerializedName("enable_ttnet")
    val enableTTNet: Boolean = false,

    @SerializedName("upload_ttnet_step")
    val uploadTTNetStep: Int = 34,

    //原sdk日志回调开关，true为打开
    @SerializedName("enable_log_callback")
    val enableLogCallback: Boolean = false,

    //切片上传阈值
    @SerializedName("upload_slice_size_limit")
    val uploadSliceSizeLimit: Long = 500 * 1024 * 1024L, //500M

    //默认switch控制的切片大小上限
    @SerializedName("upload_slice_size_max")
    val uploadSliceSizeMax: Int = 1 * 1024 * 1024,

    //默认switch控制的切片大小下限
    @SerializedName("upload_slice_size_min")
    val uploadSliceSizeMin: Int = 512 * 1024,

    //默认switch控制的切片大小开关
    @SerializedName("video_upload_slice_size")
    val videoUploadSliceSize: Int = -1,

    //主链网络类型
    @SerializedName("main_network_type")
    val mainNetworkType: Int = 1,

    //备链网络类型
    @SerializedName("backup_network_type")
    val backupNetworkType: Int = 0,

    @SerializedName("upload_single_request_timeout")
    val requestTimeOutTime: Int = -1,

    @SerializedName("upload_max_fail_timeout")
    val maxFailTimeOutTime: Int = -1,
) : IDefaultValueProvider<UploadConfig> {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Offers the constructor arguments to PatchProxy, with the two booleans converted to bytes 1
     * or 0; the proxy's result is ignored, so construction always completes.
     */
    init {
        if (patchRedirect != null) {
            PatchProxy.proxy(arrayOf<Any>((if (enableTTNet) 1 else 0).toByte(), uploadTTNetStep, (if (enableLogCallback) 1 else 0).toByte(), uploadSliceSizeLimit, uploadSliceSizeMax, uploadSliceSizeMin, videoUploadSliceSize, mainNetworkType, backupNetworkType, requestTimeOutTime, maxFailTimeOutTime), this, patchRedirect, false, 304833)
        }
    }

    override fun create(): UploadConfig {
        return createDefault()
    }

    /**
     * Ignores the receiver's own fields and returns a new instance built only from the parameter
     * defaults.
     */
    fun createDefault(): UploadConfig {
        if (patchRedirect != null) {
            val patch = PatchProxy.proxy(arrayOfNulls<Any>(0), this, patchRedirect, false, 304834)
            if (patch.isSupported) {
                return patch.result as UploadConfig
            }
        }

        return UploadConfig()
    }

    /**
     * Compares all eleven fields by value and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadConfig) return false

        if (enableTTNet != other.enableTTNet) return false
        if (uploadTTNetStep != other.uploadTTNetStep) return false
        if (enableLogCallback != other.enableLogCallback) return false
        if (uploadSliceSizeLimit != other.uploadSliceSizeLimit) return false
        if (uploadSliceSizeMax != other.uploadSliceSizeMax) return false
        if (uploadSliceSizeMin != other.uploadSliceSizeMin) return false
        if (videoUploadSliceSize != other.videoUploadSliceSize) return false
        if (mainNetworkType != other.mainNetworkType) return false
        if (backupNetworkType != other.backupNetworkType) return false
        if (requestTimeOutTime != other.requestTimeOutTime) return false
        if (maxFailTimeOutTime != other.maxFailTimeOutTime) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, using the multiplier 31, counting booleans as
     * 1 or 0 and reducing the Long limit with Long.hashCode, which XORs its high and low halves.
     */
    override fun hashCode(): Int {
        if (patchRedirect != null) {
            val patch = PatchProxy.proxy(arrayOfNulls<Any>(0), this, patchRedirect, false, 304832)
            if (patch.isSupported) {
                return patch.intResult
            }
        }

        var result = if (enableTTNet) 1 else 0
        result = 31 * result + uploadTTNetStep
        result = 31 * result + (if (enableLogCallback) 1 else 0)
        result = 31 * result + uploadSliceSizeLimit.hashCode()
        result = 31 * result + uploadSliceSizeMax
        result = 31 * result + uploadSliceSizeMin
        result = 31 * result + videoUploadSliceSize
        result = 31 * result + mainNetworkType
        result = 31 * result + backupNetworkType
        result = 31 * result + requestTimeOutTime
        result = 31 * result + maxFailTimeOutTime
        return result
    }

    override fun toString(): String {
        if (patchRedirect != null) {
            val patch = PatchProxy.proxy(arrayOfNulls<Any>(0), this, patchRedirect, false, 304835)
            if (patch.isSupported) {
                return patch.result as String
            }
        }

        return "UploadConfig(enableTTNet=$enableTTNet, uploadTTNetStep=$uploadTTNetStep, enableLogCallback=$enableLogCallback, uploadSliceSizeLimit=$uploadSliceSizeLimit, uploadSliceSizeMax=$uploadSliceSizeMax, uploadSliceSizeMin=$uploadSliceSizeMin, videoUploadSliceSize=$videoUploadSliceSize, mainNetworkType=$mainNetworkType, backupNetworkType=$backupNetworkType, requestTimeOutTime=$requestTimeOutTime, maxFailTimeOutTime=$maxFailTimeOutTime)"
    }
}
