/*
 * Forwards isUp and isOnly unchanged to the fragment's onTimeLineScrollActivated, packaged as a
 * two-argument function object.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

class TimelineScrollActivatedFunction(
    // 定义一个成员变量来引用具体的实现
    private val fragment: MediaListFragment
) : (Boolean, Boolean) -> Unit {
    override fun invoke(isUp: Boolean, isOnly: Boolean) {
        fragment.onTimeLineScrollActivated(isUp, isOnly)
    }
}
