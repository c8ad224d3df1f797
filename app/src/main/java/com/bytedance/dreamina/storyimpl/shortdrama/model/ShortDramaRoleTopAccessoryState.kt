/*
 * Holds the state of a role accessory row: whether it is loading, the ordered items to show and a
 * role count limit, compared and hashed by all three. The companion's factories build the usual
 * states: loading keeps the default Create and More items, and fromRoles wraps up to 20 roles
 * between Create and More. hasCurrentUserRole reads items to tell whether one of the roles belongs
 * to the current user. Instance members check quickRedirect, and the factories check
 * companionQuickRedirect, before running their own logic.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * The defaults give a non-loading row with just Create and More, the same items fromRoles builds
 * for an empty list.
 */
class ShortDramaRoleTopAccessoryState(
    val isLoading: Boolean = false,
    val items: List<ShortDramaRoleExposureItem> = listOf(
        ShortDramaRoleExposureItem.Create,
        ShortDramaRoleExposureItem.More,
    ),
    private val maxRoleCount: Int = 20,
) {
    /**
     * Three-valued: null while loading, whatever items holds; otherwise true when any Role in
     * items has isCurrentUserRole set. The default two items give false.
     */
    val hasCurrentUserRole: Boolean?
        get() {
            val patchRedirect = quickRedirect
            if (patchRedirect != null) {
                val redirect =
                    PatchProxy.a(
                        this,
                        patchRedirect,
                        false,
                        48198
                    )
                if (redirect.a) {
                    return redirect.b as Boolean?
                }
            }
            return if (isLoading) null else items.any {
                it is ShortDramaRoleExposureItem.Role && it.isCurrentUserRole
            }
        }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = quickRedirect
        if (patchRedirect != null) {
            val redirect =
                PatchProxy.a(
                    other,
                    this,
                    patchRedirect,
                    false,
                    48197
                )
            if (redirect.a) {
                return redirect.e
            }
        }
        if (this === other) return true
        if (other !is ShortDramaRoleTopAccessoryState) return false
        if (isLoading != other.isLoading) return false
        // List equality compares items in order, using Role's field-wise equals and identity for
        // Create and More.
        if (items != other.items) return false
        return maxRoleCount == other.maxRoleCount
    }

    override fun hashCode(): Int {
        val patchRedirect = quickRedirect
        if (patchRedirect != null) {
            val redirect =
                PatchProxy.a(
                    this,
                    patchRedirect,
                    false,
                    48195
                )
            if (redirect.a) {
                return redirect.g
            }
        }
        // Starts from 1 or 0 for isLoading and folds in items and maxRoleCount with the factor 31,
        // matching the three fields that equals compares.
        var result = if (isLoading) 1 else 0
        result = 31 * result + items.hashCode()
        result = 31 * result + maxRoleCount
        return result
    }

    override fun toString(): String {
        val patchRedirect = quickRedirect
        if (patchRedirect != null) {
            val redirect =
                PatchProxy.a(
                    this,
                    patchRedirect,
                    false,
                    48199
                )
            if (redirect.a) {
                return redirect.b as String
            }
        }
        return "ShortDramaRoleTopAccessoryState(isLoading=$isLoading, items=$items, maxRoleCount=$maxRoleCount)"
    }

    companion object {
        // Set by the hotfix framework to intercept calls on this class.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        // Set by the hotfix framework to intercept the factory methods below.
        @JvmField
        var companionQuickRedirect: ChangeQuickRedirect? = null

        fun loading(): ShortDramaRoleTopAccessoryState {
            val patchRedirect = companionQuickRedirect
            if (patchRedirect != null) {
                val redirect =
                    PatchProxy.a(
                        this,
                        patchRedirect,
                        false,
                        48194
                    )
                if (redirect.a) {
                    return redirect.b as ShortDramaRoleTopAccessoryState
                }
            }
            // Leaves items at the default Create and More, so hasCurrentUserRole on this state is
            // null.
            return ShortDramaRoleTopAccessoryState(isLoading = true)
        }

        /** No roles yet: [Create, More], not loading, as fromRoles gives for an empty list. */
        fun empty(): ShortDramaRoleTopAccessoryState = fromRoles(emptyList())

        fun fromRoles(
            roles: List<ShortDramaRoleExposureItem.Role>
        ): ShortDramaRoleTopAccessoryState {
            val patchRedirect = companionQuickRedirect
            if (patchRedirect != null) {
                val redirect =
                    PatchProxy.a(
                        roles,
                        this,
                        patchRedirect,
                        false,
                        48192
                    )
                if (redirect.a) {
                    return redirect.b as ShortDramaRoleTopAccessoryState
                }
            }
            // take(20) keeps at most the first 20 roles in their order, and maxRoleCount is left
            // at its default of 20. For example, 3 roles give 5 items, while 25 roles give 22
            // items with the last 5 roles dropped.
            return ShortDramaRoleTopAccessoryState(
                isLoading = false,
                items = listOf(ShortDramaRoleExposureItem.Create) +
                    roles.take(20) +
                    ShortDramaRoleExposureItem.More,
            )
        }
    }

    /**
     * Runs after the constructor properties are set, so the proxy sees the final values, with
     * isLoading passed as a byte 1 or 0.
     */
    init {
        val patchRedirect = quickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(
                arrayOf<Any?>((if (isLoading) 1 else 0).toByte(), items, maxRoleCount),
                this,
                patchRedirect,
                false,
                48202
            )
        }
    }
}
