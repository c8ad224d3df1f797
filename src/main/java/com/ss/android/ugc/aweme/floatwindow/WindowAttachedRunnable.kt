/*
 * Delayed task that re-measures the screen, then snaps the window to its edge.
 */
package com.ss.android.ugc.aweme.floatwindow

class WindowAttachedRunnable(private val mgr: FloatWinMgr) : Runnable {
  override fun run() {
    mgr.setupScreenSize()
    mgr.moveToNicePos()
  }
}
