/*
 * Downloads one brand effect resource to local storage and wraps its path in a TemplateEffect.
 * doExecute hands off to download, which builds a target directory and file name from the item. A
 * file already there is reused if its MD5 matches the item, otherwise deleted. After a network
 * download the file is MD5-checked, then either unzipped into a sibling folder or returned as is.
 * Every failure path returns null rather than throwing.
 */
package com.mimenix.effectplatform.brand.download

import com.bytedance.frameworks.baselib.network.http.util.IDownloadPublisher
import com.bytedance.frameworks.baselib.network.http.util.TaskInfo
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lm.components.utils.FileUtils
import com.mimenix.infrastructure.util.ZipUtils
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.effectplatform.TemplateEffect
import com.mimenix.effectplatform.brand.BrandEffectItem
import com.mimenix.effectplatform.brand.BrandResourceType
import com.mimenix.effectplatform.network.AbsEffectTask
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.FileUtil
import java.io.File
import java.io.IOException

class BrandDownloadTask(
    private val effectItem: BrandEffectItem,
    // 素材文件夹
    private val workspace: String,
) : AbsEffectTask<TemplateEffect>() {

    /**
     * The task name is the item id, so two tasks for the same item share a name.
     */
    override val taskName: String
        get() = effectId

    private val effectId = effectItem.id

    @Throws(IOException::class)
    override fun doExecute(): TemplateEffect? {
        return download()
    }

    private fun getDownloadDir(): String {
        // The workspace layout is used only with a non-empty workspace and an origin download,
        // e.g. workspace "/w" with a Music item gives "/w/materials/audio". An unknown type leaves
        // the subfolder empty, giving a path ending in the separator.
        return if (workspace.isNotEmpty() && effectItem.isDownloadOrigin()) {
            val dir = when (effectItem.resourceType) {
                BrandResourceType.Video.id -> "video"
                BrandResourceType.Music.id -> "audio"
                BrandResourceType.Canvas.id -> "canvas"
                else -> ""
            }
            workspace + File.separator + "materials" + File.separator + dir
        } else {
            ModuleCommon.getApplication().filesDir.absolutePath + File.separator + "brand_effect"
        }
    }

    private fun getFileSuffix(): String {
        // Zip items get no suffix. A non-empty format is appended verbatim with no dot added, and
        // only Canvas falls back to ".png".
        return if (effectItem.isDownloadZip()) "" else if (effectItem.commonAttr.format.isNotEmpty()) "${effectItem.commonAttr.format}" else when (effectItem.resourceType) {
            BrandResourceType.Video.id -> ""
            BrandResourceType.Music.id -> ""
            BrandResourceType.Canvas.id -> ".png"
            else -> ""
        }
    }

    @Throws(IOException::class)
    fun download(): TemplateEffect? {
        super.doExecute()
        if (!effectItem.canDownload) {
            log("effect cannot download: ${effectItem.isEffectValid}, ${effectItem.downloadUrl}")
            return null
        }
        val downloadDir = getDownloadDir()
        // With an md5 of "ab12" on a Canvas item with no format, the file is "ab12.png". Without
        // an md5 the current time in milliseconds is used, so each call gets a fresh name and
        // never reuses a cached file.
        val tmpFileName =
            "${effectItem.md5.takeIf { it.isNotEmpty() } ?: System.currentTimeMillis()}"
        val fixFileName = tmpFileName + getFileSuffix()
        val targetFile = PolarisFileWrapper(downloadDir, fixFileName)
        val targetFilePath = targetFile.absolutePath
        if (targetFile.exists()) {
            // The MD5 comparison ignores case. A match returns the cached path without touching
            // the network.
            if (effectItem.md5.equals(FileUtils.getFileMd5(targetFile), true)) {
                log("$targetFilePath exists, return it")
                return TemplateEffect(
                    effectId,
                    effectId,
                    targetFilePath,
                    name = effectItem.commonAttr.title,
                    iconUrl = effectItem.commonAttr.coverUrl.small
                )
            } else {
                log("$targetFilePath exists, delete it")
                // A stale file that cannot be removed would block the download from writing the
                // same name, so the task gives up.
                if (!FileUtils.deleteFile(targetFile)) {
                    log("$targetFilePath exists, but delete failed")
                    return null
                }
            }
        }

        // The directory must exist before the downloader writes into it.
        FileUtil.makeDirs(downloadDir, false)
        val downloadUrl =
            effectItem.downloadUrl
        // The progress callback forwards each update to onDownloadProgress. The boolean result
        // tells whether the download succeeded.
        val task = NetworkManagerWrapper.download(
            Int.MAX_VALUE,
            downloadUrl,
            downloadDir,
            "",
            fixFileName,
            IDownloadPublisher<String> { projectProgress, speed ->
                onDownloadProgress(
                    projectProgress,
                    speed
                )
            },
            downloadUrl,
            TaskInfo(),
            mutableMapOf<String, String>(),
            arrayOf<String>(),
            IntArray(1) { 0 }
        )
        log("download result: $task, filePath: $targetFilePath, url: $downloadUrl")
        if (task) {
            val retFile = PolarisFileWrapper(targetFilePath)
            val downloadFileMD5 = FileUtils.getFileMd5(retFile)
            // An empty item md5 skips the hash check, so only the file's existence is required.
            if (retFile.exists() && (effectItem.md5.isEmpty() || effectItem.md5.equals(
                    downloadFileMD5,
                    true
                ))
            ) {
                log("md5 matched: $downloadFileMD5, ${effectItem.md5}")
                return if (effectItem.isDownloadZip()) {
                    // The extraction folder is the file name without suffix, next to the archive.
                    // Any old folder is cleared first so stale entries don't mix with the new
                    // ones.
                    val targetDir = PolarisFileWrapper(downloadDir, tmpFileName)
                    if (targetDir.exists()) {
                        FileUtils.deleteFile(targetDir)
                    }
                    ZipUtils.unzip(retFile, targetDir)
                    // The archive is deleted after extraction, and the folder path is returned
                    // instead of the file.
                    FileUtils.deleteFile(retFile)
                    log("$targetFilePath${targetDir.absolutePath}")
                    TemplateEffect(
                        effectId,
                        effectId,
                        targetDir.absolutePath,
                        name = effectItem.commonAttr.title,
                        iconUrl = effectItem.commonAttr.coverUrl.small,
                    )
                } else {
                    TemplateEffect(
                        effectId,
                        effectId,
                        targetFilePath,
                        name = effectItem.commonAttr.title,
                        iconUrl = effectItem.commonAttr.coverUrl.small,
                    )
                }
            } else {
                log("md5 not matched or file not exists: $downloadFileMD5, ${effectItem.md5}")
                // The rejected file is deleted so a later attempt doesn't find it under the same
                // name.
                FileUtils.deleteFile(retFile)
            }
        }

        // Reached when the download reports failure or verification fails.
        return null
    }

    private fun onDownloadProgress(progress: Int, speed: String) {

    }
}
