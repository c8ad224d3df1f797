/*
 * Wraps one position queued for preparation; equality is by reference.
 */
package com.bytedance.metaautoplay.prepare

class PendingPrepareItem(
    private val position: Int // 等待预渲染的位置
) {

    fun getPosition(): Int = position

}
