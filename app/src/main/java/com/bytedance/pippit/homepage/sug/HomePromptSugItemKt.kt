/*
 * Converts preset-service and agent suggestion models into HomePromptSugItem and maps their assets
 * alongside. Any entry without a usable id and title is dropped, so the result only holds
 * displayable items.
 */
@file:JvmName("HomePromptSugItemKt")

package com.bytedance.pippit.homepage.sug

import com.bytedance.ralmedor.protocol.model.api.preset.kotlin.PromptSug
import com.bytedance.ralmedor.protocol.model.api.preset.kotlin.PromptSugAsset
import com.bytedance.pippit.inputbox.sug.AgentSugAssetItem
import com.bytedance.pippit.inputbox.sug.AgentSugListItem

/**
 * Unlike the agent mapper, this passes the source asset itself as the last argument.
 */
private fun PromptSugAsset.toPromptSugAsset(): HomePromptSugAsset {
    return HomePromptSugAsset(
        assetType,
        vID,
        uRL,
        durationMs,
        coverURL,
        width,
        height,
        imageURI,
        this,
    )
}

fun AgentSugAssetItem.toAgentSugAsset(): HomePromptSugAsset {
    return HomePromptSugAsset(
        assetType,
        vID,
        uRL,
        durationMs,
        coverURL,
        width,
        height,
        imageURI,
    )
}

fun PromptSug.toPromptSugItem(): HomePromptSugItem? {
    // Blank counts as missing, so a null or blank id or title returns null instead of an item.
    val normalizedId = promptSugId?.takeIf { it.isNotBlank() } ?: return null
    val normalizedTitle = title?.takeIf { it.isNotBlank() } ?: return null
    return HomePromptSugItem(
        id = normalizedId,
        title = normalizedTitle,
        prompt = prompt.orEmpty(),
        promptSugId = normalizedId,
        promptSugRatio = ratio,
        assetList = (assetList ?: emptyList()).map { it.toPromptSugAsset() },
        source = HomePromptSugSource.Prompt,
    )
}

fun AgentSugListItem.toAgentSugItem(): HomePromptSugItem? {
    val normalizedId = sugID?.takeIf { it.isNotBlank() } ?: return null
    // The title falls back from title to displayCopy to prompt. For example, title " " with
    // displayCopy "Cut" gives "Cut". The item is dropped only when all three are blank.
    val normalizedTitle = title?.takeIf { it.isNotBlank() }
        ?: displayCopy?.takeIf { it.isNotBlank() }
        ?: prompt?.takeIf { it.isNotBlank() }
        ?: return null
    // Agent items carry no ratio and keep the source object in agentSug, which drives isNotFork.
    return HomePromptSugItem(
        id = normalizedId,
        title = normalizedTitle,
        prompt = prompt.orEmpty(),
        promptSugId = normalizedId,
        promptSugRatio = null,
        assetList = (assetList ?: emptyList()).map { it.toAgentSugAsset() },
        source = HomePromptSugSource.Agent,
        agentSug = this,
    )
}
