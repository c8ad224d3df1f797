/*
 * Declares one routing call that takes an operation, an asset response and the preview materials
 * and returns a Boolean result.
 */
package com.bytedance.dreamina.albumimpl.service

import android.content.Context
import com.mimenix.asset.AssetResponse

interface AssetPreviewUnifiedAgentRouter {
    fun route(
        context: Context,
        operation: AssetPreviewAgentOperation,
        response: AssetResponse,
        settingsSceneId: String,
        previewMaterials: List<AssetPreviewUnifiedAgentMaterial>
    ): Boolean
}
