/*
 * Acts as a factory for the reference image API. Each invocation calls the activity's
 * createReferenceImageApi, and this class keeps no instance of its own.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceImageApi

internal class ReferenceImageApiProvider(
    private val activity: AssetAIGenerateCharacterActivity,
) : () -> AssetTabAIGenerateReferenceImageApi {
    override fun invoke(): AssetTabAIGenerateReferenceImageApi =
        activity.createReferenceImageApi()
}
