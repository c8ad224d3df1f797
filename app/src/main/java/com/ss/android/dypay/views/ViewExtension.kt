package com.ss.android.dypay.views

/**
 * Description 配合 setDebouncingOnClickListener 完成防重复点击，
 * 多次点击相应事件只触发一次，且可设定间隔时间，不至于是一次性点击事件
 */

class ViewExtension {
    companion object {
        /**
         * One flag for all views. ENABLE_AGAIN sets it back to true after the posted delay.
         */
        var enabled = true
        val ENABLE_AGAIN = Runnable { enabled = true }
    }
}
