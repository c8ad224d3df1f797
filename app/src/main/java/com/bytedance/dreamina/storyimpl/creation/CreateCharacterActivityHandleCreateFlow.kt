/*
 * Runs character creation from a form state. It requires a cropped asset id, then reuses the
 * existing origin asset id or registers a new asset, and calls the character repository with both.
 * Afterwards it clears the uploading flag and either reports and finishes with the result or logs
 * and toasts the error, skipping UI work once the activity is finishing or destroyed.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.widget.Toast
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException

private const val TAG = "CreateCharacterActivity"

/**
 * 创建角色流程：
 * 1. 确定 originPippitAssetID，必要时注册新资产
 * 2. 用 croppedPippitAssetId + originPippitAssetID 调角色创建
 */
internal suspend fun CreateCharacterActivity.handleCreateFlow(state: CreateCharacterFormState, updateState: (CreateCharacterFormState) -> Unit) {
    val result = runCatching { createCharacterFlow(state) }
    result.onSuccess { response ->
        if (!isFinishing && !isDestroyed) {
            updateState(state.copy(isUploading = false))
            reportPage("create", state)
            finishWithResult(response)
        }
    }
    // runCatching also catches coroutine cancellation, so that is rethrown here to keep
    // cancellation propagating instead of showing a toast.
    result.onFailure { error ->
        if (error is CancellationException) throw error
        BLog.logThrowableWithMessage(TAG, "createCharacter failed", error)
        if (!isFinishing && !isDestroyed) {
            updateState(state.copy(isUploading = false))
            // For a message like "code = 1, msg = name taken" the toast shows "name taken". A
            // message without "msg = " is shown whole, and a null message falls back to "请重试".
            val msg = error.message?.substringAfter("msg = ") ?: "请重试"
            Toast.makeText(this@handleCreateFlow, msg, Toast.LENGTH_SHORT).show()
        }
    }
}

private suspend fun CreateCharacterActivity.createCharacterFlow(state: CreateCharacterFormState): CreateCharacterResult {
    BLog.info(TAG, "开始创建角色流程")

    // 1. 已有资产的 pippitAssetID（为空时视为没有）
    val existingPippitAssetID = state.originAgentAsset?.pippitAssetID?.takeIf { it.isNotEmpty() }

    // 2. 裁剪结果作为 croppedImage
    val croppedImage = state.croppedPippitAssetId
    // This check runs before registerAsset, so no asset is registered when cropping has not
    // finished.
    if (croppedImage.isNullOrEmpty()) {
        throw IllegalStateException("智能裁剪未完成，croppedPippitAssetId为空")
    }

    // 3. 没有可用的 pippitAssetID 时注册新资产
    val originPippitAssetID = existingPippitAssetID ?: registerAsset(state)

    Toast.makeText(this@createCharacterFlow, "正在创建角色...", Toast.LENGTH_SHORT).show()
    return characterRepository.createCharacter(state, originPippitAssetID, croppedImage, state.croppedImageUrl)
}

private suspend fun CreateCharacterActivity.registerAsset(state: CreateCharacterFormState): String {
    // This exception's message has no "msg = ", so the failure toast shows it in full.
    val assetId = state.assetId ?: throw IllegalStateException("照片缺少可注册资产信息")
    val asset = assetRepository.createAsset(
        assetId,
        state.assetSourceType,
    )
    // The create call can return without an agent asset or a pippitAssetID, and either case fails
    // the flow.
    return asset.agentAsset?.pippitAssetID ?: throw IllegalStateException("资产注册失败，originPippitAssetID为空")
}
