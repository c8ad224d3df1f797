/*
 * Models a character card that Gson maps from JSON, with each snake_case key tied to a nullable
 * property, so a key missing from the payload leaves that property null. The class is Serializable
 * and overrides equals, hashCode and toString by hand. Equality and hashing both cover exactly the
 * seventeen constructor properties and leave out robustFieldMap, so equal cards always hash alike.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because equals, hashCode and toString are declared in the body, Kotlin uses these hand-written
 * versions instead of generating them, while copy() and the componentN functions are still
 * generated.
 */
public data class AppCharacterCard(
    @SerializedName("character_id")
    public val characterID: String? = null,
    @SerializedName("name")
    public val name: String? = null,
    @SerializedName("cover_uri")
    public val coverURI: String? = null,
    @SerializedName("create_method")
    public val createMethod: String? = null,
    @SerializedName("review_status")
    public val reviewStatus: String? = null,
    @SerializedName("can_use")
    public val canUse: Boolean? = null,
    @SerializedName("disabled_reason")
    public val disabledReason: String? = null,
    @SerializedName("entry_schema")
    public val entrySchema: String? = null,
    @SerializedName("snapshot_version")
    public val snapshotVersion: String? = null,
    @SerializedName("is_public")
    public val isPublic: Boolean? = null,
    @SerializedName("is_self")
    public val isSelf: Boolean? = null,
    @SerializedName("width")
    public val width: Long? = null,
    @SerializedName("height")
    public val height: Long? = null,
    @SerializedName("is_favorite")
    public val isFavorite: Boolean? = null,
    @SerializedName("can_favorite")
    public val canFavorite: Boolean? = null,
    @SerializedName("thumbnail_url")
    public val thumbnailUrl: String? = null,
    @SerializedName("extra")
    public val extra: Map<String, String>? = null,
) : Serializable {
    @Transient
    @Volatile
    @JvmField
    public var robustFieldMap: Any? = null
    /**
     * Compares the properties in declaration order and returns false at the first mismatch.
     * Because == is null-safe, two nulls match, and extra is compared by map contents.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppCharacterCard) return false
        if (characterID != other.characterID) return false
        if (name != other.name) return false
        if (coverURI != other.coverURI) return false
        if (createMethod != other.createMethod) return false
        if (reviewStatus != other.reviewStatus) return false
        if (canUse != other.canUse) return false
        if (disabledReason != other.disabledReason) return false
        if (entrySchema != other.entrySchema) return false
        if (snapshotVersion != other.snapshotVersion) return false
        if (isPublic != other.isPublic) return false
        if (isSelf != other.isSelf) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (isFavorite != other.isFavorite) return false
        if (canFavorite != other.canFavorite) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (extra != other.extra) return false
        return true
    }

    /**
     * Folds each property's hash into an accumulator that starts at 0 and is multiplied by 31 at
     * each step, with null adding 0, and Int overflow wraps silently. Example: if only name is
     * set, with hash h, the result is h·31^15, wrapped to Int.
     */
    public override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (characterID?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (coverURI?.hashCode() ?: 0)
        result = result * 31 + (createMethod?.hashCode() ?: 0)
        result = result * 31 + (reviewStatus?.hashCode() ?: 0)
        result = result * 31 + (canUse?.hashCode() ?: 0)
        result = result * 31 + (disabledReason?.hashCode() ?: 0)
        result = result * 31 + (entrySchema?.hashCode() ?: 0)
        result = result * 31 + (snapshotVersion?.hashCode() ?: 0)
        result = result * 31 + (isPublic?.hashCode() ?: 0)
        result = result * 31 + (isSelf?.hashCode() ?: 0)
        result = result * 31 + (width?.hashCode() ?: 0)
        result = result * 31 + (height?.hashCode() ?: 0)
        result = result * 31 + (isFavorite?.hashCode() ?: 0)
        result = result * 31 + (canFavorite?.hashCode() ?: 0)
        result = result * 31 + (thumbnailUrl?.hashCode() ?: 0)
        result = result * 31 + (extra?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns only the JVM class name, so logs never show field values and every card prints the
     * same string.
     */
    public override fun toString(): String {
        return javaClass.name
    }
}
