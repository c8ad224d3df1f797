/*
 * Imports a raw draft JSON string into the drafts directory and turns it into a project snapshot.
 * processRawDraftJson writes the JSON to <drafts>/<rawDraftId>/<rawDraftId>.json and hands that
 * file to prepareProject. It then copies the file into a directory named after the returned
 * snapshot id. prepareProject decrypts the file, rewrites material paths to absolute ones, runs
 * the extract service, writes the converted JSON back encrypted over the same file, places a cover
 * image and builds a ProjectSnapshot from the JSON fields. Progress goes through one callback from
 * 20 to 100, and errors come back as result objects with a code and message.
 */
package com.ralmedor.edit.draft.utils

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPackageInfoResponseData
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.edit.draft.transfer.DraftExtractService
import com.lemon.lv.database.entity.ProjectSnapshot
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.throwableLog
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.NativeEncryptUtils
import org.json.JSONObject
import java.io.File

object DraftDataHelper {
    /**
     * projectId is null whenever success is false, and errorCode stays 0 on success.
     */
    data class ProcessRawDraftJsonResult(val projectId: String?, val success: Boolean, val errorCode: Int = 0,  val errorMsg: String = "")
    /**
     * snapshot can be null even when success is true, if building it from the converted JSON
     * threw.
     */
    data class PrepareProjectResult(val snapshot: ProjectSnapshot?, val success: Boolean, val errorCode: Int = 0,  val errorMsg: String = "")

    suspend fun processRawDraftJson(
        rawDraftId: String,
        draftJson: String,
        packageInfo: GetPackageInfoResponseData?,
        progressCallBack: (Int, String) -> Unit
    ): ProcessRawDraftJsonResult {
        /**
         * Any exception here, including one rethrown by prepareProject, becomes a failure result
         * with code -1 instead of propagating.
         */
        return try {
            val draftsDir = DirectoryUtil.getDraftsDir()
            val draftDir = PolarisFileWrapper(draftsDir, rawDraftId)
            if (!draftDir.exists()) {
                draftDir.mkdirs()
            }
            // prepareProject later overwrites this same file with the encrypted converted JSON, so
            // the copy made below holds the converted version.
            val rawDraftFile = PolarisFileWrapper(draftDir, "$rawDraftId.json")
            rawDraftFile.writeText(draftJson)

            // The draft directory path becomes the base for absolute material paths, and
            // "ad_marker" is stored as the snapshot type.
            val prepareProjectResult = prepareProject(
                rawDraftFile, draftDir.absolutePath, "ad_marker",
                packageInfo, progressCallBack
            )
            if (!prepareProjectResult.success) {
                BLog.error(
                    "DraftDataHelper",
                    "processRawDraftJson: prepareProject error, " + prepareProjectResult.errorMsg
                )
                return ProcessRawDraftJsonResult(null, false, prepareProjectResult.errorCode,  prepareProjectResult.errorMsg)
            }

            val newProjectId = prepareProjectResult.snapshot?.id
            // A successful prepareProject can still yield no snapshot or an empty id, so this is
            // checked separately and reported with code 2002.
            if (newProjectId.isNullOrEmpty()) {
                BLog.error(
                    "DraftDataHelper",
                    "processRawDraftJson: prepareProject error, $newProjectId is null"
                )
                return ProcessRawDraftJsonResult(
                    null,
                    false,
                    2002,
                    "newProjectId is null"
                )
            }

            val newProjectDir =
                PolarisFileWrapper(draftsDir, newProjectId)
            if (!newProjectDir.exists()) {
                newProjectDir.mkdirs()
            }
            // copyTo without overwrite throws if the target exists, so the existence check keeps
            // an earlier file; if newProjectId equals rawDraftId, source and target are the same
            // file and the copy is skipped.
            val newProjectJson = PolarisFileWrapper(newProjectDir, "$newProjectId.json")
            // 已经转换成新草稿，就不用重复 copy 了
            if (!newProjectJson.exists()) {
                rawDraftFile.copyTo(newProjectJson)
            }
            BLog.info("DraftDataHelper", "importDraft success: projectId=$newProjectId")
            return ProcessRawDraftJsonResult(newProjectId, true)
        } catch (e: Throwable) {
            BLog.error("DraftDataHelper", "processRawDraftJson: ${e.throwableLog()}")
            return ProcessRawDraftJsonResult(null, false, -1, e.message ?: "unknown error")
        }
    }

