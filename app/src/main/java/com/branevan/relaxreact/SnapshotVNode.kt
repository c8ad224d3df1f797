/*
 * A vnode that names a Snapshot and carries an optional value list or single value, plus an
 * optional slot list or single slot, each single field with its own "set" flag. It matches another
 * vnode only when the base type and keys agree and the other accepts this exact Snapshot object.
 */
package com.branevan.relaxreact

class SnapshotVNode : VNode {
  lateinit var snapshot: Snapshot
  val values: ArrayList<Any?>?
  val isValueSet: Boolean
  val value: Any?
  val slots: ArrayList<VNodeChild>?
  val isSlotSet: Boolean
  val slot: VNodeChild?

  constructor(
    snapshot: Snapshot,
    values: ArrayList<Any?>?,
    hasValue0: Boolean,
    value0: Any?,
    slots: ArrayList<VNodeChild>?,
    hasSlot0: Boolean,
    slot0: VNodeChild?,
    key: Long?,
    keyStr: String?,
  ) : super(VNodeType.Snapshot, key, keyStr) {
    this.snapshot = snapshot
    this.values = values
    this.isValueSet = hasValue0
    this.value = value0
    this.slots = slots
    this.isSlotSet = hasSlot0
    this.slot = slot0
  }

  /** The form the jsx helpers build: a jsScope node carries its scope key as its one value. */
  constructor(
    pipeline: ArrayList<Any?>?,
    type: Snapshot,
    jsScope: Boolean,
    jsScopeKey: Any?,
    children: ArrayList<VNodeChild>?,
    hasSlot: Boolean,
    singleSlotChild: VNodeChild?,
    slots: ArrayList<VNodeChild>?,
    key: String?,
  ) : this(type, pipeline, jsScope, jsScopeKey, slots ?: children, hasSlot, singleSlotChild, null, key)

  override open fun acceptsSnapshot(snapshot: Snapshot): Boolean {
    // Compares by reference, so two snapshots built with the same callbacks still differ.
    return this.snapshot === snapshot
  }

  override open fun matches(vnode: VNode): Boolean {
    return super.matches(vnode) && vnode.acceptsSnapshot(snapshot)
  }
}
