/*
 * Builds a tree of nodes through the renderer and returns all fourteen, in the order obtained, as
 * one list. The renderer's body gets the page node, which is given text-maxline "2" and then
 * receives inline-text and container nodes plus a truncation branch. Each node is attached with
 * appendChild right after it is obtained, so every parent is already in place before its child.
 * The changeQuickRedirect check runs first and can return the proxy's list instead.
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

object NotificationRow47Snapshot1 : Lambda<ArrayList<ElementNode>>(2), (Renderer, SnapshotInstance) -> ArrayList<ElementNode> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(this, redirect, false, 86676)
        }
    }

    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        // An installed hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(renderer, snapshotInstance, this, redirect, false, 86675)
            if (proxyResult.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return proxyResult.result as ArrayList<ElementNode>
            }
        }
        
        	val body = renderer.body
        val inlinetool = renderer.page
        renderer.appendChild(body, inlinetool)
        renderer.setAttribute(inlinetool, "text-maxline", "2")
        // This pattern appears twice: an inline-text under the page node with a container inside
        // it, then a sibling container under the page node.
        val inlinetext = renderer.getElementById("inline-text")
        renderer.appendChild(inlinetool, inlinetext)
        val container = renderer.container
        renderer.appendChild(inlinetext, container)
        val container1 = renderer.container
        renderer.appendChild(inlinetool, container1)
        val inlinetext1 = renderer.getElementById("inline-text")
        renderer.appendChild(inlinetool, inlinetext1)
        val container2 = renderer.container
        renderer.appendChild(inlinetext1, container2)
        val container3 = renderer.container
        renderer.appendChild(inlinetool, container3)
        // The truncation branch repeats that pattern, except its first inline-text holds the node
        // created from "... " instead of a container.
        val inlinetruncation = renderer.getElementById("inline-truncation")
        renderer.appendChild(inlinetool, inlinetruncation)
        val inlinetext2 = renderer.getElementById("inline-text")
        renderer.appendChild(inlinetruncation, inlinetext2)
        val htmlElementNode = renderer.createElement("... ")
        renderer.appendChild(inlinetext2, htmlElementNode)
        val inlinetext3 = renderer.getElementById("inline-text")
        renderer.appendChild(inlinetruncation, inlinetext3)
        val container4 = renderer.container
        renderer.appendChild(inlinetext3, container4)
        val container5 = renderer.container
        renderer.appendChild(inlinetruncation, container5)
        // Code that picks entries by position depends on this order: body is 0, the page node 1,
        // inlinetext 2, inlinetext1 5, inlinetruncation 8, inlinetext2 9, htmlElementNode 10,
        // inlinetext3 11.
        return rtsArrayOf(body, inlinetool, inlinetext, container, container1, inlinetext1, container2, container3, inlinetruncation, inlinetext2, htmlElementNode, inlinetext3, container4, container5)
    }

}
