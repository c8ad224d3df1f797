/*
 * Callback for VIP state transitions, where implementors need only override onVipStateChanged.
 */
package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.VipState

interface VipStateChangeListener {
    fun onVipStateChanged(previous: VipState, now: VipState)

    fun onVipStateChangedWithFlags(
        previous: VipState,
        now: VipState,
        vipBoostTriggered: Boolean,
        isReturned: Boolean
    ) {
        // By default the flagged variant ignores vipBoostTriggered and isReturned and forwards
        // both states to onVipStateChanged.
        onVipStateChanged(previous, now)
    }
}
