/*
 * Declares a source of foreground and background state that notifies registered listeners of
 * switches and reports time spent in the background.
 */
package com.bytedance.timon.foundation.interfaces

interface TimonBackgroundReferee {

    fun isBackground(): Boolean

    /**
     * 监听前后台切换，参数为是否进入后台
     */
    fun addListener(enterBg: (Boolean) -> Unit)

    /**
     * APP切到后台的时间，单位ms
     */
    fun getBackgroundDuration(): Long
}
