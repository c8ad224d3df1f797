/*
 * When called with a GlobalState, replaces the default rpx ratio with one computed from that
 * state's screen width.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.GlobalState

internal object RpxRatioGlobalStateHandler : (GlobalState) -> Unit {
    override fun invoke(res: GlobalState) = onGlobalState(res)

    private fun onGlobalState(res: GlobalState) {
        defaultStateSetter.invoke(RpxRatioFromGlobal(res))
    }
}
