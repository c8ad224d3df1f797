package com.bytedance.dux.toast

import android.view.Gravity

/**
 * Toast操作类,用于管理一个Toast如何展示及取消
 */
interface IDuxToastOperation {

    /**
     * 显示toast
     * 需要确保在主线程中调用
     */
    fun makeShow(duration: Int = 3000, location: Int = Gravity.CENTER)

    /**
     * 取消Toast,需要确保在主线程中调用
     */
    fun cancel()
}
