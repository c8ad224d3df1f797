/*
 * Collects list update recordings for each parent, keyed by the parent's instanceId, and flushes
 * them to a renderer. The record methods create a recording for the parent on first use and
 * forward the change to it. flush and flushParent later hand each recording to the renderer and
 * runtime. A null map means recording is paused. runPaused sets the map to null while the callback
 * runs, so record calls, hasRecording and flushes do nothing. It then restores the saved map even
 * if the callback throws.
 */
package com.branevan.relaxreact

internal class PendingListUpdates() {
  private var recordings: MutableMap<Long, ListUpdateInfoRecording>? = HashMap()

  // Runs cb with recording switched off, then restores it.
  fun runPaused(cb: () -> Unit) {
    val saved = this.recordings
    this.recordings = null
    try {
      cb()
    } finally {
      this.recordings = saved
    }
  }

  fun hasRecording(parent: SnapshotInstance): Boolean {
    val recordings = this.recordings ?: return false
    return recordings.containsKey(parent.instanceId)
  }

  fun getOrCreateRecording(parent: SnapshotInstance): ListUpdateInfoRecording {
    val id = parent.instanceId
    if (this.recordings!!.containsKey(id)) return this.recordings!!.get(id)!!
    val recording = ListUpdateInfoRecording(parent)
    this.recordings!!.put(id, recording)
    return recording
  }

  fun flush(renderer: Renderer, runtime: ListRuntime) {
    if (this.recordings == null) {
      return
    }
    // The keys are copied first because flushId removes entries from the map. Iterating the live
    // key set while removing would throw ConcurrentModificationException.
    val ids = ArrayList<Long>(this.recordings!!.keys)

    run {
      var i = 0
      val tmp = ids.size
      while (i < tmp) {
        val id = ids.get(i)
        flushId(renderer, runtime, id)
        i++
      }
    }
  }

  fun recordChild(parent: SnapshotInstance, node: SnapshotInstance) {
    if (this.recordings == null) return
    this.getOrCreateRecording(parent).markChildChanged(node)
  }

  fun recordItemInfo(instance: SnapshotInstance?, node: SnapshotInstance, info: ListItemPlatformInfo?) {
    if (this.recordings == null) return
    // Platform info is recorded only against parents that are lists; a null or non-list instance
    // is skipped.
    if (instance == null || !instance.isList) return
    this.getOrCreateRecording(instance).recordPlatformInfo(node, info)
  }

  fun recordReplace(parent: SnapshotInstance, newNode: SnapshotInstance, instance: SnapshotInstance?) {
    if (this.recordings == null) {
      return
    }
    this.getOrCreateRecording(parent).markNodeReplaced(newNode, instance)
  }

  fun flushParent(renderer: Renderer, runtime: ListRuntime, parent: SnapshotInstance) {
    flushId(renderer, runtime, parent.instanceId)
  }

  private fun flushId(renderer: Renderer, runtime: ListRuntime, id: Long) {
    if (this.recordings == null) return
    if (this.recordings!!.containsKey(id)) {
      val recording = this.recordings!!.get(id)
      // A recording is dropped only when flushUpdates reports true; otherwise it stays for the
      // next flush.
      if (recording!!.flushUpdates(renderer, runtime)) {
        this.recordings!!.remove(id)
      }
    }
  }
}
