/*
 * Builds a three-level tree and returns its nodes in the order outer, inner, text, so their list
 * positions are 0, 1 and 2. The outer and inner nodes each come from reading renderer.body, and
 * the text node comes from renderer.page.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

// Creates the element nodes of the snapshot: two nested views holding a single-line text.
object LegacyInboxNotificationRow11Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {

    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {

        val outerNode = renderer.body
        val innerNode = renderer.body
        
        run {
            
            // Nesting runs top-down: the inner node goes under the outer node here, then the text
            // node goes under the inner node.
            renderer.appendChild(outerNode, innerNode)
            
        }
        
        val textNode = renderer.page
        
        run {
            
            renderer.appendChild(innerNode, textNode)
            
        }
        
        run {
            
            // Limits the text to one line, passing the string "1" rather than a number.
            renderer.setAttribute(textNode, "text-maxline", "1")
            
        }
        
        return rtsArrayOf(outerNode, innerNode, textNode)
    }
    
    
}
