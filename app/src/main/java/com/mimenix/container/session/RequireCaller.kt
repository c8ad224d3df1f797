/*
 * Passes a no-op to the state machine's runOnce, first pausing 500 ms when ISessionSetting refuses
 * entry for a non-Template scene.
 */
package com.mimenix.container.session

import com.bytedance.android.broker.Broker
import com.mimenix.container.session.config.ISessionSetting
import com.mimenix.container.session.core.Scene
import com.mimenix.container.session.state.LiteStateMachine
import kotlinx.coroutines.delay

suspend fun requireCaller(session: CommonSession, machine: LiteStateMachine) {
    val sessionSetting = Broker.b.a().a(ISessionSetting::class.java).e() as ISessionSetting
    if (!sessionSetting.canEnterSession(session) &&
        session.sessionScene.scene != Scene.Template
    ) {
        // This is a fixed pause, and entry is not rechecked afterward.
        delay(500L)
    }
    machine.runOnce(RequireCallerNoop)
}
