/*
 * Runs the server-side smart crop for a picked avatar and writes the outcome into the form state.
 * On success it stores the picked image with the crop result and sets progress to 100. On failure
 * it clears the avatar fields and shows an error toast. Cancellation is caught separately and
 * leaves the state untouched.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellationException

suspend fun cropAvatar(
    downloadUrl: String,
    activity: CreateCharacterActivity,
    localPath: String,
    width: Int,
    height: Int,
    assetId: String,
    state: MutableState<CreateCharacterFormState>
) = try {
    BLog.info(
        "CreateCharacterActivity", "开始智能裁剪，downloadUrl=$downloadUrl"
    )

    // Suspends until the repository returns; any throw here skips the success update and lands in
    // one of the catches.
    val result = activity.cropImageRepository.cropImage(downloadUrl)

    // 保存裁剪结果到状态
    state.value = state.value.copy(
        avatarPath = localPath,
        avatarWidth = width,
        avatarHeight = height,
        assetID = assetId,
        isUploading = false,
        uploadProgress = 100,
        downloadUrl = downloadUrl,
        croppedPippitAssetId = result.assetId,
        croppedImageUrl = result.aliLink
    )

    BLog.info("CreateCharacterActivity", "智能裁剪成功，croppedPippitAssetId=${result.assetId}")

    Toast.makeText(activity, "图片上传完毕", Toast.LENGTH_SHORT).show()
} catch (e: CancellationException) {
    // 协程被取消时不视为错误，也不显示提示
} catch (e: Throwable) {
    BLog.logThrowableWithMessage(
        "CreateCharacterActivity", "智能裁剪失败", e
    )
    // 清空头像相关字段
    state.value = state.value.copy(
        avatarPath = null,
        avatarWidth = 0,
        avatarHeight = 0,
        assetID = null,
        isUploading = false,
        uploadProgress = 0,
        downloadUrl = null,
        croppedPippitAssetId = null,
        croppedImageUrl = null
    )

    // A null exception message falls back to the retry text.
    Toast.makeText(
        activity,
        "图片处理失败：${e.message ?: "请重试"}",
        Toast.LENGTH_SHORT
    ).show()
}
