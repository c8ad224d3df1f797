/*
 * Reducer that stores the render task id and report info from an InitParam intent; any other
 * intent subtype makes the cast throw.
 */
package com.ralmedor.edit.digitalman.viewmodel

    /** 初始化入参 */
    internal class ApplyInitParam(
        private val intent: DigitalHumanIntent
    ) : (DigitalHumanState) -> DigitalHumanState {
        override fun invoke(state: DigitalHumanState): DigitalHumanState {
            return state.copy(
                renderTaskId = (intent as DigitalHumanIntent.InitParam).renderTaskId,
                reportInfo = intent.reportInfo
            )
        }
    }
