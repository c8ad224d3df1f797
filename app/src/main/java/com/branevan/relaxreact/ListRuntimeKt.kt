/*
 * Turns list item platform options and recorded list diffs into generic maps and arrays for the
 * renderer, and pushes changed item info into list nodes. applyListItemInfo stores new
 * ListItemPlatformInfo on a node, tells the list runtime when the parent is a list, and applies
 * the info to the node's element. applyInsertInfo and applyUpdateInfo copy that info onto actions.
 * toUpdateInfoMap then builds one map from the insert, remove and update lists through the
 * to*ActionList and to*ActionMap helpers, and putItemOptions writes only the options that are set.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.array
import com.bytedance.rts.foundation.from
import com.bytedance.rts.foundation.length
import com.bytedance.rts.foundation.mapOf
import com.bytedance.rts.foundation.push
import com.bytedance.rts.foundation.set

internal fun putItemOptions(
  target: MutableMap<String, Any?>,
  itemKey: String?,
  reuseIdentifier: String?,
  stickyTop: Boolean?,
  stickyBottom: Boolean?,
  fullSpan: Boolean?,
  estimatedHeight: Double?,
  estimatedHeightPx: Double?,
  estimatedMainAxisSizePx: Double?,
  recyclable: Boolean?,
) {
  // Each option is written only when non-null, so an unset option adds no key rather than a null
  // value; an itemKey with all other options null yields just the item-key entry.
  itemKey?.let { target["item-key"] = it }
  reuseIdentifier?.let { target["reuse-identifier"] = it }
  stickyTop?.let { target["sticky-top"] = it }
  stickyBottom?.let { target["sticky-bottom"] = it }
  fullSpan?.let { target["full-span"] = it }
  estimatedHeight?.let { target["estimated-height"] = it }
  estimatedHeightPx?.let { target["estimated-height-px"] = it }
  estimatedMainAxisSizePx?.let { target["estimated-main-axis-size-px"] = it }
  recyclable?.let { target["recyclable"] = it }
}

/**
 * Copies every field, nulls included, so a non-null info overwrites all nine options; a null info
 * leaves the action untouched.
 */
internal fun applyInsertInfo(action: ListInsertAction, info: ListItemPlatformInfo?) {
  if (info == null) return
  action.itemKey = info.itemKey
  action.reuseIdentifier = info.reuseIdentifier
  action.stickyTop = info.stickyTop
  action.stickyBottom = info.stickyBottom
  action.fullSpan = info.fullSpan
  action.estimatedHeight = info.estimatedHeight
  action.estimatedHeightPx = info.estimatedHeightPx
  action.estimatedMainAxisSizePx = info.estimatedMainAxisSizePx
  action.recyclable = info.recyclable
}

/**
 * Same field copy as applyInsertInfo but for update actions; a null info leaves the action
 * unchanged.
 */
internal fun applyUpdateInfo(action: ListUpdateAction, info: ListItemPlatformInfo?) {
  if (info == null) return
  action.itemKey = info.itemKey
  action.reuseIdentifier = info.reuseIdentifier
  action.stickyTop = info.stickyTop
  action.stickyBottom = info.stickyBottom
  action.fullSpan = info.fullSpan
  action.estimatedHeight = info.estimatedHeight
  action.estimatedHeightPx = info.estimatedHeightPx
  action.estimatedMainAxisSizePx = info.estimatedMainAxisSizePx
  action.recyclable = info.recyclable
}

