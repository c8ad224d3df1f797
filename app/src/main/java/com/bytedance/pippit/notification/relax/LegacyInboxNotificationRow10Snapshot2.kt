/*
 * Writes both snapshot values to the first element in a fixed order: value 0 goes to removeProp,
 * then value 1 becomes its content attribute. __elements must be set, or the !! throws.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

// Applies all snapshot values to the rendered elements.
object LegacyInboxNotificationRow10Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {

    override fun invoke(renderer: Renderer, instance: SnapshotInstance) {

        run {
            
            renderer.removeProp((instance.__elements)!![0], instance.getValue(0))
            
        }
        
        run {
            
            renderer.setAttribute((instance.__elements)!![0], "content", instance.getValue(1))
            
        }
        
    }
    
    
}
