/*
 * Keeps upgrade APKs in one directory and either reuses a file already there, downloads it on the
 * calling thread through a network loader, or hands the job to an asynchronous downloader.
 * download first looks for a file named after the URL's last path segment and reports success at
 * once if it exists. In synchronous mode the file is fetched into a "_temp" sibling, checked
 * against the expected MD5, then renamed or copied to its final name. Any failure deletes both
 * files. The directory is resolved once in init and shared by every lookup, deletion and download.
 */
package com.lemon.upgrade.v2

import android.text.TextUtils
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lemon.upgrade.v2.data.DownloadParams
import com.lemon.upgrade.v2.data.UpgradeInfo
import com.lemon.upgrade.v2.downloader.AppDownloaderImpl
import com.lemon.upgrade.v2.downloader.DownloadCallback
import com.lemon.upgrade.v2.downloader.IApkDownloader
import com.lemon.upgrade.v2.network.DefaultNetworkLoader
import com.lemon.upgrade.v2.network.IUpgradeNetworkLoader
import com.lemon.upgrade.v2.util.DirUtils
import com.lemon.upgrade.v2.util.FileMD5Util
import com.lemon.upgrade.v2.util.NetworkUtil
import java.io.File
import java.nio.channels.FileChannel

/**
 * APK 文件管理
 */
