/*
 * Bridges the material-upload API to the host's workspace, upload and media-picker services. Each
 * upload method passes the file to CloudWorkspaceUploader and keeps the latest failure text in a
 * local variable that lives only for that call. It scales the uploader's 0..100 progress to a
 * fraction and turns the returned map into a success result, or a null map into a fail result.
 * uploadFileToTos sends the scene "file" to uploadFileToImageX and sends every other scene to a
 * TOS space chosen by envId. Workspace info is read from WorkspaceInfoManager, refreshing it once
 * if it is missing.
 */
package com.ralmedor.host.kmp.dependency

import androidx.fragment.app.FragmentActivity
import com.ralmedor.host.pippitsupport.upload.CloudWorkspaceUploader
import com.ralmedor.host.pippitsupport.workspace.WorkspaceInfoManager
import com.ralmedor.host.utils.mediapicker.PPMediaPickerService
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadPlatform
import com.lemon.clipmonetize.biz.material_upload.model.UploadFileToTosResult
import com.lemon.clipmonetize.biz.material_upload.model.UploadImageToImageXResult
import com.lemon.clipmonetize.biz.material_upload.model.UserWorkspaceData
import com.lemon.clipmonetize.biz.material_upload.model.UserWorkspaceInfoResult
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.workspace.TosSpace

class MaterialUploadPlatform : IMaterialUploadPlatform {

    /**
     * The host is read from the host environment on every access, so the value follows any change
     * to the domain config.
     */
    override val platformName: String
        get() = "https://" + getHostEnv().hostConfig().domainConfig().host()

    /** CloudWorkspaceUploader onProgress(0..100) -> 0.0..1.0 */
    fun progressToFraction(progress: Int): Float = (progress / 100f).coerceIn(0f, 1f)

    /**
     * The extension is taken after the last dot of the whole path and lowercased: "a/b.SKILL"
     * gives "skill", which maps to "zip". A name with no dot gives "", and any other extension,
     * images included, maps to "json".
     */
    private fun resolveFileType(fileName: String): String {
        val ext = fileName.substringAfterLast('.', "").lowercase()
        return when (ext) {
            "zip", "skill" -> "zip"
            else -> "json"
        }
    }

    /**
     * The cached read is tried first. Only when it is null is refreshWorkspaceInfo run, and its
     * return value is discarded before a second cached read.
     */
    override suspend fun getUserWorkspaceInfo(): UserWorkspaceInfoResult {
        val info = WorkspaceInfoManager.fetchWorkspaceInfo(false)
            ?: WorkspaceInfoManager.refreshWorkspaceInfo().let { WorkspaceInfoManager.fetchWorkspaceInfo(false) }
        // If the second read is still null, the result is the fail branch. No exception is thrown.
        return if (info != null) {
            UserWorkspaceInfoResult(
                status = "success",
                data = UserWorkspaceData(
                    workspaceId = info.workspaceId,
                    spaceId = info.spaceId,
                    originContent = info.originContent.orEmpty(),
                ),
            )
        } else {
            // No data is set on failure, only the status and comment.
            UserWorkspaceInfoResult(status = "fail", comment = "workspace info is null")
        }
    }

    /**
     * [uploadImageToImageX]
     * @params path: path of file
     * @params onProgress: progress of upload
     * @return [UploadImageToImageXResult] result of upload result
     */
    override suspend fun uploadImageToImageX(
        filePath: String,
        onProgress: (progress: Float) -> Unit,
    ): UploadImageToImageXResult {
        // This stays "" if the failure callback never fires, so a null result then yields an
        // errorMessage that starts with ", ".
        var lastError = ""
        // Progress is scaled and clamped before it reaches the caller: 45 becomes 0.45, and 150 or
        // -5 become 1.0 or 0.0.
        val result = CloudWorkspaceUploader.uploadImageToImageX(
            filePath = filePath,
            onFailureCallback = { err ->
                lastError = err
                BLog.e("PippitGlobalMethod", "uploadImageToImageX, error=$err")
            },
            onProgressCallback = { p ->
                BLog.i("PippitGlobalMethod", "uploadImageToImageX, progress=$p")
                onProgress.invoke(progressToFraction(p))
            },
        )
        // A null map is the only failure signal. A map without "tos_key" still reports success
        // with an empty tosKey.
        return if (result != null) {
            UploadImageToImageXResult(
                status = "success",
                tosKey = result["tos_key"] as String? ?: "",
            )
        } else {
            UploadImageToImageXResult(
                status = "fail",
                errorMessage = "$lastError, uploadImageToImageX return null",
            )
        }
    }

