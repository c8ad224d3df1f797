/*
 * Compares vnodes by type value, numeric key and string key. The base class accepts neither a
 * component nor a snapshot, and subclasses override those checks.
 */
package com.branevan.relaxreact

open class VNode(
  val type: VNodeType,
  val key: Long?,
  val keyStr: String?,
) {
  open fun matches(vnode: VNode): Boolean {
    return this.type.value == vnode.type.value &&
      this.key == vnode.key &&
      isSameKey(this.keyStr, vnode.keyStr);
  }

  open fun acceptsComponent(component: ComponentNonGenericStore): Boolean {
    return false;
  }

  open fun acceptsSnapshot(snapshot: Snapshot): Boolean {
    return false;
  }
}
