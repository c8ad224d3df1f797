/*
 * Downloads material files, encrypts them into a separate directory and tracks their state across
 * app runs. A download goes into the plain directory and an entry is added to the in-memory busy
 * set. Once the file is complete, it is encrypted into the enterprise directory, a persisted flag
 * keyed by downloadId is set, and the plain copy is deleted. The is*Downloaded checks need both
 * that persisted flag and the file on disk. getDecryptedFilePath reverses the encryption into a
 * cached temporary file for playback or display.
 */
package com.mimenix.gallery.materiallib

import androidx.lifecycle.MutableLiveData
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.Downloader
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.kv.KvStorage
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.CipherType
import com.mimenix.middlebridge.swig.FileEncryptUtils
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ve.api.CryptoKeyStoreHelper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

object EnterpriseMaterialDownloader {
    /**
     * Ids of downloads still in flight; the IO block's completion handler removes each one,
     * whether the download succeeds, fails or is cancelled.
     */
    private val downloadingIds = CopyOnWriteArraySet<String>()
    /**
     * One progress LiveData per downloadId while downloadAndEncrypt runs; an existing entry also
     * makes a second call for the same id return false.
     */
    private val progressLiveData = ConcurrentHashMap<String, MutableLiveData<Int>>()
    /**
     * Persisted flags keyed by downloadId: true after a successful encrypt, false after a failed
     * download.
     */
    private val kvStorage = KvStorage(ModuleCommon.getApp(), "enterprise_material_download")

    fun getProgressLiveData(id: String) = progressLiveData[id]

    fun getDownloadPath(item: UIMaterialItem): String {
        return getEnterpriseFilePath(item)
    }

    /**
     * Directory and key are joined with no separator inserted, so the result depends on how
     * getWorkSubDir formats the directory.
     */
    private fun getEnterpriseFilePath(item: UIMaterialItem): String {
        val dir = DirectoryUtil.getWorkSubDir("downloadEnterpriseMaterial")
        val key = getEnterpriseFileKey(item)
        return "$dir$key"
    }


    /**
     * As a side effect, a found file's absolute path is written into item.path, so callers can use
     * it right after a true result.
     */
    private fun isEnterpriseFileReady(item: UIMaterialItem): Boolean {
        val dir = DirectoryUtil.getWorkSubDir("downloadEnterpriseMaterial")
        val key = getEnterpriseFileKey(item)
        val file = PolarisFileWrapper(dir, key)
        if (file.exists()) {
            item.path = file.absolutePath
            return true
        }
        return false
    }


    private fun isNormalFileReady(item: UIMaterialItem): Boolean {
        val dir = DirectoryUtil.getWorkSubDir("downloadMaterial")
        val key = getDownloadFileName(item)
        val file = PolarisFileWrapper(dir, key)
        if (file.exists()) {
            item.path = file.absolutePath
            return true
        }
        return false
    }


    fun isDownloading(item: UIMaterialItem): Boolean {
        return downloadingIds.contains(item.downloadId)
    }

    /**
     * Both checks must pass: the flag alone could outlive a deleted file, and a file alone could
     * be a partial download.
     */
    fun isDownloaded(item: UIMaterialItem): Boolean {
        return kvStorage.getBoolean(item.downloadId.toString(), false) && isNormalFileReady(item)
    }

    /**
     * The file name comes from downloadUrl, so this only finds files whose name matches
     * getEnterpriseFileKey.
     */
    fun isEnterpriseDownloaded(item: UIMaterialItem): Boolean {
        return kvStorage.getBoolean(item.downloadId.toString(), false) && isEnterpriseFileReady(item)
    }

    fun getEnterpriseFileKey(item: UIMaterialItem): String {
        // md5 wins when non-empty; otherwise the URL hash is used. For example, md5 "" and a null
        // downloadUrl give "0".
        return item.md5?.takeIf { it.isNotEmpty() } ?: (item.downloadUrl?.hashCode() ?: 0).toString()
    }

    fun getLowEnterpriseFilePath(item: UIMaterialItem): String {
        val dir = DirectoryUtil.getWorkSubDir("downloadEnterpriseMaterial")
        val key = item.md5?.takeIf { it.isNotEmpty() } ?: (item.lowDownloadUrl?.hashCode() ?: 0).toString()
        return "$dir$key"
    }

