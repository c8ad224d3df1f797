package com.bytedance.ralmedor.viewmodel

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil
import java.io.File

/**
 * Any null along the chain, or a type that is not a challenge type, gives false.
 */
val ProducerImageInfo.isVideoImage: Boolean
get() = this.ugcInspirationInfo?.inspirationType?.isChallengeType() ?: false

/**
 * Matching is exact and case-sensitive. Any other string, including an empty one, maps to Unkonwn.
 */
fun String.toGenerateState() = when(this) {
    "success" -> ProducerImageGenerateState.Success
    "layouting" -> ProducerImageGenerateState.Layouting
    "failed" -> ProducerImageGenerateState.Fail
    "loading" -> ProducerImageGenerateState.Loading
    else -> ProducerImageGenerateState.Unkonwn
}

/**
 * Unlike toGenerateState, "layouting" is not recognised here and falls through to Unkonwn.
 */
fun String.toItemState() = when(this) {
    "success" -> ProducerImageItemState.Success
    "failed" -> ProducerImageItemState.Fail
    "loading" -> ProducerImageItemState.Loading
    else -> ProducerImageItemState.Unkonwn
}

// Resolves this name under DirectoryUtil.cacheDir; null when the predicate rejects the file.
fun String.assetPath(predicate: (File) -> Boolean = { it.exists() }): File? {
    // The path is plain concatenation, so "a.png" under cacheDir "/c" becomes "/c/a.png".
    val file = PolarisFileWrapper(DirectoryUtil.cacheDir + File.separator + this)
    return if (predicate(file)) file else null
}
