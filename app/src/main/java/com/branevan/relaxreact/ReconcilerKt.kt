/*
 * Reports whether a vnode carries a key, through either key or keyStr.
 */
@file:JvmName("ReconcilerKt")

package com.branevan.relaxreact

internal fun hasChildren(vnode: VNode): Boolean {
  return vnode.key != null || vnode.keyStr != null
}