    fun getLowEnterpriseFileKey(item: UIMaterialItem): String {
        return item.md5?.takeIf { it.isNotEmpty() } ?: (item.lowDownloadUrl?.hashCode() ?: 0).toString()
    }

    fun getEnterpriseFileId(item: UIMaterialItem): String {
        // Same result as getLowEnterpriseFileKey; downloadLow names its encrypted output with
        // this.
        return item.md5?.takeIf { it.isNotEmpty() } ?: (item.lowDownloadUrl?.hashCode() ?: 0)
            .toString()
    }

    // 原始素材下载后的文件名
    fun getDownloadFileName(item: UIMaterialItem): String {
        // Type 9 adds a ".jpg" extension, for example md5 null and downloadId "42" give "42.jpg".
        // Type 5 uses md5 or downloadId with no extension, and every other type falls back to the
        // downloadUrl hash.
        return when (item.type) {
            5 -> {
                "${item.md5?.takeIf { it.isNotEmpty() } ?: item.downloadId}"
            }

            9 -> {
                "${item.md5?.takeIf { it.isNotEmpty() } ?: item.downloadId}.jpg"
            }

            else -> {
                "${item.md5?.takeIf { it.isNotEmpty() } ?: (item.downloadUrl?.hashCode() ?: 0)}"
            }
        }
    }

    /**
     * Passes the same dir and name that downloadAndEncrypt uses so Downloader can match the task;
     * the persisted flag is left unchanged.
     */
    fun clearDownloadState(item: UIMaterialItem) {
        if (item.downloadUrl.isNullOrEmpty()) {
            return
        }
        val dir = DirectoryUtil.getWorkSubDir("downloadMaterial")
        val key = getDownloadFileName(item)
        downloadingIds.remove(item.downloadId)
        progressLiveData.remove(item.downloadId)
        Downloader.cancelTask(
            item.downloadUrl,
            dir,
            key
        )
    }

    suspend fun getDecryptedFilePath(originalPath: String): String {
        val dir = DirectoryUtil.getWorkSubDir("downloadMaterial")
        // The cache name is derived only from the source path, so a later change to the encrypted
        // file reuses the stale decrypted copy.
        val key = "=${originalPath.hashCode()}"
        val file = PolarisFileWrapper(dir, key)
        val filePath = file.absolutePath

        // No decryption is done when the cache exists, and it is returned without comparing it to
        // the source.
        if (file.exists()) {
            return filePath   // 直接返回已解密的临时文件
        }

        // The key is looked up by the encrypted file's path, the same path used as the lookup key
        // when the file was encrypted.
        val key64 = CryptoKeyStoreHelper.getCryptoKeyStore().queryKey(originalPath, "")
        val result = FileEncryptUtils.decryptFile(originalPath, filePath, key64)

        // 解密失败时返回原路径
        return if (result) {
            filePath
        } else {
            originalPath
        }
    }


    /**
     * Returns true only when the low-quality download and its encryption both succeed; with no
     * lowDownloadUrl it returns false without touching any state.
     */
    suspend fun downloadLow(
        item: UIMaterialItem,
        progressLambda: ((process: Int) -> Unit)?
    ): Boolean {
        val durl = item.lowDownloadUrl
        if (durl.isNullOrEmpty()) {
            return false
        }
        val key = "${item.downloadId}"
        downloadingIds.add(key)

        return withContext(Dispatchers.IO) {
            // Registered on the IO block's Job so the busy id is cleared on normal return, on
            // exception and on cancellation.
            coroutineContext[Job]?.invokeOnCompletion {
                downloadingIds.remove(key)
            }
            val dir = DirectoryUtil.getWorkSubDir("downloadMaterial")
            val downloadFileName = getLowEnterpriseFileKey(item)
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i(
                    "MediaSelectActivity",
                    "downloadLow: $downloadFileName"
                )
            }
            // Written to the plain directory under the low key, that is md5 or the lowDownloadUrl
            // hash.
            val result =
                Downloader.awaitDownload(
                    item.lowDownloadUrl!!, dir, downloadFileName, progressLambda
                )  // 挂起直到下载完成
            if (!result) {
                kvStorage.putBoolean(key, false)
                return@withContext false
            }
            val downloadFile = PolarisFileWrapper(DirectoryUtil.getWorkSubDir("downloadMaterial"), downloadFileName)
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i(
                    "MediaSelectActivity",
                    "downloadLow success: ${downloadFile.absolutePath}"
                )
            }

