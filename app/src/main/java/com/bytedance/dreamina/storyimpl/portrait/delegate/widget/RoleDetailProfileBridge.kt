/*
 * Builds the route request for opening a character's detail screen and applies the result that
 * screen returns to a character list. buildRouteRequest runs before navigation. applyProfileResult
 * runs afterward with the opened id: it uses extractCharacterId to confirm the result belongs to
 * that id, and mergeSnapshot for updates. When the shared patchRedirect is set and the dispatch
 * reports isPatched, each function returns the PatchProxy result instead of running its own body.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailResult
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailRouteRequest
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailSnapshot

/**
 * All four functions below read this one field; while it is null, each runs its own body directly.
 */
@JvmField
var patchRedirect: ChangeQuickRedirect? = null

/**
 * 尝试从角色路由结果中提取可用于匹配与合并的 characterId。
 */
private fun extractCharacterId(result: ProfileCharacterDetailResult): String? {
    val redirect = patchRedirect
    if (redirect != null) {
        val proxyResult = PatchProxy.dispatch(arrayOf<Any?>(result), null, redirect, true, 45247)
        if (proxyResult.isPatched) {
            return proxyResult.result as String?
        }
    }
    return when (result) {
        is ProfileCharacterDetailResult.Deleted -> result.characterId
        is ProfileCharacterDetailResult.Updated -> result.characterId
    }
}

/**
 * 将详情快照合并到列表项中；为空的字段继续沿用原值。
 */
private fun mergeSnapshot(item: CharacterItem, snapshot: ProfileCharacterDetailSnapshot): CharacterItem {
    val redirect = patchRedirect
    if (redirect != null) {
        val proxyResult = PatchProxy.dispatch(arrayOf<Any?>(item, snapshot), null, redirect, true, 45244)
        if (proxyResult.isPatched) {
            return proxyResult.result as CharacterItem
        }
    }
    // Only null snapshot fields fall back to the item's values; a non-null empty name or URL still
    // overwrites them.
    val name = snapshot.name ?: item.name
    val avatarUrl = snapshot.avatarUrl ?: item.avatarUrl
    val extras = item.extras ?: emptyMap()
    // Flags are added only when non-null, as "true" or "false", and the map plus below lets them
    // replace same-named extras keys: extras {is_public=false} with isPublic=true gives
    // is_public=true.
    val profileFlags = buildMap<String, String> {
        val isPublic = snapshot.isPublic
        if (isPublic != null) {
            put("is_public", isPublic.toString())
        }
        val isRealPersonCharacter = snapshot.isRealPersonCharacter
        if (isRealPersonCharacter != null) {
            put("is_real_person", isRealPersonCharacter.toString())
        }
    }
    return item.copy(name = name, avatarUrl = avatarUrl, extras = extras + profileFlags)
}

/**
 * 基于角色信息构建路由请求，角色 id 缺失或不大于 0 时返回 null。
 */
fun buildRouteRequest(character: CharacterItem, currentUserId: String): ProfileCharacterDetailRouteRequest? {
    val redirect = patchRedirect
    if (redirect != null) {
        val proxyResult = PatchProxy.dispatch(arrayOf<Any?>(character, currentUserId), null, redirect, true, 45246)
        if (proxyResult.isPatched) {
            return proxyResult.result as ProfileCharacterDetailRouteRequest?
        }
    }
    // A null, 0 or negative id gives no request; for example, id 0 returns null while id 42
    // becomes "42".
    val id = character.id?.takeIf { it > 0L } ?: return null
    // The isNotEmpty check keeps a blank user id from matching an empty creatorUid: without it, "
    // " trimmed to "" would equal "" and make the second argument true.
    val trimmedUserId = currentUserId.trim()
    return ProfileCharacterDetailRouteRequest(
        id.toString(),
        trimmedUserId.isNotEmpty() && character.creatorUid == trimmedUserId,
        source = "theater_casting_role_list",
        authorId = character.creatorUid
    )
}

/**
 * 将详情页回写结果应用到列表，返回更新后的列表；结果不属于该角色时返回原列表。
 */
@Suppress("UNCHECKED_CAST")
fun List<CharacterItem>.applyProfileResult(result: ProfileCharacterDetailResult, characterId: Long): List<CharacterItem> {
    val redirect = patchRedirect
    if (redirect != null) {
        val proxyResult = PatchProxy.dispatch(arrayOf<Any?>(this, result, characterId), null, redirect, true, 45245)
        if (proxyResult.isPatched) {
            return proxyResult.result as List<CharacterItem>
        }
    }
    // The result's String id is compared with the string form of the Long; a mismatch, such as "7"
    // against 8, returns this same list instance rather than a copy.
    if (extractCharacterId(result) != characterId.toString()) {
        return this
    }
    // Deleted drops every item with that id, while Updated merges the snapshot into each matching
    // item and keeps the order; both build a new list.
    return when (result) {
        is ProfileCharacterDetailResult.Deleted -> filter { it.id != characterId }
        is ProfileCharacterDetailResult.Updated -> map { item ->
            if (item.id == characterId) mergeSnapshot(item, result.snapshot) else item
        }
    }
}
