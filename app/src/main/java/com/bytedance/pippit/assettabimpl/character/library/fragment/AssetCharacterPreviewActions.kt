/*
 * Builds the "修改" preview action for character media, plus helpers that map between roles and
 * album media, pick a cover URL, find the selected tab type and decide why a role is unusable. The
 * selected-media builder resolves each CHARACTER item to a role and passes a media-id-to-role map
 * to the generic builder, whose visibility and click lambdas look roles up in that captured map.
 * toCharacterMediaId and resolveCharacterAssetId share the "character:" prefix, so an id produced
 * by one is read back by the other.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

import com.bytedance.dreamina.albumapi.AlbumExternalPreviewAction
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterLibraryState
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterTabType

internal fun buildSelectedCharacterPreviewEditAction(
    mediaList: List<MediaResource>,
    resolveRole: (String) -> AssetTabCharacterRole?,
    editableRoleIds: Set<String>,
    onMissingRole: () -> Unit,
    onEditRole: (AssetTabCharacterRole) -> Unit,
): AlbumExternalPreviewAction? {
    // Items whose asset id or role cannot be resolved are dropped, and if two items share an id,
    // toMap keeps the last pair.
    val roleByMediaId = mediaList
        .asSequence()
        .filter { it.source == AlbumDataSource.CHARACTER }
        .mapNotNull { item ->
            val assetId = item.resolveCharacterAssetId() ?: return@mapNotNull null
            val role = resolveRole(assetId) ?: return@mapNotNull null
            item.id to role
        }
        .toMap()
    if (roleByMediaId.isEmpty()) {
        return null
    }
    // With no editable role among the mapped ones, no button is offered at all.
    val hasEditable = roleByMediaId.values.any { role -> role.id in editableRoleIds }
    if (!hasEditable) {
        return null
    }
    return buildCharacterPreviewEditAction(
        roleByMediaId = roleByMediaId,
        editableRoleIds = editableRoleIds,
        onMissingRole = onMissingRole,
        onEditRole = onEditRole,
    )
}

internal fun buildCharacterPreviewEditAction(
    roleByMediaId: Map<String, AssetTabCharacterRole>,
    editableRoleIds: Set<String>,
    onMissingRole: () -> Unit,
    onEditRole: (AssetTabCharacterRole) -> Unit,
): AlbumExternalPreviewAction {
    // 预览页“修改”按钮：仅对可编辑角色显示，点击时回调编辑或缺失处理。
    return AlbumExternalPreviewAction(
        title = "修改",
        isVisible = { resource ->
            val role = roleByMediaId[resource.id] ?: return@AlbumExternalPreviewAction false
            role.id in editableRoleIds
        },
        onClick = { resource ->
            val role = roleByMediaId[resource.id]
            if (role == null) {
                // Reached when a previewed resource's id is not in the captured map, for example
                // media that was not in the original list.
                onMissingRole()
            } else {
                onEditRole(role)
            }
        },
    )
}

internal fun MediaResource.resolveCharacterAssetId(): String? {
    if (source != AlbumDataSource.CHARACTER) {
        return null
    }
    // A non-blank assetId wins; for example, a blank assetId and id "character:42" yield "42". An
    // id without the prefix is returned unchanged unless blank.
    return assetId.takeIf { it.isNotBlank() }
        ?: id.removePrefix("character:").takeIf { it.isNotBlank() }
}

internal fun AssetTabCharacterRole.toCharacterMediaId(): String {
    return "character:" + id
}

internal fun AssetTabCharacterRole.resolveCoverUrl(): String? {
    // The first candidate that is non-empty after trimming wins, in this order. If all are null or
    // blank, the result is null.
    return listOf(
        thumbnailUrl,
        avatarUrl,
        originUrl,
        extras["cover_uri"],
        extras["cover_url"],
        extras["image_url"],
        extras["avatar_url"],
        extras["origin_url"],
    ).asSequence()
        .mapNotNull { value -> value?.trim()?.takeIf(String::isNotEmpty) }
        .firstOrNull()
}

internal fun AssetCharacterLibraryState.findSelectedTabType(): AssetCharacterTabType {
    // Falls back to MINE when selectedTabId matches no tab.
    return tabs.firstOrNull { tab -> tab.id == selectedTabId }?.type ?: AssetCharacterTabType.MINE
}

internal fun AssetTabCharacterRole.getUnavailableReason(): String? {
    // The checks run in order and the first matching reason is returned.
    if (id.startsWith("asset_mock_") || extras.isExtraFlagEnabled("mock")) {
        return "角色数据未同步，请稍后重试"
    }
    // A can_use key whose value is not 1/true/yes (for example "0") blocks the role. If the key is
    // absent, this check is skipped.
    if (extras.containsKey("can_use") && !extras.isExtraFlagEnabled("can_use")) {
        return extras["disabled_reason"]
            ?.takeIf { it.isNotBlank() }
            ?: "该角色暂不可使用"
    }
    // review_status takes precedence over status. Matching ignores case, so "Pending" matches.
    val status = extras["review_status"]?.lowercase() ?: extras["status"]?.lowercase()
    if (status != null && status in setOf(
            "pending",
            "unavailable",
            "rejected",
            "in_review",
            "disabled",
            "reviewing",
            "deleted",
        )
    ) {
        return extras["disabled_reason"]
            ?.takeIf { it.isNotBlank() }
            ?: "该角色暂不可使用"
    }
    return null
}

private fun Map<String, String>.isExtraFlagEnabled(key: String): Boolean {
    // Only "1", "true" and "yes", after trimming and lowercasing, count as enabled. A missing key
    // gives false.
    val value = this[key]?.trim()?.lowercase()
    return value == "1" || value == "true" || value == "yes"
}
