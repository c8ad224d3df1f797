/*
 * Runnable that sets the given view to GONE when run.
 */
package com.ralmedor.main.utils

import android.view.View

/**
 * 底部 Tab 隐藏动画结束后将容器设为 GONE
 */
class TabAnimateHideAction(private val view: View) : Runnable {
    override fun run() {
        view.visibility = View.GONE
    }
}
