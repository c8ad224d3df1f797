/*
 * Holds a late-set snapshot; length stays zero and every key, value, render and children callback
 * stays null.
 */
package com.branevan.relaxreact

class MapSnapshotVNodeChild protected constructor() : VNodeChild(null, null) {
  lateinit var snapshot: Snapshot

  val length: Int = 0

  val keysFn: ((Int) -> ArrayList<Any?>)? = null

  val keyFn: ((Int) -> Any?)? = null

  val valueFn: ((Int) -> Any?)? = null

  val renderFn: ((idx: Int) -> Any?)? = null

  val childrenFn: ((Int) -> ArrayList<VNodeChild>)? = null
}
