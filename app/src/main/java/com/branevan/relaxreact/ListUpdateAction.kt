/*
 * Describes one list-item update: from and to positions plus optional item options, each left null
 * when unset, serialized later by toUpdateActionMap.
 */
package com.branevan.relaxreact

internal class ListUpdateAction {
  var from: Int = 0
  var to: Int = 0
  val type: String = "list-item"
  val flush: Boolean = false
  var itemKey: String? = null
  var reuseIdentifier: String? = null
  var stickyTop: Boolean? = null
  var stickyBottom: Boolean? = null
  var fullSpan: Boolean? = null
  var estimatedHeight: Double? = null
  var estimatedHeightPx: Double? = null
  var estimatedMainAxisSizePx: Double? = null
  var recyclable: Boolean? = null
}
