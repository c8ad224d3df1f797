/*
 * Updates a character inside one runCatching block. If the form carries an assetID, that asset is
 * registered first to get a new sourceId, and the origin and crop asset details are fetched again.
 * The update then goes through characterRepository. On success the code reports the page and
 * finishes with the result. On failure it logs and shows a toast. Both paths reset isDeleting
 * through onUpdated only while the activity is not finishing or destroyed.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.widget.Toast
import com.mimenix.log.BLog

private suspend fun CreateCharacterActivity.runUpdateFlow(
    formState: CreateCharacterFormState,
    onUpdated: (CreateCharacterFormState) -> Unit
) {
    // An exception from registration, fetching or the update goes to onFailure. A missing or empty
    // pippitAssetID is also turned into an error so it lands there.
    runCatching {
        BLog.info("CreateCharacterActivity", "开始更新角色流程")
        val croppedPippitAssetId = formState.croppedPippitAssetId
        // These keep the form's stored values unless a new asset is registered below.
        var sourceId = formState.assetId
        var originAgentAsset = formState.originAgentAsset
        var cropAgentAsset = formState.cropAgentAsset
        if (!formState.assetID.isNullOrEmpty()) {
            BLog.info("CreateCharacterActivity", "修改流程-检测到头像更新，开始注册资产, sourceId=${formState.assetId}")
            sourceId = assetRepository.createAsset(formState.assetID, formState.assetSourceType)
                .agentAsset?.pippitAssetID?.takeIf { it.isNotEmpty() }
                ?: error("修改头像-资产注册失败")
            // A failed fetch becomes null rather than aborting the update, so the copied form may
            // carry null for that asset.
            originAgentAsset = runCatching { assetRepository.fetchAsset(sourceId) }.getOrNull()
            BLog.info("CreateCharacterActivity", "创建流程-获取资产详情成功: $originAgentAsset")
            // The crop asset is looked up by the cropped id read at the start, not by the new
            // sourceId.
            cropAgentAsset = runCatching { assetRepository.fetchAsset(croppedPippitAssetId.orEmpty()) }.getOrNull()
            BLog.info("CreateCharacterActivity", "创建流程-获取资产详情成功: $originAgentAsset")
        }
        Toast.makeText(this, "正在更新角色...", Toast.LENGTH_SHORT).show()
        characterRepository.updateCharacter(
            formState.copy(originAgentAsset = originAgentAsset, cropAgentAsset = cropAgentAsset),
            sourceId,
            croppedPippitAssetId,
            formState.croppedImageUrl,
        )
    }.onSuccess { result ->
        if (isFinishing || isDestroyed) return
        // The early return above skips this when the activity is already going away.
        onUpdated(formState.copy(isDeleting = false))
        reportPage("create", formState)
        finishWithResult(result)
    }.onFailure { e ->
        if (e is kotlinx.coroutines.CancellationException) throw e
        // Cancellation was rethrown just above, so it propagates instead of being treated as an
        // update failure.
        BLog.logThrowableWithMessage("CreateCharacterActivity", "updateCharacter failed", e)
        if (!isFinishing && !isDestroyed) {
            onUpdated(formState.copy(isDeleting = false))
            // Shows the exception message when there is one, otherwise a default text.
            Toast.makeText(this, e.message ?: "更新角色失败，请重试", Toast.LENGTH_SHORT).show()
        }
    }
}
