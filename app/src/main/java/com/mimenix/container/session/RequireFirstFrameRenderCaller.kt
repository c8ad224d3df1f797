/*
 * Hands the no-op first-frame action to the state machine's runOnce.
 */
package com.mimenix.container.session

import com.mimenix.container.session.state.LiteStateMachine

suspend fun requireFirstFrameRenderCaller(machine: LiteStateMachine) {
    machine.runOnce(RequireFirstFrameRenderCallerNoop)
}
