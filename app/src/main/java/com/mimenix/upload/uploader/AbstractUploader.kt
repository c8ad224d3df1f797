package com.mimenix.upload.uploader

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.bduploader.BDExternalFileReader
import com.mimenix.core.context.getHostEnv

/**
 * Base for uploaders reporting through a listener typed by the success payload T.
 */
abstract class AbstractUploader<T> {

    companion object

    var listener: IUploadListener<T>? = null

    var fileReader: BDExternalFileReader? = null
        private set
    // 默认返回启用 boe 的开关状态
    val isOpenBoeEnabled: Boolean
        get() {
            return getHostEnv().envSetting().isBoe()
        }

    /** Starts the upload; each subclass writes it as startUpload() or as start(), and either name runs it. */
    open fun startUpload() {
        start()
    }

    open fun start() {
        startUpload()
    }

    /** Cancels the upload; a subclass writes it as cancelUpload() or as cancel(). */
    open fun cancelUpload() {
    }

    open fun cancel() {
        cancelUpload()
    }

    fun getAvailableSize(path: String): Int {
        val videoFile = PolarisFileWrapper(path)
        var size = 0
        try {
            // A missing file yields 0 without opening a stream.
            if (!videoFile.exists()) {
                return size
            }
            // Size is the stream's available() count; any exception while opening or reading also
            // leaves 0.
            PolarisFileInputStreamWrapper(videoFile).use {
                size = it.available()
            }
        } catch (e: Exception) {
            // 读取失败时忽略异常，返回已读到的大小
        }
        return size
    }
}
