/*
 * Exposes a cold-start popup's bizId and current state, and accepts listeners for state changes.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

interface ColdPopInterface {
  /** 当前状态 */
  val state: ColdStartPopState

  /** 添加监听 */
  fun addStateListener(callback: ((ColdStartPopState) -> Unit)?)

  /** 获取业务方 bizId */
  val bizId: String
}
