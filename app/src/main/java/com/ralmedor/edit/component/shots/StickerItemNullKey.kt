/*
 * A singleton function object that ignores its argument and always returns null; its two init
 * blocks only notify the patch hook, and only when one is set.
 */
package com.ralmedor.edit.component.shots

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Returns null for every sticker item.
 */
object StickerItemNullKey : (Any?) -> Void? {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(null, changeQuickRedirect, true, 103374).a
        }
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 103375).a
        }
    }

    /**
     * Unlike the other members, this makes no hook check.
     */
    override fun invoke(items: Any?): Void? {
        return null
    }
}
