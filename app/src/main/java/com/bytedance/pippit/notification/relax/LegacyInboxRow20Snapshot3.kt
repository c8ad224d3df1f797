/*
 * Clears what one value slot of a rendered row set. The index selects both the stored value and
 * the cached element, and a prop or attribute is removed from that element. An installed redirect
 * can take over the call first.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object LegacyInboxRow20Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    // Non-null when a hotfix patch redirects this class's methods.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(relaxRenderer: Renderer, snapshotInstance: SnapshotInstance, index: Int, value: Any?) {
        val redirect = changeQuickRedirect
        if (redirect != null
            && PatchProxy.dispatch(relaxRenderer, snapshotInstance, index, value, this, redirect, false, 86452).isSupported
        ) {
            return
        }
        // Indexes outside 0 to 6 do nothing. __elements must already be filled, because the !!
        // throws on null.
        when (index) {
            0 -> relaxRenderer.removeProp(snapshotInstance.__elements!![0], snapshotInstance.getValue(0))
            1 -> relaxRenderer.removeProp(snapshotInstance.__elements!![1], snapshotInstance.getValue(1))
            2 -> relaxRenderer.removeProp(snapshotInstance.__elements!![2], snapshotInstance.getValue(2))
            // Slots 3 and 4 both target element 4, and slots 5 and 6 both target element 5.
            3 -> relaxRenderer.removeProp(snapshotInstance.__elements!![4], snapshotInstance.getValue(3))
            // as? String turns a non-string stored value into null instead of throwing.
            4 -> relaxRenderer.removeAttribute(snapshotInstance.__elements!![4], snapshotInstance.getValue(4) as? String)
            5 -> relaxRenderer.removeProp(snapshotInstance.__elements!![5], snapshotInstance.getValue(5))
            6 -> relaxRenderer.removeAttribute(snapshotInstance.__elements!![5], snapshotInstance.getValue(6) as? String)
        }
    }
}
