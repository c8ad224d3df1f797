/*
 * Pairs a callback-based image pick, delivered through onResult, with a suspending security check
 * that returns its result directly.
 */
package com.bytedance.pippit.assettabapi.character

import android.app.Activity

interface AssetTabAIGenerateReferenceImageApi {
    fun pickImage(
        activity: Activity,
        request: AssetTabAIGenerateReferenceImageRequest,
        onResult: (AssetTabAIGenerateReferenceImagePickResult) -> Unit
    )

    suspend fun checkSecurity(
        request: AssetTabAIGenerateReferenceSecurityRequest
    ): AssetTabAIGenerateReferenceSecurityResult
}
