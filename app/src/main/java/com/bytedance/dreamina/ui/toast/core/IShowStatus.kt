/*
 * Contract for showing a status toast from text or from a string resource, returning R.
 */
package com.bytedance.dreamina.ui.toast.core

import android.content.Context
import com.bytedance.dreamina.ui.toast.ToastDuration
import com.bytedance.dreamina.ui.toast.ToastStatus

interface IShowStatus<R> {
  fun show(
    context: Context,
    text: CharSequence,
    status: ToastStatus,
    @ToastDuration duration: Int = 0
  ): R

  /**
   * Resolves resId through context.getString, then hands off to the text overload, so implementers
   * write only that one.
   */
  fun show(
    context: Context,
    resId: Int,
    status: ToastStatus,
    @ToastDuration duration: Int = 0
  ): R = show(
    context,
    context.getString(resId),
    status,
    duration = duration
  )

  /** The resource overload of [show] under the name some callers use. */
  fun showWithResId(
    context: Context,
    resId: Int,
    status: ToastStatus,
    @ToastDuration duration: Int = 0
  ): R = show(context, resId, status, duration)

}
