/*
 * Produces, for a numeric position, the block's output for the list element stored at that
 * position. The generic invoke unboxes and forwards to the Int invoke. When changeQuickRedirect is
 * set and its PatchProxy.a result has the a flag, that result's b is returned in place of the
 * lookup.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

// Maps a grid position to the value the block yields for the item at that position.
class MaterialLibraryContentItemsDefault9(
    @JvmField internal val block: Function1<Any?, Any?>,
    @JvmField internal val items: List<*>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = MaterialLibraryContentItemsDefault9.changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(block, items, this, changeQuickRedirect, false, 22609).a) {
        }
    }

    override fun invoke(index: Any?): Any? {
        // Unboxing goes through Number.toInt, so a Float 1.5 reads as 1, and any non-number
        // argument throws.
        return invoke((index as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        val changeQuickRedirect = MaterialLibraryContentItemsDefault9.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(index, this, changeQuickRedirect, false, 22608)
            if (result.a) {
                return result.b
            }
        }
        // Given items [m, n], index 1 returns block(n); an out-of-range index throws and block is
        // not invoked.
        return block.invoke(items[index])
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
