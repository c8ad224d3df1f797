/*
 * Decides whether switching between two model options should reset the seed, judged by media type
 * and version.
 */
package com.bytedance.pippit.inputbox.model

private fun isVideoModel(option: ModelOption): Boolean =
    option.type.equals("video", ignoreCase = true)

private fun isImageModel(option: ModelOption): Boolean =
    option.type.equals("image", ignoreCase = true)

/**
 * Because blank versions share one fallback, two blank-version video models count as the same
 * version.
 */
private fun getModelVersion(option: ModelOption): String =
    option.versionKey.ifBlank { "seedance_2" }

private fun isCrossMediaSwitch(option: ModelOption, targetModel: ModelOption): Boolean =
    (isVideoModel(option) && isImageModel(targetModel)) ||
        (isImageModel(option) && isVideoModel(targetModel))

/**
 * The checks run in order: no previous model or the same key, then no reference assets, then a
 * cross-media switch, then a non-video pair, and finally a version mismatch between two video
 * models.
 */
fun shouldResetSeed(
    previousModel: ModelOption?,
    targetModel: ModelOption,
    hasValidReferenceAssets: Boolean
): Boolean {
    if (previousModel == null || previousModel.key == targetModel.key) {
        return false
    }
    if (!hasValidReferenceAssets) {
        return false
    }
    if (isCrossMediaSwitch(previousModel, targetModel)) {
        return true
    }
    if (!isVideoModel(previousModel) || !isVideoModel(targetModel)) {
        return false
    }
    return getModelVersion(previousModel) != getModelVersion(targetModel)
}
