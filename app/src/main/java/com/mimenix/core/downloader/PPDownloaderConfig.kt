/*
 * Gson-mapped downloader options: a system-downloader flag, a try count, a delay, and a list of
 * error message texts.
 */
package com.mimenix.core.downloader

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
 * defaults for fields missing from the JSON.
 */
data class PPDownloaderConfig(

    @SerializedName("enableSystemDownloader")
    val enableSystemDownloader: Boolean = false,
    @SerializedName("tryCount")
    val tryCount: Int = 0,
    @SerializedName("tryDelayTime")
    val tryDelayTime: Long = 50,
    @SerializedName("errorTryList")
    val errorTryList: List<String> = listOf(
        "java.net.SocketException: Connection reset",
        "java.net.SocketTimeoutException: timeout",
        "DoConnect-java.net.UnknownHostException",
        "ResponseHandler-java.net.SocketException: Software caused connection abort",
        "ResponseHandler-java.net.ProtocolException: unexpected end of stream",
        "Status Error",
        "ResponseHandler-javax.net.ssl.SSLException: Read error"
    )
)