    /**
     * This uses the same ImageX uploader as image uploads, but with bizType "temp_file" and a file
     * type inferred from the path. Here type only appears in log lines.
     */
    suspend fun uploadFileToImageX(
        path: String,
        type: String,
        onProgress: (progress: Float) -> Unit,
    ): UploadFileToTosResult {
        var lastError = ""
        val result = CloudWorkspaceUploader.uploadImageToImageX(
            filePath = path,
            onFailureCallback = { err ->
                lastError = err
                BLog.e("PippitGlobalMethod", "uploadFileToImageX, type=$type, error=$err")
            },
            onProgressCallback = { p ->
                BLog.i("PippitGlobalMethod", "uploadFileToImageX, type=$type, progress=$p")
                onProgress.invoke(progressToFraction(p))
            },
            bizType = "temp_file",
            fileType = resolveFileType(path),
        )
        // The ImageX route never yields a video id, so videoId is set to empty on success.
        return if (result != null) {
            UploadFileToTosResult(
                status = "success",
                tosKey = result["tos_key"] as String? ?: "",
                videoId = "",
            )
        } else {
            UploadFileToTosResult(
                status = "fail",
                errorMessage = "$lastError, uploadFileToImageX return null",
            )
        }
    }

    /**
     * [uploadFileToTos]
     * @params filePath: path of file
     * @params scene: type of file
     * @params envId: name of workspace
     * @params onProgress: progress of upload
     * @return [UploadFileToTosResult] result of upload result
     */
    override suspend fun uploadFileToTos(
        filePath: String,
        scene: String,
        envId: String,
        onProgress: (progress: Float) -> Unit,
    ): UploadFileToTosResult {
        // Only the exact scene "file" goes through the ImageX uploader, so envId is ignored on
        // that route and the result's videoId is always empty.
        if (scene == "file") {
            return uploadFileToImageX(filePath, scene, onProgress)
        }
        // Any envId other than "cloud" or "feedback", including an empty one, falls back to
        // TosSpace.CLOUD.
        val tosSpace = when (envId) {
            "cloud" -> TosSpace.CLOUD
            "feedback" -> TosSpace.FEEDBACK
            else -> TosSpace.CLOUD // 可扩展其他 space key
        }
        // This holds the last failure message reported during this upload and is used only to
        // build errorMessage.
        var lastError = ""
        // The scene string is passed through unchanged as the TOS bizType.
        val result = CloudWorkspaceUploader.uploadFileToTos(
            tosSpace = tosSpace,
            filePath = filePath,
            bizType = scene,
            onFailureCallback = { err ->
                lastError = err
                BLog.e("PippitGlobalMethod", "uploadFileToTos, error=$err")
            },
            onProgressCallback = { p ->
                BLog.i("PippitGlobalMethod", "uploadFileToTos, progress=$p")
                onProgress.invoke(progressToFraction(p))
            },
        )
        // Unlike the ImageX routes, this one also reads "video_id", defaulting to "" when it is
        // absent.
        return if (result != null) {
            UploadFileToTosResult(
                status = "success",
                tosKey = result["tos_key"] as String? ?: "",
                videoId = result["video_id"] as String? ?: "",
            )
        } else {
            UploadFileToTosResult(
                status = "fail",
                errorMessage = "$lastError, uploadFileToTos return null",
            )
        }
    }

    /**
     * The picker allows all media types, up to 20 selections, and cropping. Each picked item is
     * converted field by field into the API's AlbumMediaItem.
     */
    override fun listAlbumMedia(callback: (List<com.lemon.clipmonetize.biz.material_upload.model.AlbumMediaItem>) -> Unit) {
        val params = PPMediaPickerParams(
            mediaType        = PPMediaPickerParams.MediaType.ALL,
            showFullHolder   = true,
            maxSelectCount   = 20,
            enableCrop       = true,
        )
        // If there is no top activity, or it is not a FragmentActivity, callback is never called.
        val activity = AppActivityRecorder.getTopActivity() as? FragmentActivity ?: return
        // callback runs only when mediaItems is non-null. An empty selection still arrives as an
        // empty list.
        PPMediaPickerService.pickMedia(params, activity) { result ->
            result.mediaItems?.map { item ->
                com.lemon.clipmonetize.biz.material_upload.model.AlbumMediaItem(
                    filePath        = item.path,
                    fileName        = item.name,
                    fileType        = item.fileType.value,
                    md5             = item.md5,
                    size            = item.size,
                    width           = item.width,
                    height          = item.height,
                    duration        = item.duration,
                )
            }?.let { callback(it) }
        }
    }
}
