/*
 * Holds a single child vnode, a list of child vnodes, or both, and either may be null.
 */
package com.branevan.relaxreact

open class VNodeChild(
  val child: VNode?,
  val children: ArrayList<VNode>?,
)
