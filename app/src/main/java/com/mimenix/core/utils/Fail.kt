/*
 * Holds a failed download's error code, message and extra info. DownloadResult keeps the retry
 * count and start progress, and the HTTP status stays -1 unless one is passed in.
 */
package com.mimenix.core.utils

import com.lm.components.downloader.DownloadException

class Fail(
    errorCode: Int,
    errorMsg: String,
    extraInfo: String,
    retryCount: Int,
    startProgress: Int,
    private val httpStatusCode: Int = -1
) : DownloadResult(retryCount, startProgress) {
    val errorCode: Int
    val errorMsg: String
    private val extraInfo: String

    /**
     * A null exception maps to code 0 with an empty message and empty extra info.
     */
    constructor(
        exception: DownloadException?,
        retryCount: Int,
        startProgress: Int,
        statusCode: Int
    ) : this(
        exception?.errorCode ?: 0,
        exception?.errorMsg ?: "",
        exception?.extraInfo ?: "",
        retryCount,
        startProgress,
        statusCode
    )

    init {
        this.errorCode = errorCode
        this.errorMsg = errorMsg
        this.extraInfo = extraInfo
    }

    /**
     * extraInfo and httpStatusCode are private, so this string is the only place they appear
     * outside the class.
     */
    override fun toString(): String {
        return "Fail(errorCode=$errorCode, errorMsg='$errorMsg', extraInfo='$extraInfo', " +
                "retryCount=$retryCount, startProgress=$startProgress, " +
                "httpStatusCode=$httpStatusCode)"
    }
}
