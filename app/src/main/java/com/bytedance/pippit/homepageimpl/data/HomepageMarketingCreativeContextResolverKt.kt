/*
 * Exposes marketing context resolution as an extension on the remote creative, passing the
 * receiver as the creative and forwarding every other argument unchanged to the resolver object.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.homepageapi.model.HomepagePresetMessagePart
import com.bytedance.pippit.homepageapi.model.MarketingCreativeLaunchContext

internal fun HomepageRemoteCreativeItem.resolveLaunchContext(
    sourceScene: String?,
    mergedExtra: Map<String, String>,
    prompt: String?,
    presetParts: List<HomepagePresetMessagePart>
): MarketingCreativeLaunchContext? {
    return HomepageMarketingCreativeContextResolver.resolveLaunchContext(
        creative = this,
        sourceScene = sourceScene,
        mergedExtra = mergedExtra,
        prompt = prompt,
        presetParts = presetParts
    )
}
