/*
 * Single callback that takes a session id; FlowContainerLoader.release calls it as its last
 * teardown step.
 */
package com.bytedance.ies.bullet.flow

interface FlowContainerLifeCycle {

    fun onSessionDestroy(sessionId: String)
}
