/*
 * Reduces an UpdateCategories intent: invoke stores the intent's list under its type in categories
 * and re-resolves curCategory for that type against the new list by id. Both maps are rebuilt with
 * toMutableMap, so p1's maps stay untouched and entries for other types carry over. The usual
 * changeQuickRedirect check may return PatchProxy.a's b first.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

internal class DreaminaAlbumViewModelHandleIntent12(private val intent: DreaminaAlbumIntent) :
    Lambda<DreaminaAlbumState>(1),
    Function1<DreaminaAlbumState, DreaminaAlbumState> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null && PatchProxy.a(
                intent,
                this,
                changeQuickRedirect,
                false,
                25619
            ).a
        );
    }

    override fun invoke(p1: DreaminaAlbumState): DreaminaAlbumState {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(
                p1,
                this,
                changeQuickRedirect,
                false,
                25618
            )
            if (result.a) {
                return result.b as DreaminaAlbumState
            }
        }

        return p1.copy(
            categories = p1.categories.toMutableMap().apply {
                // A second UpdateCategories for the same type replaces that type's list rather
                // than appending to it.
                put(
                    (intent as DreaminaAlbumIntent.UpdateCategories).type,
                    intent.categories
                )
            },
            // Keep the current category only if one with the same id is still in the new list
            curCategory = p1.curCategory.toMutableMap().apply {
                // The stored value is the matching object from the new list, not the old instance.
                // If the current category has id 7 and the new ids are 3 and 7, the new id-7 entry
                // is stored; with ids 3 and 5, null is stored. With no current category for the
                // type, find compares against a null id.
                put(
                    (intent as DreaminaAlbumIntent.UpdateCategories).type,
                    (intent as DreaminaAlbumIntent.UpdateCategories).categories.find { it.id == p1.curCategory[(intent as DreaminaAlbumIntent.UpdateCategories).type]?.id }
                )
            }
        )
    }
}
