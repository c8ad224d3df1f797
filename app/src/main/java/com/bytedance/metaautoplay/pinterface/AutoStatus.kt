/*
 * Bundles the scroll state, per-item statuses, a reason code and the current and pending play
 * positions; toString prints all but pendingPosition.
 */
package com.bytedance.metaautoplay.pinterface

import com.bytedance.metaautoplay.ScrollStatus

class AutoStatus (
    // 滚动状态
    private val scrollStatus: ScrollStatus,
    private val itemArray: ArrayList<AutoItemStatus>,
    private val reason: Int,
    private var currentPlayPosition: Int,
    private var pendingPosition: Int
) {
    override fun toString(): String {
        return "scrollStatus:$scrollStatus itemArray:$itemArray reason:$reason currentPlayPosition:$currentPlayPosition"
    }
}
