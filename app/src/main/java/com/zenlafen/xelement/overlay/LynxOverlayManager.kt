/*
 * Keeps a process-wide registry of overlay dialogs sorted by ascending priority and gives each one
 * an id such as default_overlay_id_0. A dialog registers to get an id and later unregisters with
 * it. dispatchTouch walks the list in order whenever a dialog's own LynxView misses a touch.
 * Initializing the object registers a service with DevToolOverlayDelegate, which reads new lists
 * of the dialogs and their signs.
 */
package com.zenlafen.xelement.overlay

import android.app.Dialog
import android.view.MotionEvent
import com.zenlafen.devtoolwrapper.DevToolOverlayDelegate
import com.zenlafen.devtoolwrapper.OverlayService

/* * <p> This class maintains the registered overlay dialogs, ordered by priority.
 * */
object LynxOverlayManager {
  private var idCounter = 0
  private fun nextOverlayId(): String {
    // The post-increment makes the first id end in 0, and ids are not reused after unregister.
    return "default_overlay_id_" + idCounter++
  }

  init {
    DevToolOverlayDelegate.a().a(LynxOverlayServiceImpl())
  }

  /* * Registered overlays, ordered by ascending priority.
   * */
  private val overlays: MutableList<OverlayData> = java.util.ArrayList()

  // 供 DevTool 获取当前的 overlay 信息
  private class LynxOverlayServiceImpl : OverlayService {
    override fun a(): ArrayList<Dialog> {
      return dialogs
    }


    override fun b(): ArrayList<Int?> {
      return overlaySigns
    }

  }

  /**
   * A new list is built on each access, so changing it does not alter the registry.
   */
  val dialogs: ArrayList<Dialog>
    get() {
      val result = ArrayList<Dialog>()
      for (o in overlays) {
        result.add(o.dialog)
      }
      return result
    }
  val overlaySigns: ArrayList<Int?>
    get() {
      val result = ArrayList<Int?>()
      for (o in overlays) {
        result.add(o.dialog.overlaySign)
      }
      return result
    }

  fun register(dialog: LynxOverlayDialog): String {
    //  按照 priority 升序插入
    //  - priority 相同时，插到已有项之前
    val id = nextOverlayId()
    val priority = dialog.priority.toInt()
    val iterator = overlays.listIterator()
    while (iterator.hasNext()) {
      val item = iterator.next()
      // For example, with priorities [1, 2, 2], a new dialog of priority 2 is inserted at index 1.
      if (priority <= item.dialog.priority.toInt()) {
        iterator.previous()
        iterator.add(OverlayData(id, dialog))
        return id
      }
    }
    // Reached when the list is empty or every existing priority is lower.
    overlays.add(OverlayData(id, dialog))
    return id
  }

  fun contains(id: String?): Boolean {
    // 入参为空处理为正常
    if (id == null) {
      return false
    }
    return overlays.find { it.id == id } != null
  }

  fun unregister(id: String?) {
    // 入参为空处理为正常
    if (id == null) {
      return
    }
    val dialog = overlays.find { it.id == id }
    if (dialog != null) {
      // Ids come from an increasing counter, so at most one entry matches.
      overlays.remove(dialog)
    }
  }

  data class OverlayData(
    val id: String,
    val dialog: LynxOverlayDialog
  )

  /* * 穿透逻辑:
   *  * - 依次让各 overlay 的 LynxView 处理事件，命中其他 overlay 时交给该 Dialog 分发
   *  * - 都没有命中时，交给第一个 overlay 分发到 Fragment 或 Activity
   *  */
  fun dispatchTouch(ev: MotionEvent, currentWindow: LynxOverlayDialog): Boolean {
    for (o in overlays) {
      val dialog = o.dialog
      // The calling dialog is skipped because its LynxView already missed; the first other overlay
      // whose LynxView consumes the event receives it through dispatchToDialog, which avoids
      // routing it again.
      if (currentWindow != dialog && dialog.dispatchToLynxView(ev)) {
        return o.dialog.dispatchToDialog(ev)
      }
    }
    if (overlays.isNotEmpty()) {

      // Falls back to the lowest-priority overlay, which uses its own overlay id and vertical
      // offset to find the Activity or Fragment.
      return overlays.firstOrNull()?.dialog?.dispatchToFragment(ev) == true
    } else {
      return false
    }
  }
}
