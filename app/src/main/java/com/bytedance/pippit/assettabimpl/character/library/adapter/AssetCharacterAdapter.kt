/*
 * Converts character data between the server's card model, the story editor's editable and
 * real-person role types, and the asset tab's role and card models. Card fields are trimmed and
 * copied into a string extras map. That map then decides the cover and origin URLs, and later the
 * favorite and AI-tag flags in toCharacterCard. Typed flags such as is_public and is_real_person
 * are also written into extras, so code that reads only the map sees the same values.
 */
package com.bytedance.pippit.assettabimpl.character.library.adapter

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AppCharacterCard
import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.dreamina.storyapi.RealPersonRoleInfo
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterCard
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterTabType
import com.bytedance.pippit.assettabimpl.character.common.model.isRealPerson
import java.util.Locale

class AssetCharacterAdapter {

    fun fromAppCard(card: AppCharacterCard?): AssetTabCharacterRole? {
        // A card with a null or blank characterID yields null, so no role is built for it.
        return card?.characterID?.trimToNull()?.let { characterId ->
            val extras = card.extra.orEmpty().toMutableMap()
            val thumbnail = card.thumbnailUrl?.trimToNull()
            // putIfAbsent keeps any cover_uri or avatar_url already in the card's extra map; the
            // cover URI only fills keys that are missing.
            card.coverURI?.trimToNull()?.let {
                extras.putIfAbsent("cover_uri", it)
                extras.putIfAbsent("avatar_url", it)
            }
            // Example: extras holding image_url "a" and cover_uri "b" give cover "b" and origin
            // "a", because the two lookups check their keys in different orders.
            val coverUrl = coverFromExtras(extras)
            // When none of the origin keys has a non-blank value, the origin falls back to the
            // cover.
            val originUrl = originUrlForSave(extras) ?: coverUrl
            card.createMethod?.trimToNull()?.let { extras["create_method"] = it }
            card.reviewStatus?.trimToNull()?.let { extras["review_status"] = it }
            // Booleans and numbers are stored as toString text, such as "true" or "720".
            // isTruthyExtra and hasSelfFlag read that text later.
            card.canUse?.let { extras["can_use"] = it.toString() }
            card.disabledReason?.trimToNull()?.let { extras["disabled_reason"] = it }
            card.entrySchema?.trimToNull()?.let { extras["entry_schema"] = it }
            card.snapshotVersion?.trimToNull()?.let { extras["snapshot_version"] = it }
            card.isPublic?.let { extras["is_public"] = it.toString() }
            card.isSelf?.let { extras["is_self"] = it.toString() }
            card.width?.let { extras["width"] = it.toString() }
            card.height?.let { extras["height"] = it.toString() }
            card.isFavorite?.let { extras["is_favorite"] = it.toString() }
            card.canFavorite?.let { extras["can_favorite"] = it.toString() }
            // isMyPersonCharacter comes from the finished extras map through isRealPerson, not
            // from a typed card field.
            AssetTabCharacterRole(
                id = characterId,
                name = card.name ?: "",
                avatarUrl = coverUrl,
                originUrl = originUrl,
                thumbnailUrl = thumbnail,
                isPublic = card.isPublic,
                isMyPersonCharacter = extras.isRealPerson(),
                extras = extras,
            )
        }
    }

    /**
     * The typed public and real-person values are added with map plus, so they replace any
     * conflicting is_public or is_real_person entries already in extras.
     */
    fun fromEditableRole(role: EditableRoleInfo): AssetTabCharacterRole {
        return AssetTabCharacterRole(
            id = role.id,
            name = role.name,
            avatarUrl = role.avatarUrl,
            originUrl = role.originUrl,
            isPublic = role.isPublic,
            isMyPersonCharacter = role.isMyPersonCharacter,
            extras = role.extras.orEmpty()
                .withPublicFlag(role.isPublic)
                .withRealPersonFlag(role.isMyPersonCharacter),
        )
    }

