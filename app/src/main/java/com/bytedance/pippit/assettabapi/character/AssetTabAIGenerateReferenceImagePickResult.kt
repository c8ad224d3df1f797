package com.bytedance.pippit.assettabapi.character

/**
 * The steps of a reference-image pick: Uploading once an image is chosen, then Uploaded or Failed;
 * Cancelled when the user leaves the picker.
 */
sealed class AssetTabAIGenerateReferenceImagePickResult {
    object Uploading : AssetTabAIGenerateReferenceImagePickResult()

    data class Uploaded(val image: AssetTabAIGenerateReferenceImage) : AssetTabAIGenerateReferenceImagePickResult()

    data class Failed(val message: String? = null) : AssetTabAIGenerateReferenceImagePickResult()

    object Cancelled : AssetTabAIGenerateReferenceImagePickResult()
}
