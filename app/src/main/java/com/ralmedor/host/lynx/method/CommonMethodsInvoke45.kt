/*
 * Defers opening the story outline preview. On invoke, it builds a
 * CommonMethodsStoryOutlinePreviewDelegate around a CommonMethodsInvoke451 supplier, so the
 * delegate can ask for realThis's activity when it needs one. It then hands the delegate the
 * request map and callback.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

class CommonMethodsInvoke45(private val map: ReadableMap, private val callback: Callback, private val realThis: CommonMethods) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(map, callback, realThis, this, changeQuickRedirect, false, 109795)
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null) {
            val interceptResult = PatchProxy.a(this, changeQuickRedirect, false, 109796)
            if (interceptResult.a) {
                return
            }
        }

        // Each invoke builds a new delegate. The supplier reads activityRef only at call time, so
        // the delegate may be given a null activity.
        CommonMethodsStoryOutlinePreviewDelegate(CommonMethodsInvoke451(realThis)).openStoryOutlinePreview(
            map, callback)
    }
}
