/*
 * Decrypts encrypted attachment covers into files in an app cache folder, and checks whether a
 * path lies in that folder. resolvePreviewPath reuses the cached file named by getCoverCacheFile
 * when it exists; otherwise it decrypts the remote image and writes the file. It returns null when
 * input is missing, decryption fails or writing fails. isInCoverCache builds the same folder path,
 * so both must use the same folder name.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.utils.AESDecryptImageSupport
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object InputBoxEncryptedCoverResolver {
    fun isInCoverCache(value: String?): Boolean {
        // Null or blank values are never in the cache.
        val normalizedValue = value?.trim()?.takeIf { it.isNotEmpty() } ?: return false
        // The trailing separator stops a sibling folder whose name starts with the same text from
        // matching.
        val cacheDir = java.io.File(
            ModuleCommon.application.cacheDir,
            "input_box_encrypted_covers",
        ).absolutePath + java.io.File.separator
        return java.io.File(normalizedValue).absolutePath.startsWith(cacheDir)
    }

    /**
     * Runs on the IO dispatcher because it reads, decrypts and writes files.
     */
    suspend fun resolvePreviewPath(attachment: Attachment): String? = withContext(Dispatchers.IO) {
        if (!attachment.needDecrypt) return@withContext null

        // The remote source url is preferred over coverUrl; if both are blank, there is no
        // preview.
        val coverUrl = attachment.remoteSource?.url?.trim()?.takeIf { it.isNotEmpty() }
            ?: attachment.coverUrl.trim().takeIf { it.isNotEmpty() }
            ?: return@withContext null
        val coverKey = attachment.coverKey?.trim()?.takeIf { it.isNotEmpty() }
            ?: return@withContext null
        val cacheFile = getCoverCacheFile(coverUrl, coverKey)
        // An empty cached file is treated as missing and is decrypted again.
        if (cacheFile.isFile && cacheFile.length() > 0L) {
            return@withContext cacheFile.absolutePath
        }

        val plainBytes = runCatching {
            AESDecryptImageSupport.handleWebImage(coverUrl, coverKey).first
        }.onFailure { error ->
            BLog.w(
                "InputBox.EncryptedCover",
                "decrypt inspiration cover failed, materialId=${attachment.id}",
                error,
            )
        }.getOrNull()?.takeIf { it.isNotEmpty() } ?: return@withContext null

        runCatching {
            cacheFile.parentFile?.mkdirs()
            cacheFile.writeBytes(plainBytes)
            // The path is returned only if the written file exists and is non-empty.
            cacheFile.takeIf { it.isFile && it.length() > 0L }?.absolutePath
        }.onFailure { error ->
            BLog.w(
                "InputBox.EncryptedCover",
                "cache inspiration cover failed, materialId=${attachment.id}",
                error,
            )
        }.getOrNull()
    }

    // Cache file name is derived from the url and key hash, with '-' replaced so it stays a plain name.
    fun getCoverCacheFile(url: String, key: String): java.io.File {
        val fileName = "${(url + key).hashCode()}".replace('-', 'n') + ".jpg"
        return java.io.File(
            File(ModuleCommon.application.cacheDir, "input_box_encrypted_covers"),
            fileName,
        )
    }
}
