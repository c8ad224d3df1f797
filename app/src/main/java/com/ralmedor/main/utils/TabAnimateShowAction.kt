/*
 * Runnable that makes the given view VISIBLE when run, nothing more.
 */
package com.ralmedor.main.utils

import android.view.View

/**
 * 底部 Tab 显示动画开始时将容器设为 VISIBLE
 */
class TabAnimateShowAction(private val view: View) : Runnable {
    override fun run() {
        view.visibility = View.VISIBLE
    }
}
