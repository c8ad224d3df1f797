/*
 * Returns a one-entry list holding the renderer's "inline-text" element, built with rtsArrayOf, by
 * the same steps as NotificationRow45Snapshot1. A set changeQuickRedirect whose proxy result
 * reports isSupported short-circuits the call and returns that result instead of doing the lookup.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.internal.Lambda

object NotificationRow46Snapshot1 : Lambda<ArrayList<ElementNode>>(2), (Renderer, SnapshotInstance) -> ArrayList<ElementNode> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(this, redirect, false, 86673)
        }
    }

    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        // An installed hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(renderer, snapshotInstance, this, redirect, false, 86672)
            if (proxyResult.isSupported) {
                // At runtime the cast checks only that the result is an ArrayList; the ElementNode
                // element type is not verified, so a wrong entry type surfaces later where an
                // entry is read.
                @Suppress("UNCHECKED_CAST")
                return proxyResult.result as ArrayList<ElementNode>
            }
        }
        
        	val inlinetext = renderer.getElementById("inline-text")
        return rtsArrayOf(inlinetext)
    }

}
