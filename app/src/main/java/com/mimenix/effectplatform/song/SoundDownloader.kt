/*
 * Downloads a sound effect's preview audio into the work directory, names the file by the effect's
 * id, and records the outcome in a key-value store keyed by that id. isDownloaded requires both
 * the stored true flag and an existing file, so a deleted file or a failed download both read as
 * not downloaded. download blocks until it finishes and returns whether the file was written. The
 * id stays in downloadingIds only while a download is running.
 */
package com.mimenix.effectplatform.song

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.effectplatform.artist.data.SoundEffectItem
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.kv.KvStorage
import com.mimenix.log.ExceptionPrinter
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

object SoundDownloader {
    private val kvStorage = KvStorage(
        ModuleCommon.getApp(),
        "audio_download_sp",
    )

    private fun hasLocalFile(item: SoundEffectItem): Boolean {
        return PolarisFileWrapper(getSoundFilePath(item)).exists()
    }

    /**
     * A stored true flag whose file has since been removed still returns false here.
     */
    fun isDownloaded(item: SoundEffectItem): Boolean {
        return kvStorage.getBoolean(item.getId().toString(), false) && hasLocalFile(item)
    }

    /**
     * The path is the downloadSound work subdirectory joined directly with the numeric id, with no
     * extension, and download writes to this same path.
     */
    fun getSoundFilePath(item: SoundEffectItem) = DirectoryUtil.getWorkSubDir("downloadSound") + item.getId()

    private val downloadingIds = CopyOnWriteArraySet<Long>()
    fun download(item: SoundEffectItem): Boolean {
        downloadingIds.add(item.getId())
        var bytePic: ByteArray? = null
        try {
            bytePic = NetworkManagerWrapper.fetchBytes(Integer.MAX_VALUE, item.getPreviewUrl())
        } catch (e: Exception) {
            ExceptionPrinter.printThrowable(e)
            downloadingIds.remove(item.getId())
            return false
        }
        var success: Boolean
        if (bytePic != null) {
            val realPath = DirectoryUtil.getWorkSubDir("downloadSound") + item.getId()
            success = if (!FileUtil.mkDir(realPath, true)) {
                false
            } else {
                try {
                    FileUtil.writeFileSimple(bytePic, PolarisFileWrapper(realPath))
                } catch (e: IOException) {
                    // Removes a partly written file so that hasLocalFile cannot find a truncated
                    // sound later.
                    FileUtil.deleteFile(PolarisFileWrapper(realPath))
                    false
                }
            }
        } else {
            success = false
        }

        // Writing false on failure clears a stale true flag left by an earlier download of the
        // same id.
        if (success) kvStorage.putBoolean(item.getId().toString(), true) else kvStorage.putBoolean(item.getId().toString(), false)

        // The id is removed on both ways out of download, including the early return after a fetch
        // exception.
        downloadingIds.remove(item.getId())
        return success
    }
}
