/*
 * Builds a fixed tree of fifteen nodes for one snapshot and returns them in the order obtained.
 * Each node comes from the renderer's body, page or overlay property, an id lookup or
 * createElement, and is attached to its parent at once, so every parent sits earlier in the list
 * than its children.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object MessageDetailModal23Snapshot : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
  // Builds the static element tree; the returned order is the index used by the bindings.
  override fun invoke(renderer: Renderer, instance: SnapshotInstance): ArrayList<ElementNode> {
    val el0 = renderer.body
    val el1 = renderer.body
    renderer.appendChild(el0, el1)
    val el2 = renderer.body
    // Element 2 is the parent of three branches, headed by elements 3, 6 and 11.
    renderer.appendChild(el0, el2)
    val el3 = renderer.body
    renderer.appendChild(el2, el3)
    val el4 = renderer.body
    renderer.appendChild(el3, el4)
    // Element 5 is fetched by the id svg rather than created, then moved under element 4 and
    // flagged with enable-serval-svg.
    val el5 = renderer.getElementById("svg")
    renderer.appendChild(el4, el5)
    renderer.setAttribute(el5, "enable-serval-svg", true)
    val el6 = renderer.body
    renderer.appendChild(el2, el6)
    val el7 = renderer.body
    renderer.appendChild(el6, el7)
    val el8 = renderer.page
    renderer.appendChild(el7, el8)
    val el9 = renderer.overlay
    renderer.appendChild(el6, el9)
    // Element 9 is the overlay and scrolls vertically; element 10 hangs below it.
    renderer.setAttribute(el9, "scroll-orientation", "vertical")
    val el10 = renderer.page
    renderer.appendChild(el9, el10)
    val el11 = renderer.body
    renderer.appendChild(el2, el11)
    val el12 = renderer.body
    renderer.appendChild(el11, el12)
    val el13 = renderer.page
    renderer.appendChild(el12, el13)
    // Element 14 is the only node built by createElement, from a literal label string, and is the
    // deepest leaf of the third branch.
    val el14 = renderer.createElement("我知道了")
    renderer.appendChild(el13, el14)
    return rtsArrayOf(el0, el1, el2, el3, el4, el5, el6, el7, el8, el9, el10, el11, el12, el13, el14)
  }
}
