/*
 * Turns a chosen avatar image into a cropped result and writes it into the shared form state. It
 * picks one of four paths by which identifiers are present. A pippitAssetId (checked first) or an
 * assetId sends the given download URL straight to cropImage. A generated image with only a
 * preview URL is stored without cropping. Otherwise the local file is uploaded through the
 * activity first, and the URL it returns is cropped. Each path past the first guard writes
 * isUploading = false, and every runCatching rethrows CancellationException so the suspend call
 * can still be cancelled.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.mimenix.core.ext.takeIfNotEmpty
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException

/**
 * 将生成图/本地照片通过 cropImage 预处理并更新表单头像（裁剪后 [AgentAsset]）。
 * 失败时回滚 [CreateCharacterFormState] 的上传中状态并 Toast。
 */
internal suspend fun cropAndUploadAvatar(
    localPath: String?,
    assetId: String?,
    pippitAssetId: String?,
    useDownloadUrl: Boolean,
    downloadUrl: String?,
    activity: CreateCharacterActivity,
    formState: MutableState<CreateCharacterFormState>,
    width: Int,
    height: Int,
    versionId: Int?,
    fileName: String,
    mimeType: String,
    fileSize: Long,
    md5: String,
    lastModified: Long
) {
    // Each flag treats null and empty strings alike, so an empty assetId counts as absent.
    val hasLocalPath = !localPath.isNullOrEmpty()
    val hasAssetId = !assetId.isNullOrEmpty()
    val hasPippitAssetId = !pippitAssetId.isNullOrEmpty()
    // A generated image counts only when useDownloadUrl is true and downloadUrl is non-empty; a
    // non-empty downloadUrl with useDownloadUrl false adds nothing here.
    val hasGeneratedAssetId = useDownloadUrl && !downloadUrl.isNullOrEmpty()

    // With no usable source the function returns without touching formState, so the form keeps
    // whatever isUploading and uploadProgress it had.
    if (!hasLocalPath && !hasAssetId && !hasPippitAssetId && !hasGeneratedAssetId) return

    // pippitAssetId wins over assetId: when both are set only this branch runs, because it returns
    // at its end.
    if (hasPippitAssetId) {
        // The crop needs a URL even with an asset ID, so a missing downloadUrl aborts with
        // progress reset and a toast, leaving the other avatar fields untouched.
        if (downloadUrl.isNullOrEmpty()) {
            formState.value = formState.value.copy(
                isUploading = false,
                uploadProgress = 0
            )
            Toast.makeText(activity, "资产信息不完整", Toast.LENGTH_SHORT).show()
            return
        }
        // Only in this branch is cropAgentAsset set, and it comes from the incoming pippitAssetId,
        // not from the crop result. The asset-library branch clears any earlier cropAgentAsset.
        runCatching {
            BLog.info("CreateCharacterActivity", "开始智能裁剪(生成图已有Pippit资产)，downloadUrl=$downloadUrl")
            activity.cropImageRepository.cropImage(downloadUrl)
        }.onSuccess { result ->
            formState.value = formState.value.copy(
                avatarPath = localPath.takeIf { !it.isNullOrEmpty() } ?: downloadUrl,
                avatarWidth = width,
                avatarHeight = height,
                assetID = assetId,
                isUploading = false,
                uploadProgress = 100,
                downloadUrl = downloadUrl,
                versionId = versionId,
                croppedPippitAssetId = result.assetId,
                croppedImageUrl = result.aliLink,
                cropAgentAsset = AgentAsset(pippitAssetID = pippitAssetId)
            )
        }.onFailure { cropErr ->
            if (cropErr is CancellationException) throw cropErr
            // A crop failure here resets only the upload flags; avatarPath, assetID and the
            // cropped fields from any earlier selection stay in the form.
            BLog.logThrowableWithMessage("CreateCharacterActivity", "已有Pippit资产裁剪预处理失败", cropErr)
            formState.value = formState.value.copy(
                isUploading = false,
                uploadProgress = 0
            )
            Toast.makeText(
                activity,
                "图片处理失败：${cropErr.message ?: "请重试"}",
                Toast.LENGTH_SHORT
            ).show()
        }
        return
    }

    // Reached only when pippitAssetId is empty. On success avatarPath follows the same rule as
    // above: a null or "" localPath falls back to downloadUrl.
    if (hasAssetId) {
        if (downloadUrl.isNullOrEmpty()) {
            formState.value = formState.value.copy(
                isUploading = false,
                uploadProgress = 0
            )
            Toast.makeText(activity, "资产信息不完整", Toast.LENGTH_SHORT).show()
            return
        }
        runCatching {
            BLog.info("CreateCharacterActivity", "开始智能裁剪(资产库透传)，downloadUrl=$downloadUrl")
            activity.cropImageRepository.cropImage(downloadUrl)
        }.onSuccess { result ->
            formState.value = formState.value.copy(
                avatarPath = localPath.takeIf { !it.isNullOrEmpty() } ?: downloadUrl,
                avatarWidth = width,
                avatarHeight = height,
                assetID = assetId,
                isUploading = false,
                uploadProgress = 100,
                downloadUrl = downloadUrl,
                versionId = versionId,
                croppedPippitAssetId = result.assetId,
                croppedImageUrl = result.aliLink,
                cropAgentAsset = null
            )
        }.onFailure { cropErr ->
            if (cropErr is CancellationException) throw cropErr
            BLog.logThrowableWithMessage("CreateCharacterActivity", "资产库裁剪预处理失败", cropErr)
            formState.value = formState.value.copy(
                isUploading = false,
                uploadProgress = 0
            )
            Toast.makeText(
                activity,
                "图片处理失败：${cropErr.message ?: "请重试"}",
                Toast.LENGTH_SHORT
            ).show()
        }
        return
    }

    // A generated image that also has a local path falls through to the upload below. Without one,
    // the preview URL becomes avatarPath, but no crop runs and progress stays 0.
    if (hasGeneratedAssetId && !hasLocalPath) {
        BLog.warn("CreateCharacterActivity", "生成图只有预览URL，缺少可注册资产标识，跳过上传")
        formState.value = formState.value.copy(
            avatarPath = downloadUrl,
            isUploading = false,
            uploadProgress = 0,
            downloadUrl = downloadUrl
        )
        Toast.makeText(activity, "生成图片缺少资产信息，请重试", Toast.LENGTH_SHORT).show()
        return
    }

    // From here on localPath is always non-empty, because every earlier guard returns when it is
    // empty; that is what the !! below relies on.
    formState.value = formState.value.copy(
        isUploading = true,
        uploadProgress = 0
    )
    runCatching {
        activity.uploadAvatarFromLocalMedia(
            localPath = localPath!!,
            fileName = fileName,
            mimeType = mimeType,
            size = fileSize,
            width = width,
            height = height,
            md5 = md5,
            duration = 0L
        )
    }.onSuccess { uploadResult ->
        val uploadedUrl = uploadResult.downloadUrl
        // An upload that returns no URL leaves nothing to crop, so the avatar fields are cleared
        // as on failure.
        if (uploadedUrl.isNullOrEmpty()) {
            formState.value = formState.value.copy(
                avatarPath = null,
                assetID = null,
                isUploading = false,
                uploadProgress = 0,
                downloadUrl = null,
                croppedPippitAssetId = null,
                croppedImageUrl = null
            )
            Toast.makeText(activity, "图片上传完毕，但无法获取下载地址", Toast.LENGTH_SHORT).show()
            // onSuccess is inline, so this return leaves cropAndUploadAvatar and not just the
            // lambda, which skips the crop.
            return
        }
        // On success the uploaded assetId and URL are stored together with the crop result, and
        // the versionId argument is dropped in favour of null.
        runCatching {
            BLog.info("CreateCharacterActivity", "开始智能裁剪(预处理)，downloadUrl=$uploadedUrl")
            activity.cropImageRepository.cropImage(uploadedUrl)
        }.onSuccess { result ->
            formState.value = formState.value.copy(
                avatarPath = localPath,
                avatarWidth = width,
                avatarHeight = height,
                assetID = uploadResult.assetId,
                isUploading = false,
                uploadProgress = 100,
                downloadUrl = uploadedUrl,
                versionId = null,
                croppedPippitAssetId = result.assetId,
                croppedImageUrl = result.aliLink,
                cropAgentAsset = null
            )
        }.onFailure { cropErr ->
            if (cropErr is CancellationException) throw cropErr
            // Unlike the asset branches, a crop failure on this path clears avatarPath, assetID,
            // downloadUrl and both cropped fields, so the just-uploaded asset is not kept in the
            // form.
            BLog.logThrowableWithMessage("CreateCharacterActivity", "预处理智能裁剪失败", cropErr)
            formState.value = formState.value.copy(
                avatarPath = null,
                assetID = null,
                isUploading = false,
                uploadProgress = 0,
                downloadUrl = null,
                croppedPippitAssetId = null,
                croppedImageUrl = null
            )
            Toast.makeText(
                activity,
                "图片处理失败：${cropErr.message ?: "请重试"}",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
    }.onFailure { uploadErr ->
        if (uploadErr is CancellationException) throw uploadErr
        // An upload failure resets the same fields as a crop failure on this path, and the crop is
        // never attempted.
        BLog.logThrowableWithMessage("CreateCharacterActivity", "预处理头像上传失败", uploadErr)
        formState.value = formState.value.copy(
            avatarPath = null,
            assetID = null,
            isUploading = false,
            uploadProgress = 0,
            downloadUrl = null,
            croppedPippitAssetId = null,
            croppedImageUrl = null
        )
        // When takeIfNotEmpty yields null, a generic message is shown instead.
        val msg = uploadErr.message.takeIfNotEmpty()
        Toast.makeText(
            activity,
            if (msg != null) "上传失败：$msg" else "图片上传失败，请重试",
            Toast.LENGTH_SHORT
        ).show()
    }
}
