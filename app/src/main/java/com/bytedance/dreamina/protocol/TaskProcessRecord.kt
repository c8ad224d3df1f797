/*
 * Holds a task id, a list of ints and a history id, all nullable, bound to JSON keys by Gson and
 * set only through the constructor. Each method consults the static changeQuickRedirect and lets
 * PatchProxy answer when its result's flag a is true. Otherwise copy, equals and hashCode work
 * over the three fields in declaration order.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

class TaskProcessRecord(taskId: String? = null,

  curProcessFlows: List<Int>? = null,

  historyId: String? = null,

  ) : Serializable {

  @com.google.gson.annotations.SerializedName(value = "task_id")
  var taskId: String? = null
    private set

  /**
   * The constructor stores the list reference it receives, and equality and hashing read that
   * list's current elements.
   */
  @com.google.gson.annotations.SerializedName(value = "cur_process_flows")
  var curProcessFlows: List<Int>? = null
    private set

  @com.google.gson.annotations.SerializedName(value = "history_id")
  var historyId: String? = null
    private set

  @Transient
  @Volatile
  @JvmField
  var `robustFieldMap`: Object? = null

  init {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    // A hotfix patch may take over construction and leave the fields unset.
    if (redirect == null || !PatchProxy.a(taskId, curProcessFlows, historyId, this, redirect, false, 31891).a) {
      this.taskId = taskId
      this.curProcessFlows = curProcessFlows
      this.historyId = historyId
    }
  }

  operator fun component1(): String? = taskId

  operator fun component2(): List<Int>? = curProcessFlows

  operator fun component3(): String? = historyId

  /**
   * Defaults are the current values, so copy(historyId = "h") keeps taskId and the same list
   * reference and builds a new record, rerunning init.
   */
  fun copy(taskId: String? = this.taskId,
    curProcessFlows: List<Int>? = this.curProcessFlows,
    historyId: String? = this.historyId): TaskProcessRecord {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    if (redirect != null) {
      val patchResult: PatchProxyResult = PatchProxy.a(taskId, curProcessFlows, historyId, this, redirect, false,
          31886)
      if (patchResult.a) {
        return patchResult.b as TaskProcessRecord
      }
    }
    return TaskProcessRecord(taskId, curProcessFlows, historyId)
  }

  override fun toString(): String {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    if (redirect != null) {
      val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 31889)
      if (patchResult.a) {
        return patchResult.b as String
      }
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    if (redirect != null) {
      val patchResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 31888)
      if (patchResult.a) {
        return patchResult.e
      }
    }
    if (this === other) return true
    if (other !is TaskProcessRecord) return false
    return taskId == other.taskId
        && curProcessFlows == other.curProcessFlows
        && historyId == other.historyId
  }


  override fun hashCode(): Int {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    if (redirect != null) {
      val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 31887)
      if (patchResult.a) {
        return patchResult.g
      }
    }
    // Worked example: with taskId null, list [1] (hash 31 + 1 = 32) and historyId null, hash1 is
    // 0, hash2 is 32 * 31 = 992, and the result is 992.
    val hash1 = (taskId?.hashCode() ?: 0) * 31
    val hash2 = (hash1 + (curProcessFlows?.hashCode() ?: 0)) * 31
    return hash2 + (historyId?.hashCode() ?: 0)
  }


  /**
   * Shared by all instances; while it is null, every method skips PatchProxy and runs its own
   * body.
   */
  companion object {
    @JvmField
    var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
  }

}
