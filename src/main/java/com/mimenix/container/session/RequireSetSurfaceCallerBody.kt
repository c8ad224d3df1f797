/*
 * Hands RequireSetSurfaceCallerAction to the state machine's runOnce.
 */
package com.mimenix.container.session

import com.mimenix.container.session.state.LiteStateMachine

suspend fun requireSetSurfaceCallerBody(machine: LiteStateMachine) {
    machine.runOnce(RequireSetSurfaceCallerAction)
}
