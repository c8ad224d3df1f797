/*
 * Supplies a shared one-argument function that yields null whatever it is given. INSTANCE is
 * created during companion initialization. PatchProxy.a is consulted only while
 * changeQuickRedirect is non-null, and the constructor's check does not alter what it builds.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

// Default content type of a grid item: always null.
class MaterialLibraryContentItemsDefault6 : Lambda<Void?>(1), Function1<Any?, Void?> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = MaterialLibraryContentItemsDefault6.changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 22603).a) {
        }
    }

    /**
     * The argument is discarded, so equal and unequal items all map to the same null.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * In declaration order changeQuickRedirect is already null when this runs, so INSTANCE
         * receives a fresh instance.
         */
        @JvmField
        val INSTANCE: MaterialLibraryContentItemsDefault6? = run {
            val changeQuickRedirect = MaterialLibraryContentItemsDefault6.changeQuickRedirect
            if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 22602).a) {
                MaterialLibraryContentItemsDefault6()
            } else {
                null
            }
        }
    }
}
