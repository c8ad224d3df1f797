/*
 * Applies all four snapshot values, each to a fixed element: values 0 to 2 go to removeProp on
 * elements 0 to 2, and value 3 names an attribute removed from element 2. __elements must hold at
 * least three nodes, or the indexing or the !! throws.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

// Applies all snapshot values to the rendered elements.
object LegacyInboxNotificationRow11Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {

        run {
            
            renderer.removeProp((instance.__elements)!![0], instance.getValue(0))
            
        }
        
        run {
            
            renderer.removeProp((instance.__elements)!![1], instance.getValue(1))
            
        }
        
        run {
            
            renderer.removeProp((instance.__elements)!![2], instance.getValue(2))
            
        }
        
        run {
            
            // The as? String cast turns a non-String value into null before removeAttribute.
            renderer.removeAttribute((instance.__elements)!![2], instance.getValue(3) as? String)
            
        }
        
    }
    
    
}
