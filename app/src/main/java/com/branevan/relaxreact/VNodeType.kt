/*
 * Kinds of vnode, whose integer values VNode.matches compares.
 */
package com.branevan.relaxreact

enum class VNodeType(val value: Int) {
  Snapshot(0),
  Component(1),
}
