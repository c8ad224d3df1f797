/*
 * Returns 0 when there is no current Lynx, and otherwise returns the scheduler's timer id.
 */
package com.branevan.relaxreact

fun scheduleCallback(callback: () -> Unit, timeout: Int): Long {
  val lynx = Lynx.current ?: return 0
  return lynx.renderer.scheduler.setTimeout(callback, timeout)
}
