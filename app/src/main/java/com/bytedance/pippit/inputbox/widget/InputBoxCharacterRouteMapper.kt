package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.inputbox.album.SelectedRoleItem
import com.bytedance.pippit.inputbox.album.toCharacterPickerParams
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import java.util.Locale

internal val HALF_ALBUM_ROLE_BUTTON_TAG: String = "ppinputbox_half_album_role_button"

/**
 * Converts a created album role entry into the half-panel selected role item; other states map to null.
 */
internal fun AlbumRoleEntryUi.toSelectedRoleItem(): SelectedRoleItem? {
    // Any state other than Created yields null.
    val created = this as? AlbumRoleEntryUi.Created ?: return null
    return SelectedRoleItem(
        id = created.roleId,
        name = created.roleName,
        avatarUrl = created.avatarUrl,
        isPublic = false,
        isRealPersonCharacter = true,
    )
}

/**
 * Whether the role's "is_real_person" extra holds a truthy value ("1", "true" or "yes").
 */
internal fun AssetTabCharacterRole.isRealPersonRole(): Boolean {
    // Trimmed and case-insensitive, so " TRUE" counts; a missing extra counts as false.
    return extras["is_real_person"]?.trim()?.lowercase(Locale.ROOT) in setOf("1", "true", "yes")
}

/**
 * Maps media-kit Character material to the AssetTab role modality required by the character picker.
 */
internal fun MediaResource.toCharacterRole(): AssetTabCharacterRole {
    val realPersonFlag = isRealPersonCharacter
    // A non-blank assetId wins; otherwise the id without the "character:" prefix is used.
    val characterId = assetId.takeUnless { it.isNullOrBlank() } ?: id.removePrefix("character:")
    // The avatar falls back from cover to download url or path, and a blank result becomes null.
    return AssetTabCharacterRole(
        id = characterId,
        name = name.takeUnless { it.isNullOrBlank() } ?: "角色",
        avatarUrl = (coverPath.takeUnless { it.isNullOrBlank() } ?: (downloadUrl ?: path)).takeUnless { it.isBlank() },
        originUrl = downloadUrl ?: path.takeUnless { it.isNullOrBlank() },
        isMyPersonCharacter = realPersonFlag == true,
        extras = buildMap {
            // With no flag, the extra is left out and isRealPersonRole reads false.
            realPersonFlag?.let { put("is_real_person", it.toString()) }
            vid?.let { put("vid", it) }
            tosKey?.let { put("tos_key", it) }
        },
    )
}

/**
 * Converts an already selected character MediaItem back to the AssetTab role modality.
 */
internal fun PPMediaPickerResult.MediaItem.mediaItemToCharacterRole(): AssetTabCharacterRole {
    val realPersonFlag = isRealPersonCharacter
    // Ends as "" when both ids are missing; replaceWithCharacterRole rejects blank role ids.
    val characterId = assetId.takeUnless { it.isNullOrBlank() }
        ?: id?.removePrefix("character:")
        ?: ""
    return AssetTabCharacterRole(
        id = characterId,
        name = name.takeUnless { it.isNullOrBlank() } ?: "角色",
        avatarUrl = (coverUrl ?: path ?: localPath).takeUnless { it.isNullOrBlank() },
        originUrl = localPath.takeUnless { it.isNullOrBlank() },
        isMyPersonCharacter = realPersonFlag == true,
        extras = buildMap {
            realPersonFlag?.let { put("is_real_person", it.toString()) }
            vid?.let { put("vid", it) }
            tosKey?.let { put("tos_key", it) }
        },
    )
}

internal fun PPMediaPickerResult.MediaItem.isCharacterMediaItem(): Boolean {
    // Only the untrimmed item id is checked, unlike isCharacterAttachment.
    return id?.startsWith("character:") == true
}

/**
 * Applies a concrete role payload as the current asset-tab picker source.
 * It sets both list and tab selection to CHARACTER and merges the media-store extras.
 */
internal fun PPMediaPickerParams.applyCharacterSource(item: SelectedRoleItem): PPMediaPickerParams {
    // These keys override same-named caller extras and are also passed on separately.
    val characterStoreExtras = mapOf(
        "embedded_in_media_store" to "1",
        "asset_tab_character_presentation" to "media_store",
        "initial_store_tab" to "characterLibrary",
    )
    return this.copy(
        sourceTypes = listOf(PPMediaPickerParams.SourceType.CHARACTER),
        extraParams = (extraParams ?: emptyMap()) + characterStoreExtras,
        defaultSourceType = PPMediaPickerParams.SourceType.CHARACTER,
    ).toCharacterPickerParams(
        item,
        HALF_ALBUM_ROLE_BUTTON_TAG,
        characterStoreExtras,
    )
}
