/*
 * Holds a list of inspiration items and gives the holder value equality, hashing and a text form
 * based only on that list. Each of these members checks the shared static quickRedirect first, and
 * runs its plain logic when that field is null.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ProfileInspirationDetailSeed(items: List<InspirationItem>) {
    /**
     * The setter is private and only the init block assigns this field, so it can be read only
     * after that assignment has run.
     */
    lateinit var items: List<InspirationItem>
        private set

    init {
        val redirect = quickRedirect
        // A loaded hotfix patch may take over the constructor.
        if (redirect == null || !PatchProxy.a(items, this, redirect, false, 89269).a) {
            this.items = items
        }
    }

    override fun hashCode(): Int {
        val redirect = quickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 89266)
            if (proxy.a) {
                return proxy.g
            }
        }
        // Delegates to List.hashCode, so seeds holding equal items in the same order hash alike;
        // an empty list hashes to 1.
        return this.items.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val redirect = quickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 89267)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is ProfileInspirationDetailSeed) {
            return false
        }
        // List equality compares element by element and depends on order, so items [a, b] and [b,
        // a] make different seeds.
        return this.items == other.items
    }

    override fun toString(): String {
        val redirect = quickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 89268)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return "ProfileInspirationDetailSeed(items=" + this.items + ")"
    }

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
