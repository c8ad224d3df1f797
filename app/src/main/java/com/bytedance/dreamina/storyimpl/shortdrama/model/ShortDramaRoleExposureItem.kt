/*
 * Models the entries of a role exposure list as a sealed hierarchy: the Create and More
 * singletons, plus one Role entry per character carrying its id, name, avatar and flags. Because
 * the type is sealed, a when over an item can cover Create, More and Role without an else branch.
 * Every construction runs the base init first and then the subtype's own, each offering the patch
 * proxy its arguments under its own redirect field. Role also routes equals, hashCode and toString
 * through that check before its value logic.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

sealed class ShortDramaRoleExposureItem {
    companion object {
        // Set by the hotfix framework to intercept calls on this class.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * A singleton, so its init runs once, on first access, and equality with it is by identity.
     */
    object Create : ShortDramaRoleExposureItem() {
        @JvmField
        var quickRedirect202: ChangeQuickRedirect? = null
        init {
            val patchRedirect = quickRedirect202
            if (patchRedirect != null) {
                PatchProxy.a(
                    this,
                    patchRedirect,
                    false,
                    48183
                )
            }
        }
    }

    /**
     * Follows the same singleton rules as Create, with its own redirect field.
     */
    object More : ShortDramaRoleExposureItem() {
        @JvmField
        var quickRedirect203: ChangeQuickRedirect? = null
        init {
            val patchRedirect = quickRedirect203
            if (patchRedirect != null) {
                PatchProxy.a(
                    this,
                    patchRedirect,
                    false,
                    48185
                )
            }
        }
    }

    /**
     * Value-style entry for one role; originUrl is private yet still counted in equality, hashing
     * and text. isPublic is nullable, so an unknown value is kept apart from false.
     */
    class Role(
        val id: String,
        val name: String,
        val avatarUrl: String,
        private val originUrl: String? = null,
        val isSelfRole: Boolean = false,
        val isCurrentUserRole: Boolean = false,
        val isPublic: Boolean? = null,
        val isRealPerson: Boolean = false,
    ) : ShortDramaRoleExposureItem() {
        companion object {
            @JvmField
            var quickRedirect204: ChangeQuickRedirect? = null
        }

        init {
            val patchRedirect = quickRedirect204
            if (patchRedirect != null) {
                // Packs the eight arguments into one array, turning each non-null Boolean into a
                // byte 1 or 0, while the nullable isPublic is passed as is.
                PatchProxy.a(
                    arrayOf<Any?>(
                        id,
                        name,
                        avatarUrl,
                        originUrl,
                        (if (isSelfRole) 1 else 0).toByte(),
                        (if (isCurrentUserRole) 1 else 0).toByte(),
                        isPublic,
                        (if (isRealPerson) 1 else 0).toByte()
                    ),
                    this,
                    patchRedirect,
                    false,
                    48186
                )
            }
        }

        /**
         * Two roles match only when all eight fields match, so entries with the same id but a
         * changed name or flag count as different.
         */
        override fun equals(other: Any?): Boolean {
            val patchRedirect = quickRedirect204
            if (patchRedirect != null) {
                val redirect =
                    PatchProxy.a(
                        other,
                        this,
                        patchRedirect,
                        false,
                        48188
                    )
                // When the proxy reports that it handled the call, its e value is returned in
                // place of the field comparison below.
                if (redirect.a) {
                    return redirect.e
                }
            }
            if (this === other) return true
            if (other !is Role) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (avatarUrl != other.avatarUrl) return false
            if (originUrl != other.originUrl) return false
            if (isSelfRole != other.isSelfRole) return false
            if (isCurrentUserRole != other.isCurrentUserRole) return false
            if (isPublic != other.isPublic) return false
            if (isRealPerson != other.isRealPerson) return false
            return true
        }

        override fun hashCode(): Int {
            val patchRedirect = quickRedirect204
            if (patchRedirect != null) {
                val redirect =
                    PatchProxy.a(
                        this,
                        patchRedirect,
                        false,
                        48187
                    )
                if (redirect.a) {
                    return redirect.g
                }
            }
            // Folds the same eight fields in the same order as equals, using the factor 31, with a
            // null field adding 0 and a Boolean adding 1 or 0, so equal roles always hash equal.
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + avatarUrl.hashCode()
            result = 31 * result + (originUrl?.hashCode() ?: 0)
            result = 31 * result + (if (isSelfRole) 1 else 0)
            result = 31 * result + (if (isCurrentUserRole) 1 else 0)
            result = 31 * result + (isPublic?.hashCode() ?: 0)
            result = 31 * result + (if (isRealPerson) 1 else 0)
            return result
        }

        override fun toString(): String {
            val patchRedirect = quickRedirect204
            if (patchRedirect != null) {
                val redirect =
                    PatchProxy.a(
                        this,
                        patchRedirect,
                        false,
                        48189
                    )
                if (redirect.a) {
                    return redirect.b as String
                }
            }
            return "Role(" +
                "id=$id, " +
                "name=$name, " +
                "avatarUrl=$avatarUrl, " +
                "originUrl=$originUrl, " +
                "isSelfRole=$isSelfRole, " +
                "isCurrentUserRole=$isCurrentUserRole, " +
                "isPublic=$isPublic, " +
                "isRealPerson=$isRealPerson" +
                ")"
        }
    }

    /**
     * Kotlin runs this base init before any subtype's init, so it fires for Create, More and each
     * Role under the base quickRedirect.
     */
    init {
        val patchRedirect = quickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(
                this,
                patchRedirect,
                false,
                48191
            )
        }
    }
}
