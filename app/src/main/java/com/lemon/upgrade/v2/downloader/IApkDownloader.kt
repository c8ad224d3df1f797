/*
 * Declares how an APK download is started, with events reported through an optional callback.
 */
package com.lemon.upgrade.v2.downloader

import com.lemon.upgrade.v2.data.DownloadParams

interface IApkDownloader {
    fun startDownload(callback: DownloadCallback?, downloadParams: DownloadParams): Boolean
}
