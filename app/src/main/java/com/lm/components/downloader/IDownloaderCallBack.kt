package com.lm.components.downloader

/**
 * Events of one task started through [DownloaderManager]. Every event carries the task's current
 * state; progress is in percent.
 */
interface IDownloaderCallBack {
    fun onStart(entity: DownloadEntity?)

    fun onProgress(entity: DownloadEntity?, progress: Float)

    /** One address failed and the next one is tried. */
    fun onRetry(entity: DownloadEntity?, exception: DownloadException?)

    fun onSuccess(entity: DownloadEntity?)

    fun onFailed(entity: DownloadEntity?, exception: DownloadException?)
}
