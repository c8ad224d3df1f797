/*
 * Looks up the element with id "inline-text" through the renderer and returns it as the single
 * entry of a list built by rtsArrayOf. The changeQuickRedirect check comes first: when it is set
 * and the proxy reports isSupported, the proxy's result is cast to ArrayList<ElementNode> and
 * returned, and the lookup never runs.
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

object NotificationRow45Snapshot1 : Lambda<ArrayList<ElementNode>>(2), (Renderer, SnapshotInstance) -> ArrayList<ElementNode> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(this, redirect, false, 86670)
        }
    }

    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        // An installed hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(renderer, snapshotInstance, this, redirect, false, 86669)
            if (proxyResult.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return proxyResult.result as ArrayList<ElementNode>
            }
        }
        
        	// Whatever getElementById returns goes into the list unchecked, so callers get exactly
        	// one entry every time this line is reached.
        	val inlinetext = renderer.getElementById("inline-text")
        return rtsArrayOf(inlinetext)
    }

}