internal fun applyListItemInfo(
  renderer: Renderer,
  node: SnapshotInstance,
  prop: Int,
  value: Any?,
  elementIndex: Int,
) {
  // value is read as the previous info and the node's current prop value as the new one; anything
  // that is not a ListItemPlatformInfo counts as null.
  val oldInfo = value as? ListItemPlatformInfo
  val info = node.getValue(prop) as? ListItemPlatformInfo
  // Returning here when platformInfoEquals reports no change means identical values cause no
  // runtime or element work.
  if (platformInfoEquals(oldInfo, info)) return
  // Stored before attachNode, and addInsertAction later reads this field for inserted children.
  node.listItemInfo = info
  node.parent?.let { parent ->
    if (parent.isList) {
      getListRuntime(renderer).attachNode(parent, node, info)
    }
  }
  // The element gets platform info only when an item key is set and elements exist. elementIndex
  // must be within elements.
  if (info?.itemKey != null && node.elements != null) {
    val element = node.elements!![elementIndex]
    applyPlatformInfo(renderer, element, info)
  }
}

/**
 * Unchecked cast: throws ClassCastException if the renderer's listRuntime is not a ListRuntime.
 */
internal fun getListRuntime(renderer: Renderer): ListRuntime = renderer.listRuntime as ListRuntime

/**
 * Keeps the input order, turning each action into a map through toInsertActionMap.
 */
internal fun toInsertActionList(actions: ArrayList<ListInsertAction>): Any {
  val list = array<Any?>()
  var i = 0
  while (i < Int.from(actions.length)) {
    list.push(toInsertActionMap(actions[i]))
    i++
  }
  return list
}

internal fun toUpdateActionList(actions: ArrayList<ListUpdateAction>): Any {
  val list = array<Any?>()
  var i = 0
  while (i < Int.from(actions.length)) {
    list.push(toUpdateActionMap(actions[i]))
    i++
  }
  return list
}

internal fun toInsertActionMap(action: ListInsertAction): Any {
  val map = mapOf<String, Any?>()
  // position is the child's index in the final child list, as set by addInsertAction.
  map["position"] = action.index
  map["type"] = action.type
  putItemOptions(
    map,
    action.itemKey,
    action.reuseIdentifier,
    action.stickyTop,
    action.stickyBottom,
    action.fullSpan,
    action.estimatedHeight,
    action.estimatedHeightPx,
    action.estimatedMainAxisSizePx,
    action.recyclable,
  )
  return map
}

internal fun toUpdateActionMap(action: ListUpdateAction): Any {
  val map = mapOf<String, Any?>()
  map["from"] = action.from
  map["to"] = action.to
  map["type"] = action.type
  map["flush"] = action.flush
  putItemOptions(
    map,
    action.itemKey,
    action.reuseIdentifier,
    action.stickyTop,
    action.stickyBottom,
    action.fullSpan,
    action.estimatedHeight,
    action.estimatedHeightPx,
    action.estimatedMainAxisSizePx,
    action.recyclable,
  )
  return map
}

/**
 * Entries are positions in the old child list, copied in their given order.
 */
internal fun toRemoveActionList(actions: ArrayList<Int>): Any {
  val list = array<Any?>()
  var i = 0
  while (i < Int.from(actions.length)) {
    list.push(actions[i])
    i++
  }
  return list
}

/**
 * Follows the sibling chain from firstChild, so the result is in current child order; a parent
 * with no children yields an empty list.
 */
internal fun getChildInstances(parent: SnapshotInstance): ArrayList<SnapshotInstance> {
  val nodes = array<SnapshotInstance>()
  var child = parent.firstChild
  while (child != null) {
    nodes.push(child)
    child = child.nextSibling
  }
  return nodes
}

internal fun getElementNode(renderer: Renderer, node: SnapshotInstance): ElementNode {
  return getListRuntime(renderer).createListElement(renderer)
}

/**
 * All three keys are always present, with an empty array for any kind that has no actions.
 */
internal fun toUpdateInfoMap(
  insertActions: ArrayList<ListInsertAction>,
  removeActions: ArrayList<Int>,
  updateActions: ArrayList<ListUpdateAction>,
): Any {
  val info = mapOf<String, Any?>()
  info["insertAction"] = toInsertActionList(insertActions)
  info["removeAction"] = toRemoveActionList(removeActions)
  info["updateAction"] = toUpdateActionList(updateActions)
  return info
}