internal class UpgradeFileManager(
    private val mUpgradeParam: UpgradeParam,
    private val isDownloadSync: Boolean,
    private val networkLoaderFetcher: () -> IUpgradeNetworkLoader?
) {

    companion object

    /**
     * Holds the URL of the synchronous download in progress. It is reset to null when that
     * download ends, even if it throws.
     */
    @Volatile
    private var currentUrl: String? = null

    /**
     * Used only on the asynchronous path; the synchronous path goes through the network loader
     * instead.
     */
    private val apkDownloader: IApkDownloader
    // 文件下载目录
    private var downloadDir: File? = null

    init {
        val application = mUpgradeParam.application
        downloadDir = DirUtils.getUpgradeDir(application)
        // Creates the directory up front so later file lookups and downloads find it in place.
        if (downloadDir?.exists() == false) {
            downloadDir?.mkdirs()
        }
        this.apkDownloader = AppDownloaderImpl(application)
    }

    /**
     * 下载文件
     *
     * true:成功
     * false:失败
     */
    fun download(info: UpgradeInfo?, callback: DownloadCallback?): Boolean {
        // check APK file local exist
        if (hasDownloadApk(info)) {
            // Reports success without calling onStart, because no transfer happens.
            callback?.onSuccess()
            return true
        }
        val url: String?
        synchronized(this) {
            url = info?.downloadUrl
        }
        UpgradeLog.logInfo("UpgradeFileManager", "download apk begin, url $url")

        // The synchronous branch returns whether the file was downloaded and verified. The
        // asynchronous branch returns what the downloader's startDownload gives back.
        return if (isDownloadSync) {
            try {
                currentUrl = url
                downloadApkSync(url, info?.md5, callback)
            } finally {
                currentUrl = null
            }
        } else {
            downloadAsync(info, callback)
        }
    }

    private fun getNetworkLoader(): IUpgradeNetworkLoader {
        // When the fetcher yields null, a new DefaultNetworkLoader is built for each call.
        return networkLoaderFetcher() ?: DefaultNetworkLoader()
    }

    /**
     * 清理目录下的文件
     */
    @Synchronized
    fun clearDownloadDir() {
        // If downloadDir is null, this check does not return, but listFiles on null then does
        // nothing.
        if (downloadDir?.exists() == false) {
            return
        }
        // Deletes only direct entries of the directory, including "_temp" leftovers.
        downloadDir?.listFiles()?.forEach {
            deleteFile(it)
        }
    }

    fun hasDownloadApk(info: UpgradeInfo?): Boolean {
        return getApkFile(info) != null
    }

    private fun deleteFile(file: File?) {
        if (file == null) {
            return
        }
        if (file.exists() && !file.delete()) {
            // Falls back to removal at JVM exit when the file cannot be deleted now.
            file.deleteOnExit()
        }
    }

    /**
     * 根据下载地址获取文件名称
     */
    private fun getFileName(url: String): String {
        // Example: "a/b/app" gives "app.apk" and "a/b/x.apk" stays "x.apk". A query is kept, so
        // "a/x.apk?t=1" gives "x.apk?t=1.apk". A URL ending in "/" gives an empty name, which is
        // returned unchanged.
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        return if (!TextUtils.isEmpty(fileName) && !fileName.endsWith(".apk")) {
            "$fileName.apk"
        } else {
            fileName
        }
    }

    private fun createDownloadParams(info: UpgradeInfo): DownloadParams? {
        val url = info.downloadUrl
        val path = downloadDir?.path
        if (url == null || path == null) {
            return null
        }

        return DownloadParams(
            url,
            getFileName(url),
            info.md5,
            path,
            false,
            "",
            "",
            false
        )
    }

    /**
     * 获取apkFile
     */
    fun getApkFile(upgradeInfo: UpgradeInfo?): File? {
        if (upgradeInfo == null) {
            UpgradeLog.logError("UpgradeFileManager", "getApkFile is null, because upgradeInfo is null")
            return null
        }
        val url = upgradeInfo.downloadUrl
        if (url.isNullOrEmpty()) {
            UpgradeLog.logError("UpgradeFileManager", "invoke method hasDownloadApk, but the downloadUrl is null")
            return null
        }
        val fileName = getFileName(url)
        val apkFile = PolarisFileWrapper(downloadDir, fileName)
        // Only the final name counts: a leftover "_temp" file is not treated as a finished
        // download.
        return if (apkFile.exists()) {
            UpgradeLog.logInfo("UpgradeFileManager", "apk already download")
            apkFile
        } else {
            UpgradeLog.logError("UpgradeFileManager", "apkFile ${apkFile.absolutePath} is not exits!")
            null
        }
    }

    private fun downloadAsync(info: UpgradeInfo?, callback: DownloadCallback?): Boolean {
        if (info == null) {
            UpgradeLog.logError("UpgradeFileManager", "downloadAsync failed because of upgradeInfo is null!")
            return false
        }
        val params = createDownloadParams(info)
        if (params == null) {
            UpgradeLog.logError("UpgradeFileManager", "downloadAsync failed because of downloadParams is null!")
            return false
        }
        UpgradeLog.logDebug("UpgradeFileManager", "downloadAsync, downloadUrl=${params.url}, fileName=${params.fileName}, showNotification=${params.showNotification}")
        return apkDownloader.startDownload(callback, params)
    }

    private fun copyFile(oldFile: File, destFile: File) {
        // The source channel is opened before the try, so the finally block still closes it if
        // opening the destination throws.
        val channelSrc: FileChannel? = PolarisFileInputStreamWrapper(oldFile).channel
        var channelDest: FileChannel? = null
        try {
            channelDest = PolarisFileOutputStreamWrapper(destFile).channel
            channelDest?.transferFrom(channelSrc, 0L, channelSrc?.size() ?: 0L)
        } finally {
            channelSrc?.close()
            channelDest?.close()
        }
    }

    private fun downloadApkSync(url: String?, md5: String?, callback: DownloadCallback?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        callback?.onStart()
        val fileName = getFileName(url)
        val destFile = PolarisFileWrapper(downloadDir, fileName)
        val tmpFile = PolarisFileWrapper(downloadDir, fileName + "_temp")
        try {
            // Writes to the temporary name so that an unfinished file never appears under the name
            // hasDownloadApk checks.
            if (!getNetworkLoader().downloadFile(url, tmpFile.absolutePath)) {
                UpgradeLog.logError("UpgradeFileManager", "download apk failed")
                // This return happens inside the try, so the catch block's cleanup does not run
                // for a loader failure.
                callback?.onFailed(Throwable())
                return false
            }
            // check file
            val calculateMd5 = FileMD5Util.getFileMd5(tmpFile)
            // The comparison ignores case, so an upper-case expected digest still matches. A
            // mismatch throws into the catch block below, which deletes the temporary file.
            if (!calculateMd5.equals(md5, ignoreCase = true)) {
                throw Throwable("md5 check  error , tmpFile md5 = $calculateMd5, info md5 = $md5")
            }
            // When rename fails, the content is copied into place and the temporary file is
            // removed separately.
            if (!tmpFile.renameTo(destFile)) {
                copyFile(tmpFile, destFile)
                deleteFile(tmpFile)
                UpgradeLog.logInfo("UpgradeFileManager","renameTo fail . path =${destFile.absolutePath}")
            }
            callback?.onSuccess()
            UpgradeLog.logInfo("UpgradeFileManager","download apk success . path =${destFile.absolutePath}")

        } catch (e: Throwable) {
            // Removes both the partial and the final file so that a later hasDownloadApk does not
            // find a bad APK.
            deleteFile(destFile)
            deleteFile(tmpFile)
            // Reports onNetworkError when there is no connectivity at the moment of failure, and
            // onFailed with the cause otherwise.
            if (!NetworkUtil.isNetworkConnected(mUpgradeParam.application)) {
                callback?.onNetworkError()
            } else {
                callback?.onFailed(e)
            }
            return false
        }
        return true
    }
}
