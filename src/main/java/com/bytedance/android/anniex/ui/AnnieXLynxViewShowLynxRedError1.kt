/*
 * Runnable that builds a LynxError with a fixed code and message and adds the stored root cause
 * and call stack. It passes the error to a on the view's devtool, skipping it when that is null.
 */
package com.bytedance.android.anniex.ui

import com.zenlafen.tasm.LynxError

/** 打开红屏 */
class AnnieXLynxViewShowLynxRedError1(
  private val rootCause: String?,
  private val callStack: String?,
  private val view: AnnieXLynxView
) : Runnable {
  override fun run() {
    val error = LynxError(10203, "Error occurred while fetching app bundle resource")
    error.setRootCause(rootCause)
    error.setCallStack(callStack)
    view.getLynxDevtool()?.a(error)
  }
}
