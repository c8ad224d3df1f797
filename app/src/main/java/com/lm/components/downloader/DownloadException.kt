/*
 * Wraps the library's BaseException as a standard Exception, keeping its message and cause and
 * copying its error code, message and extra info, with null strings turned into empty ones.
 */
package com.lm.components.downloader

import com.ss.android.socialbase.downloader.exception.BaseException

/**
 * Description: 下载错误
 */
class DownloadException(exception: BaseException) : Exception(
    exception.message,
    exception.cause
) {
    var errorCode: Int = 0           //错误码
        private set
    var errorMsg: String = ""        //错误信息
        private set
    var extraInfo: String = ""       //额外错误信息
        private set

    init {
        this.errorCode = exception.errorCode
        this.errorMsg = exception.errorMessage ?: ""
        this.extraInfo = exception.extraInfo ?: ""
    }
}
