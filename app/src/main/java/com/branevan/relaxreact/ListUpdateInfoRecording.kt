/*
 * Records changes to a list node's children and, on flush, diffs the child order captured at
 * construction against the current one. Change marks and per-child platform info build up until
 * flushUpdates, which creates insert, remove and update actions, sets them on the list's root
 * element as update-list-info, and calls the runtime's destroyHolder for the parent. A recording
 * must be created before the children change, because the old order is read from the parent at
 * that moment.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.array
import com.bytedance.rts.foundation.entryCount
import com.bytedance.rts.foundation.from
import com.bytedance.rts.foundation.has
import com.bytedance.rts.foundation.insert
import com.bytedance.rts.foundation.length
import com.bytedance.rts.foundation.lookup
import com.bytedance.rts.foundation.mapOf
import com.bytedance.rts.foundation.push
import com.bytedance.rts.foundation.set

internal class ListUpdateInfoRecording(private val parent: SnapshotInstance) {
  private var dirty = false
  private val platformInfos: MutableMap<Long, ListItemPlatformInfo?> = mapOf()
  /**
   * All remove positions refer to this starting order.
   */
  private val oldChildNodes = getChildInstances(parent)

  fun markChildChanged(child: SnapshotInstance) {
    dirty = true
  }

  fun recordPlatformInfo(child: SnapshotInstance, info: ListItemPlatformInfo?) {
    // Keyed by instanceId, so a second record replaces the first; a null info still counts as an
    // entry, forcing a flush and an update action.
    platformInfos[child.instanceId] = copyPlatformInfo(info)
  }

  fun markNodeReplaced(newNode: SnapshotInstance, oldNode: SnapshotInstance?) {
    dirty = true
  }

  fun flushUpdates(renderer: Renderer, runtime: ListRuntime): Boolean {
    // Returns false without building actions when the parent has no elements or no root element.
    if (parent.elements == null) return false
    val node = parent.rootElement ?: return false
    // With nothing marked or recorded it reports success without setting the attribute or calling
    // destroyHolder.
    if (!dirty && platformInfos.entryCount() == 0) {
      return true
    }

    val insertActions = array<ListInsertAction>()
    val removeActions = array<Int>()
    val updateActions = array<ListUpdateAction>()
    val finalChildNodes = getChildInstances(parent)
    val oldIndexMap = buildOldIndexMap()
    val matchedIds = set<Long>()
    val movedIds = set<Long>()
    var lastOldIndex = 0

    // Children kept in their old relative order are updated in place; a child whose
    // old index falls behind the last kept one is removed and inserted again.
    var i = 0
    while (i < Int.from(finalChildNodes.length)) {
      val child = finalChildNodes[i]
      val id = child.instanceId
      if (!oldIndexMap.has(id)) {
        addInsertAction(insertActions, child, i)
        i++
        continue
      }
      matchedIds.insert(id)
      val oldIndex = oldIndexMap.lookup(id)!!
      // Example: old order [A,B,C] becomes [C,A,B]. C has old index 2 and is kept, so lastOldIndex
      // becomes 2. A (0) and B (1) fall behind it, so they get inserts at 1 and 2 and removes at 0
      // and 1.
      if (oldIndex >= lastOldIndex) {
        lastOldIndex = oldIndex
        if (platformInfos.has(id)) {
          // A kept child gets an update action only when platform info was recorded for it.
          addUpdateAction(updateActions, child, i)
        }
        i++
        continue
      }
      movedIds.insert(id)
      addInsertAction(insertActions, child, i)
      i++
    }

    var index = 0
    // Removes come out in ascending old index and cover both children no longer present and moved
    // ones.
    while (index < Int.from(oldChildNodes.length)) {
      val id = oldChildNodes[index].instanceId
      if (!matchedIds.has(id) || movedIds.has(id)) {
        removeActions.push(index)
      }
      index++
    }
    renderer.setAttribute(
      node,
      "update-list-info",
      toUpdateInfoMap(insertActions, removeActions, updateActions),
    )
    runtime.destroyHolder(renderer, parent)
    return true
  }

  private fun buildOldIndexMap(): MutableMap<Long, Int> {
    val oldIndexMap = mapOf<Long, Int>()
    var index = 0
    while (index < Int.from(oldChildNodes.length)) {
      oldIndexMap[oldChildNodes[index].instanceId] = index
      index++
    }
    return oldIndexMap
  }

  private fun addInsertAction(actions: ArrayList<ListInsertAction>, child: SnapshotInstance, index: Int) {
    val action = ListInsertAction()
    action.index = index
    // Inserted children take their current listItemInfo, not an entry from platformInfos.
    applyInsertInfo(action, child.listItemInfo)
    actions.push(action)
  }

  private fun addUpdateAction(actions: ArrayList<ListUpdateAction>, child: SnapshotInstance, index: Int) {
    val info = platformInfos.lookup(child.instanceId)
    val action = ListUpdateAction()
    action.from = index
    action.to = index
    applyUpdateInfo(action, info)
    actions.push(action)
  }
}
