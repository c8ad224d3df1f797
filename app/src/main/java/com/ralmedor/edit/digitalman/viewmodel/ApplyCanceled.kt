/*
 * State reducer that sets applyDigitalState to Canceled and copies every other field of the
 * incoming state unchanged.
 */
package com.ralmedor.edit.digitalman.viewmodel

    /** 将申请数字人状态标记为已取消 */
    internal object ApplyCanceled : (DigitalHumanState) -> DigitalHumanState {
        override fun invoke(state: DigitalHumanState): DigitalHumanState {
            return state.copy(
                applyDigitalState = ApplyDigitalState.Canceled
            )
        }
    }
