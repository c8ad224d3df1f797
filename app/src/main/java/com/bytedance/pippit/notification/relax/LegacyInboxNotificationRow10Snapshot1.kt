/*
 * Looks up the element with id "svg", turns on its enable-serval-svg attribute and returns a
 * one-item list holding that node.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

// Creates the element nodes of the snapshot.
object LegacyInboxNotificationRow10Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {

    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {

        val svgNode = renderer.getElementById("svg")
        
        run {
            
            // The flag is passed as Boolean true, not as a string.
            renderer.setAttribute(svgNode, "enable-serval-svg", true)
            
        }
        
        return rtsArrayOf(svgNode)
    }
    
    
}
