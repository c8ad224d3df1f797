package com.bytedance.pippit.homepage.sug

import com.bytedance.ralmedor.protocol.model.api.preset.kotlin.PromptSugAsset

/**
 * protocolAsset defaults to null, so it can be omitted when there is no source asset.
 */
public data class HomePromptSugAsset(
    val assetType: Int?,
    val vID: String?,
    val uRL: String?,
    val durationMs: Int?,
    val coverURL: String?,
    val width: Int?,
    val height: Int?,
    val imageURI: String?,
    val protocolAsset: PromptSugAsset? = null
) {
    // The names the home view model reads, each handing on to the field above.
    val videoId: String? get() = vID
    val url: String? get() = uRL
    val coverUrl: String? get() = coverURL
    val imageUri: String? get() = imageURI
}