            val enterpriseDir = DirectoryUtil.getWorkSubDir("downloadEnterpriseMaterial")
            val enterpriseFileName = getEnterpriseFileId(item)
            val enterpriseFile = PolarisFileWrapper(enterpriseDir, enterpriseFileName)
            // Metadata is read from the plain file before encryption, because the plain copy is
            // deleted afterward.
            if (downloadFile.exists()) {
                item.extractInfo(downloadFile.absolutePath)
            }
            // The output path is registered with the XOR cipher type before its key is queried for
            // encryptFile.
            CryptoKeyStoreHelper.addRootUri(enterpriseFile.absolutePath, CipherType.k_xor)

            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i(
                    "MediaSelectActivity",
                    "encryptFile: ${enterpriseFile.absolutePath}"
                )
            }
            val encryptResult = FileEncryptUtils.encryptFile(
                downloadFile.absolutePath, enterpriseFile.absolutePath, CryptoKeyStoreHelper.getCryptoKeyStore().queryKey(enterpriseFile.absolutePath, "")
            )
            // On failure the plain file is kept and the flag is not set, so isDownloaded may still
            // find the plain copy.
            if (encryptResult) {
                kvStorage.putBoolean(key, true)
                FileUtil.delete(downloadFile)
            }
            encryptResult
        }
    }

    /**
     * The full-quality counterpart of downloadLow; progress is reported both to the optional
     * callback and through getProgressLiveData.
     */
    suspend fun downloadAndEncrypt(
        item: UIMaterialItem,
        function: ((Int) -> Unit)? = null
    ): Boolean {
        val durl = item.downloadUrl
        if (durl.isNullOrEmpty()) {
            return false
        }

        downloadingIds.add(item.downloadId)
        val key = item.downloadId ?: ""
        if (progressLiveData.containsKey(key)) {
            return false
        }
        val liveData = MutableLiveData<Int>()
        progressLiveData[key] = liveData

        return withContext(Dispatchers.IO) {
            // Clears both the busy id and the progress entry however the block ends, including
            // when it is cancelled mid-download.
            coroutineContext[Job]?.invokeOnCompletion {
                downloadingIds.remove(item.downloadId)
                progressLiveData.remove(key)
            }
            val dir = DirectoryUtil.getWorkSubDir("downloadMaterial")
            val downloadFileName = getDownloadFileName(item)
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i(
                    "MediaSelectActivity",
                    "getDownloadName: $downloadFileName"
                )
            }
            // postValue is used because progress arrives on the IO dispatcher, not the main
            // thread.
            val lambda: (Int) -> Unit = {
                liveData.postValue(it)
                function?.invoke(it)
            }
            val result =
                Downloader.awaitDownload(
                    item.downloadUrl, dir, downloadFileName, lambda
                )  // 挂起直到下载完成
            // Removed as soon as the transfer ends, so observers stop seeing this id during the
            // encrypt step.
            progressLiveData.remove(key)
            if (!result) {
                kvStorage.putBoolean(item.downloadId.toString(), false)
                return@withContext false
            }
            val downloadFile = PolarisFileWrapper(DirectoryUtil.getWorkSubDir("downloadMaterial"), downloadFileName)
            val enterpriseDir = DirectoryUtil.getWorkSubDir("downloadEnterpriseMaterial")
            // Encrypted output is named from downloadUrl, which is the same key
            // isEnterpriseDownloaded and getDownloadPath look up.
            val enterpriseFileName = getEnterpriseFileKey(item)
            val enterpriseFile = PolarisFileWrapper(enterpriseDir, enterpriseFileName)
            if (downloadFile.exists()) {
                item.extractInfo(downloadFile.absolutePath)
            }
            CryptoKeyStoreHelper.addRootUri(enterpriseFile.absolutePath, CipherType.k_xor)

            val encryptResult = FileEncryptUtils.encryptFile(
                downloadFile.absolutePath, enterpriseFile.absolutePath, CryptoKeyStoreHelper.getCryptoKeyStore().queryKey(enterpriseFile.absolutePath, "")
            )
            // Only a successful encrypt marks the item downloaded and removes the plain copy; the
            // Boolean result of encryptFile is the method's result.
            if (encryptResult) {
                kvStorage.putBoolean(item.downloadId.toString(), true)
                FileUtil.delete(downloadFile)
            }
            encryptResult
        }
    }
}
