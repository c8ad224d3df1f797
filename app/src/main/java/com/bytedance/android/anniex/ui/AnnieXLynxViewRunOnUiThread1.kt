/*
 * Adapts a no-argument lambda to Callable, running it once per call.
 */
package com.bytedance.android.anniex.ui

import java.util.concurrent.Callable

internal class AnnieXLynxViewRunOnUiThread1(private val task: () -> Unit) : Callable<Unit> {
  override fun call() = task.invoke()
}
