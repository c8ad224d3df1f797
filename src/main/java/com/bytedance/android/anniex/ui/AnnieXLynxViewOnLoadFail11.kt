/*
 * Reports a failure to the lifecycle through onLoadFail. It also calls onLynxLoadFail with the
 * code when the lifecycle is an AnnieXLynxLifeCycle. A null lifecycle makes it a no-op.
 */
package com.bytedance.android.anniex.ui

internal class AnnieXLynxViewOnLoadFail11(
  private val lifeCycle: IAnnieXLifeCycle?,
  private val view: AnnieXLynxView,
  private val message: String?,
  private val code: Int
) : () -> Unit {
  override operator fun invoke() {
    lifeCycle?.onLoadFail(view, message)
    (lifeCycle as? IAnnieXLifeCycle.AnnieXLynxLifeCycle)?.onLynxLoadFail(view, code, message)
  }
}
