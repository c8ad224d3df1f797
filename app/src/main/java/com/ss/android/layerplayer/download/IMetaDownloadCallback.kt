package com.ss.android.layerplayer.download

/**
 * Told by an IMetaDownloader how a downloadBigFile call goes: progress, success, or failure.
 */
interface IMetaDownloadCallback {
    fun onProgress()

    fun onSuccess()

    fun onFail(): Boolean
}
