/*
 * Download contract: fetch a big file into a named directory, then release.
 */
package com.ss.android.layerplayer.download

interface IMetaDownloader {
    fun downloadBigFile(url: String?, dir: String?, filename: String?, downloadCallback: IMetaDownloadCallback?)
    fun release()
}