    /**
     * A null avatarUrl becomes an empty string. Only is_public is written back into extras, and
     * is_public is left as it was when isPublic is null.
     */
    fun toEditableRole(role: AssetTabCharacterRole): EditableRoleInfo {
        return EditableRoleInfo(
            id = role.id,
            name = role.name,
            avatarUrl = role.avatarUrl.orEmpty(),
            originUrl = role.originUrl,
            isPublic = role.isPublic,
            isMyPersonCharacter = role.isMyPersonCharacter,
            extras = role.extras.withPublicFlag(role.isPublic),
        )
    }

    /**
     * Forces the real-person state both in the field and in extras, whatever the card itself
     * reported.
     */
    fun fromCardAsRealPerson(card: AppCharacterCard?): AssetTabCharacterRole? {
        return fromAppCard(card)?.let { role ->
            role.copy(
                isMyPersonCharacter = true,
                extras = role.extras + ("is_real_person" to "true")
            )
        }
    }

    fun fromRealPerson(role: RealPersonRoleInfo): AssetTabCharacterRole {
        return AssetTabCharacterRole(
            id = role.personId,
            name = role.personName,
            avatarUrl = role.avatarUrl,
            isPublic = role.isPublic,
            isMyPersonCharacter = true,
            extras = mapOf("is_real_person" to "true"),
        )
    }

    fun toRoleFromRealPerson(role: RealPersonRoleInfo): AssetTabCharacterRole = fromRealPerson(role)

    /**
     * canEdit is true only on the MINE tab, and canDelete is always false. canFavorite is true
     * when can_favorite is truthy, or on the FAVORITE tab when is_favorite is truthy. showAiTag is
     * set for real-person roles, for the selected id, or when a self flag is present.
     */
    fun toCharacterCard(
        role: AssetTabCharacterRole,
        tabType: AssetCharacterTabType,
        selectedId: String?,
    ): AssetCharacterCard {
        return AssetCharacterCard(
            role = role,
            tabType = tabType,
            canEdit = tabType == AssetCharacterTabType.MINE,
            canDelete = false,
            canFavorite = role.extras.isTruthyExtra("can_favorite") ||
                (tabType == AssetCharacterTabType.FAVORITE && role.extras.isTruthyExtra("is_favorite")),
            showAiTag = role.isMyPersonCharacter || role.id == selectedId || role.hasSelfFlag(),
        )
    }

    private fun AssetTabCharacterRole.hasSelfFlag(): Boolean {
        // Any one of the three keys is enough. Values are trimmed and lowercased, so " YES "
        // matches.
        return listOf("is_self", "is_mine", "is_my_person_character").any { key ->
            extras[key]?.trim()?.lowercase(Locale.ROOT) in setOf("1", "true", "yes")
        }
    }

    private fun Map<String, String>.isTruthyExtra(key: String): Boolean {
        return this[key]?.trim()?.lowercase(Locale.ROOT) in setOf("1", "true", "yes")
    }

    // Trimmed value, or null when the input is null or blank.
    fun String?.trimToNull(): String? {
        return this?.trim()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Returns the first non-blank value in the listed key order. A blank entry is skipped instead
     * of ending the search.
     */
    private fun coverFromExtras(extras: Map<String, String>): String? {
        return listOf("cover_uri", "cover_url", "image_url", "avatar_url", "origin_url")
            .asSequence()
            .mapNotNull { extras[it]?.trimToNull() }
            .firstOrNull()
    }

    /**
     * Checks origin, image and download keys before falling back to the cover and avatar keys.
     */
    private fun originUrlForSave(extras: Map<String, String>): String? {
        return listOf("origin_url", "image_url", "raw_image_url", "download_url", "url", "cover_uri", "cover_url", "avatar_url")
            .asSequence()
            .mapNotNull { extras[it]?.trimToNull() }
            .firstOrNull()
    }

    private fun Map<String, String>.withPublicFlag(isPublic: Boolean?): Map<String, String> {
        return if (isPublic == null) this else this + ("is_public" to isPublic.toString())
    }

    private fun Map<String, String>.withRealPersonFlag(isRealPerson: Boolean): Map<String, String> {
        return this + ("is_real_person" to isRealPerson.toString())
    }

}