    /**
     * Returns a failure result only when transDraft fails or gives empty JSON; any thrown error
     * cancels the animator and is rethrown to the caller.
     */
    suspend fun prepareProject(
        originalDraftFile: File,
        originProjectPath: String,
        draftType: String?,
        packageInfo: GetPackageInfoResponseData?,
        progressCallBack: (Int, String) -> Unit
    ): PrepareProjectResult {
        // When the package info lists segment materials, their file names drive per-file path
        // rewriting; otherwise a single placeholder token is replaced.
        val segmentMaterials = packageInfo?.packageInfo?.packageOrigin?.segmentMaterials
        val fakeProgressAnimator = FakeProgressAnimator()
        val start = System.currentTimeMillis()
        BLog.info("DraftDataHelper", "prepareProject: projectDirPath:$originProjectPath")
        BLog.info("DraftDataHelper", "prepareProject: projectJsonFile:$originalDraftFile")
        try {
        fakeProgressAnimator.updateProgressWithAnimation(
            progressCallBack,
            20,
            "正在读取草稿文件...",
            2000
        )
        val jsonStr = originalDraftFile.readText()
        BLog.info("DraftDataHelper", "prepareProject: readText done")
        // The file content is treated as encrypted text and decrypted before any path rewriting.
        val decryptStr = NativeEncryptUtils.decrypt(jsonStr)
        BLog.info("DraftDataHelper", "prepareProject: decryptStr done")

        // 修改素材路径--start
        val pathStart = System.currentTimeMillis()
        val resultStr: String
        if (segmentMaterials != null) {
            // Names are collected into sets so each distinct path is replaced once, and null paths
            // are dropped.
            val allVideoFileName =
                segmentMaterials.flatMap { it.videos?.mapNotNull { path -> path.path } ?: listOf() }
                    .toSet()
            val allAudioFileName =
                segmentMaterials.flatMap { it.audios?.mapNotNull { path -> path.path } ?: listOf() }
                    .toSet()
            var str = decryptStr
            allVideoFileName.forEach {
                if (it.isNotEmpty()) {
                    val local = "videos/$it"
                    val replace =
                        "$originProjectPath${File.separator}${local}"   // ???/videos/xxxx.mp4
                    // Example: with originProjectPath /d/p and a '/' separator, each occurrence of
                    // videos/a.mp4 becomes /d/p/videos/a.mp4.
                    str = str.replace(local, replace)
                    BLog.debug("DraftDataHelper", "prepareProject: replace $local to $replace")
                }
            }
            allAudioFileName.forEach {
                if (it.isNotEmpty()) {
                    val local = "audios/$it"
                    val replace = "$originProjectPath${File.separator}${local}"
                    str = str.replace(local, replace)
                    BLog.debug("DraftDataHelper", "prepareProject: replace $local to $replace")
                }
            }
            resultStr = str
        } else {
            // Without material lists, every ##placeholder## token is replaced by the project
            // directory path.
            resultStr = decryptStr.replace("##placeholder##", originProjectPath)
        }
        BLog.debug(
            "DraftDataHelper",
            "prepareProject: path replace cost: ${System.currentTimeMillis() - pathStart}ms"
        )
        // 修改素材路径--end

        BLog.info("DraftDataHelper", "prepareProject: consume json start")
        val draftExtractService = DraftExtractService()
        val result = draftExtractService.transDraft(
            zipPackagePath = resultStr,
            zipUnpackingPath = originProjectPath,
            packageInfo
        ) { progress ->
            val transDraftProgress = 75 * progress.coerceIn(0f, 1f)
            val totalProgress = (20 + transDraftProgress.toInt())
            fakeProgressAnimator.updateProgress(progressCallBack, totalProgress, "正在转换草稿...")
        }

        val onceRet = result.draftJson
        if (!result.success || onceRet.isNullOrEmpty()) {
            BLog.error(
                "DraftDataHelper",
                "prepareProject: transDraft error: ${result.errorCode} ${result.errorMsg}"
            )
            // The animator is cancelled on this early return, just as on success and on
            // exceptions.
            fakeProgressAnimator.cancel()
            return PrepareProjectResult(null, false, result.errorCode,  result.errorMsg)
        }

        fakeProgressAnimator.updateProgress(progressCallBack, 95, "正在转换草稿...")
        BLog.info("DraftDataHelper", "prepareProject: consume json done")
        fakeProgressAnimator.updateProgressWithAnimation(
            progressAction = progressCallBack,
            progress = 99,
            msg = "正在保存草稿...",
            duration = 1000L
        )
        originalDraftFile.writeText(NativeEncryptUtils.encrypt(onceRet))
        fakeProgressAnimator.updateProgress(progressCallBack, 99, "正在保存草稿...")
        BLog.info("DraftDataHelper", "prepareProject: writeText done ${originalDraftFile.path}")
        val jsonObj = JSONObject(onceRet)
        val projectDirWrapper = PolarisFileWrapper(originProjectPath)

        var cover: ProjectSnapshot? = null
        val coverFile = PolarisFileWrapper(projectDirWrapper, "cover.png")
        // 处理封面 cover.png
        if (!coverFile.exists()) {
            // With no cover.png, the sibling directory named after the draft id is searched for a
            // name of as many digits as the current millisecond timestamp followed by a dat
            // ending, and the first match is renamed to cover.png.
            val packageId = jsonObj.optString("id")
            val timestampLength = System.currentTimeMillis().toString().length
            val coverPattern = "^[0-9]{$timestampLength}.dat$".toRegex()
            val newPackageId = packageId
            val results = PolarisFileWrapper(projectDirWrapper.parent, newPackageId)
            results.listFiles()?.find { file ->
                coverPattern.matches(file.name)
            }?.apply {
                // The snapshot later records the cover path whether or not this rename took place.
                renameTo(coverFile)
            }
        }

        // 映射到房间对象
        try {
            // A missing or non-numeric duration makes toLong throw, which leaves the snapshot null
            // while the call still reports success.
            val duration = jsonObj.optString("duration")
            BLog.info(
                "DraftDataHelper",
                "Draft:" + jsonObj.optString("name") + " already imported, duration:" + duration.toLong() / 1000 + "ms"
            )
            // 创建房间实体对象
            cover = ProjectSnapshot(
                id = jsonObj.optString("id"),
                name = jsonObj.optString("name"),
                version = jsonObj.optInt("version"),
                createTime = jsonObj.optLong("create_time"),
                updateTime = jsonObj.optLong("update_time"),
                duration = jsonObj.optLong("duration"),
                width = jsonObj.optJSONObject("canvas_config")?.optInt("width") ?: 0,
                height = jsonObj.optJSONObject("canvas_config")?.optInt("height") ?: 0,
                size = runCatching { jsonObj.toString().length.toLong() }.getOrDefault(0L)
            )
            cover.cover = coverFile.absolutePath
            // A null draftType falls back to "edit".
            cover.type = draftType ?: "edit"
        } catch (throwable: Throwable) {
            BLog.error(
                "DraftDataHelper",
                "prepareProject: ${throwable.throwableLog()}"
            )
            cover = null
        }
        BLog.debug(
            "DraftDataHelper",
            "prepareProject done, total cost: ${System.currentTimeMillis() - start}ms"
        )
        // Progress reaches 100 before the animator is cancelled.
        fakeProgressAnimator.updateProgress(progressCallBack, 100, "处理完成")
        fakeProgressAnimator.cancel()
        return PrepareProjectResult(cover, true)
        } catch (e: Throwable) {
            // The animator is cancelled before rethrowing; processRawDraftJson turns the rethrown
            // error into a -1 failure.
            fakeProgressAnimator.cancel()
            throw e
        }
    }
}
