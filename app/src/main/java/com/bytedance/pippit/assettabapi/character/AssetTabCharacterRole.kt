/*
 * Holds one character's id, name, three optional image URLs, two flags and extra string pairs as
 * an immutable, Serializable value. Equality and hashing cover all eight constructor properties
 * and leave out robustFieldMap. Each generated member first lets PatchProxy.a supply the answer
 * through the companion's changeQuickRedirect. When the returned a flag is set, the member returns
 * the result's e, g or b field instead of its own result.
 */
package com.bytedance.pippit.assettabapi.character

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

data class AssetTabCharacterRole(
    val id: String,
    val name: String,
    val avatarUrl: String? = null,
    val originUrl: String? = null,
    val thumbnailUrl: String? = null,
    val isPublic: Boolean? = null,
    val isMyPersonCharacter: Boolean = false,
    val extras: Map<String, String> = emptyMap(),
) : Serializable {
    /**
     * Skipped by serialization and never read by equals, hashCode or toString.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Packs all eight properties into one array, passing isMyPersonCharacter as the byte 1 or 0; a
     * true result reaches an empty branch and construction continues.
     */
    init {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(
                arrayOf<Any?>(
                    id, name, avatarUrl, originUrl, thumbnailUrl, isPublic,
                    (if (isMyPersonCharacter) 1 else 0).toByte(), extras
                ), this,
                changeQuickRedirect, false, 61805
            ).a) {
        }
    }

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(other, this, changeQuickRedirect, false, 61804)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // A null other fails the `is` check; extras is compared by map entries, so order does not
        // matter.
        if (this === other) return true
        if (other !is AssetTabCharacterRole) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (avatarUrl != other.avatarUrl) return false
        if (originUrl != other.originUrl) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (isPublic != other.isPublic) return false
        if (isMyPersonCharacter != other.isMyPersonCharacter) return false
        if (extras != other.extras) return false
        return true
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(this, changeQuickRedirect, false, 61802)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Example: with the three URLs and isPublic null, isMyPersonCharacter false and extras
        // empty, each later step adds 0. The result is then hash(id) times 31 to the seventh power
        // plus hash(name) times 31 to the sixth, in Int arithmetic that wraps on overflow.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (originUrl?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (isPublic?.hashCode() ?: 0)
        // True adds 1 rather than Boolean's own hash, matching the 1/0 byte used in init.
        result = 31 * result + (if (isMyPersonCharacter) 1 else 0)
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(this, changeQuickRedirect, false, 61806)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Prints every property in full, including the URLs and every extras entry.
        return "AssetTabCharacterRole(id=$id, name=$name, avatarUrl=$avatarUrl, originUrl=$originUrl" +
            ", thumbnailUrl=$thumbnailUrl, isPublic=$isPublic, isMyPersonCharacter=$isMyPersonCharacter, extras=$extras)"
    }

    companion object {
        // Hotfix redirect, assigned at runtime when a patch is loaded
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
