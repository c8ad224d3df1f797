/*
 * Bundles the callbacks that build and update one fixed group of elements: createFn returns the
 * elements, the update callbacks take a renderer, an instance, an index and a value, and slots
 * holds encoded slot entries. Each construction takes a fresh id from the shared nextSnapshotId
 * counter, so ids rise in creation order.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.arrayLength
import com.bytedance.rts.foundation.from

class Snapshot {
  val snapshotId: Long
  val createFn: (Renderer, SnapshotInstance) -> ArrayList<ElementNode>
  /**
   * Only code inside this class can reassign the update list.
   */
  var updateFns: ArrayList<(Renderer, SnapshotInstance, idx: Int, value: Any?) -> Unit>?
    private set
  val preElementUpdateFns: ArrayList<(Renderer, SnapshotInstance, idx: Int, el: Any?) -> Unit>?
  val initialApplyFn: ((Renderer, SnapshotInstance) -> Unit)?
  val updateOneFn: ((Renderer, SnapshotInstance, idx: Int, value: Any?) -> Unit)?
  val groupCreateFn: ((Renderer, Any?, Any?, Any?) -> ArrayList<ElementNode>)?
  val slots: ArrayList<Int>?
  val singleStaticSlot: Boolean
  fun isSingleStaticSlot(): Boolean = singleStaticSlot

  constructor(
    create: (Renderer, SnapshotInstance) -> ArrayList<ElementNode>,
    update: ArrayList<(Renderer, SnapshotInstance, idx: Int, value: Any?) -> Unit>?,
    slots: ArrayList<Int>?,
    preElementUpdate: ArrayList<(Renderer, SnapshotInstance, idx: Int, el: Any?) -> Unit>? = null,
    initialApply: ((Renderer, SnapshotInstance) -> Unit)? = null,
    updateOne: ((Renderer, SnapshotInstance, idx: Int, value: Any?) -> Unit)? = null,
    groupCreate: ((Renderer, Any?, Any?, Any?) -> ArrayList<ElementNode>)? = null,
  ) {
    // Post-increment: the first snapshot gets 1, and the counter then holds 2.
    this.snapshotId = nextSnapshotId++
    this.createFn = create
    this.updateFns = update
    this.preElementUpdateFns = preElementUpdate
    this.initialApplyFn = initialApply
    this.updateOneFn = updateOne
    this.groupCreateFn = groupCreate
    this.slots = slots
    // True when there is exactly one slot and it is a text slot
    this.singleStaticSlot = slots != null && Int.from(slots.arrayLength()) == 1 && (
      slots[0] and indexMask.inv()
    ) == textKind
  }
}
