/*
 * Copies the fields of the download library's DownloadInfo into a plain entity at construction
 * time. Null strings become empty strings, and the byte counts are turned into a percentage. Only
 * id, name, savePath, httpStatusCode and progress can be read from outside; the other fields are
 * private.
 */
package com.lm.components.downloader

import com.ss.android.socialbase.downloader.model.DownloadInfo

/**
 * Description: 下载实体类
 */
class DownloadEntity constructor(downloadInfo: DownloadInfo) {
    var id: Int = 0 // 下载任务的id
        private set
    var name: String = "" // 文件的名字
        private set
    private var title: String = ""
    private var url: String = ""
    var savePath: String = "" // 文件存储的路径，存储在本地的地方
        private set
    private var md5: String = ""                            // 配置了MD5值，则此值不为空
    private var totalBytes: Long = 0                    //文件总大小
    private var downloadTime: Long = 0
    var httpStatusCode: Int = 0                 // 文件的状态码 状态码 200 成功
        private set
    private var httpStatusMessage: String? = null
    private var targetFilePath: String? = null          //文件下载成功名字
    var progress: Float = 0f                    // 下载进度
        private set

    /**
     * Every field is assigned once here. Later changes to the DownloadInfo do not reach this
     * entity.
     */
    init {
        id = downloadInfo.id
        name = downloadInfo.name ?: ""
        title = downloadInfo.title ?: ""
        url = downloadInfo.url ?: ""
        savePath = downloadInfo.savePath ?: ""
        md5 = downloadInfo.md5 ?: ""
        totalBytes = downloadInfo.totalBytes
        downloadTime = downloadInfo.downloadTime
        httpStatusCode = downloadInfo.httpStatusCode
        httpStatusMessage = downloadInfo.httpStatusMessage
        targetFilePath = downloadInfo.targetFilePath
        // Progress is on a 0 to 100 scale: curBytes 250 of totalBytes 1000 gives 25.0. A
        // totalBytes of 0 gives 0 rather than the NaN or Infinity that float division by zero
        // would produce.
        progress = if (downloadInfo.totalBytes == 0L) {
            0f
        } else {
            (downloadInfo.curBytes.toFloat() / downloadInfo.totalBytes.toFloat() * 100)
        }
    }
}
