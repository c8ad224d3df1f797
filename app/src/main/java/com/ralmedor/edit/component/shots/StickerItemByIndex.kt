/*
 * Adapts a sticker list into an index-to-value function: invoking it looks up the sticker at that
 * index and returns what the supplied transform gives for it. Construction and every call first
 * consult the patch hook when one is set, and a call the hook reports as handled returns the
 * hook's value instead.
 */
package com.ralmedor.edit.component.shots

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Maps a list index to the result of [transform] applied to the item at that index.
 */
class StickerItemByIndex(
    private val transform: (Any?) -> Void?,
    private val items: List<Sticker>
) : (Int) -> Any? {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(
                transform,
                items,
                this,
                changeQuickRedirect,
                false,
                103379
            ).a
        }
    }

    override fun invoke(index: Int): Any? {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(
                index,
                this,
                changeQuickRedirect,
                false,
                103378
            )
            if (proxy.a) return proxy.b
        }
        // An index outside 0 until items.size throws before transform runs.
        return items[index].let { transform(it) }
    }
}
