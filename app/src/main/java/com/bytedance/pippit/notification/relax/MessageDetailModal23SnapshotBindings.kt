/*
 * Writes twenty snapshot values, read in index order 0 to 19, onto elements 0 to 13 of the list
 * built by MessageDetailModal23Snapshot, so that list must already be stored on the instance.
 * Every element gets a removeProp with its own value, and some also get a tap listener or an
 * attribute, which shifts all later value indexes by one.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object MessageDetailModal23SnapshotBindings : Function2<Renderer, SnapshotInstance, Unit> {
  // Applies the dynamic values of the snapshot to the elements created by MessageDetailModal23Snapshot.
  override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
    // The !! throws NullPointerException whenever instance.elements is still null, so this must
    // not run before the tree is built.
    renderer.removeProp(instance.elements!!.get(0), instance.getValue(0))
    renderer.removeProp(instance.elements!!.get(1), instance.getValue(1))
    // Element 1 gets a tap handler from value 2; elements 3 and 12 follow the same pattern with
    // values 5 and 18.
    instance.updateEventListener(renderer, instance.elements!!.get(1), "tap", instance.getValue(2), EventListenerOptionImpl(false, 0))
    renderer.removeProp(instance.elements!!.get(2), instance.getValue(3))
    renderer.removeProp(instance.elements!!.get(3), instance.getValue(4))
    instance.updateEventListener(renderer, instance.elements!!.get(3), "tap", instance.getValue(5), EventListenerOptionImpl(false, 0))
    renderer.removeProp(instance.elements!!.get(4), instance.getValue(6))
    renderer.removeProp(instance.elements!!.get(5), instance.getValue(7))
    // Value 8 becomes the content attribute of the svg node found by id.
    renderer.setAttribute(instance.elements!!.get(5), "content", instance.getValue(8))
    renderer.removeProp(instance.elements!!.get(6), instance.getValue(9))
    renderer.removeProp(instance.elements!!.get(7), instance.getValue(10))
    renderer.removeProp(instance.elements!!.get(8), instance.getValue(11))
    // The as? cast passes null whenever value 12 is not a String; element 10 uses value 15 the
    // same way.
    renderer.removeAttribute(instance.elements!!.get(8), instance.getValue(12) as? String)
    renderer.removeProp(instance.elements!!.get(9), instance.getValue(13))
    renderer.removeProp(instance.elements!!.get(10), instance.getValue(14))
    renderer.removeAttribute(instance.elements!!.get(10), instance.getValue(15) as? String)
    renderer.removeProp(instance.elements!!.get(11), instance.getValue(16))
    renderer.removeProp(instance.elements!!.get(12), instance.getValue(17))
    instance.updateEventListener(renderer, instance.elements!!.get(12), "tap", instance.getValue(18), EventListenerOptionImpl(false, 0))
    // Element 14, the label node, receives no value here.
    renderer.removeProp(instance.elements!!.get(13), instance.getValue(19))
  }
}
