/*
 * Sends cold-start popup analytics through KMPReporter under one event name, told apart by an
 * action field: state changes derive the action from the target state, while timeout skips use a
 * fixed label.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

import com.lemon.lv.clipmonetize.platform.KMPReporter

object ColdStartPopupTracker {

  /**
   * 上报弹窗状态变化事件。 *
   * @param bizId 业务方标识
   * @param from 变更前状态
   * @param to 变更后状态 */
  fun reportStateChange(bizId: String, from: ColdStartPopState, to: ColdStartPopState) {
    KMPReporter.reportEvent(
      "cold_start_popup_track",
      mapOf(
        "biz_id" to bizId,
        "action" to stateToAction(to),
        "from_state" to from.name,
        "to_state" to to.name,
      ),
    )
  }

  /**
   * 上报超时跳过事件。
   *
   * @param bizId 业务方标识
   * @param timeoutMs 当前配置的超时时间（毫秒） */
  fun reportTimeoutSkip(bizId: String, timeoutMs: Int) {
    // This record carries timeout_ms but no from_state or to_state, unlike state-change records.
    KMPReporter.reportEvent(
      "cold_start_popup_track",
      mapOf(
        "biz_id" to bizId,
        "action" to "timeout_skip",
        "timeout_ms" to timeoutMs,
      ),
    )
  }

  /**
   * This when is an expression, so it must cover every state, and a new state needs a label here.
   */
  private fun stateToAction(state: ColdStartPopState): String =
    when (state) {
      ColdStartPopState.NEED_SHOW -> "enqueue"
      ColdStartPopState.SHOWING -> "show"
      ColdStartPopState.CLOSED -> "closed"
      ColdStartPopState.NO_NEED -> "no_need"
      ColdStartPopState.PENDING -> "pending"
    }
}
