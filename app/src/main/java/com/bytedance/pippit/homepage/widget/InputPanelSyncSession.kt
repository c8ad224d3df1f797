/*
 * Reports one input panel's lifecycle to the Lynx side as onInputPanelStateChange events until a
 * terminal event has been sent. Material updates, closing and submitting each build a lifecycle
 * object and emit it. Submitting is always terminal; closing is terminal unless native work is
 * still pending, and in that case a 30-second main-thread timeout sends a final terminal event.
 * The closed, submitted and terminal flags gate every later call, so nothing is sent after the
 * terminal event. Without a non-blank session id, every entry point returns at once.
 */
package com.bytedance.pippit.homepage.widget

import android.os.Handler
import android.os.Looper
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.log.BLog
import org.json.JSONObject

internal class InputPanelSyncSession(
private val sessionId: String?,
private val stateSnapshotProvider: () -> JSONObject,
private val hasPendingNativeWorkProvider: () -> Boolean,
) {

companion object {

private fun runTimeoutCheck(session: InputPanelSyncSession) {

session.emitTimeoutTerminalIfNeeded()

}

}

private val handler = Handler(Looper.getMainLooper())

/**
 * A single Runnable instance lets removeCallbacks cancel exactly the timeout that was posted
 * earlier.
 */
private val timeoutRunnable = Runnable {

runTimeoutCheck(this@InputPanelSyncSession)

}

private var closed: Boolean = false

private var submitted: Boolean = false

private var terminal: Boolean = false

private var cachedState: JSONObject? = null

fun onMaterialUpdate() {

// After a submit or a terminal event, material updates are ignored, so no event follows the end of
// the session.
if (!this.hasSessionId() || this.submitted || this.terminal) {

return

} else {

val hasPendingNativeWork = this.hasPendingNativeWorkProvider.invoke()

// A closed panel becomes terminal once no native work is pending anymore.
val isTerminal = this.closed && !hasPendingNativeWork

val lifecycle = this.buildLifecycle("material_update", hasPendingNativeWork, isTerminal)

this.emitStateChange("material_update", true, lifecycle)

if (isTerminal) {

this.markTerminal()

}

}

}

fun onSubmitted() {

if (!this.hasSessionId() || this.terminal) {

return

} else {

this.submitted = true

val lifecycle = this.buildLifecycle("submitted", false, true)

// A submit sends no state, so cachedState keeps the last snapshot sent with an earlier update or
// close.
this.emitStateChange("submitted", false, lifecycle)

this.markTerminal()

}

}

fun onClosed() {

if (!this.hasSessionId() || this.submitted || this.terminal) {

return

} else {

this.closed = true

val hasPendingNativeWork = this.hasPendingNativeWorkProvider.invoke()

val lifecycle = this.buildLifecycle("closed", hasPendingNativeWork, !hasPendingNativeWork)

this.emitStateChange("closed", true, lifecycle)

// With pending work, the session stays open. A later material update that finds no pending work,
// or the timeout, ends it.
if (hasPendingNativeWork) {

this.scheduleTimeout()

} else {

this.markTerminal()

}

}

}

private fun emitTimeoutTerminalIfNeeded() {

// The timeout only acts on a session that was closed and has not ended yet.
if (!this.hasSessionId() || this.submitted || this.terminal || !this.closed) return

val sessionId = this.sessionId

if (sessionId != null && !sessionId.isBlank()) {

val state = this.cachedState

// Falls back to a fresh snapshot when no state has been sent yet.
val targetState = state ?: runCatching {

this.stateSnapshotProvider.invoke()

}.getOrNull()

val detail = JSONObject().apply {

this.put("sessionId", sessionId)

this.put("reason", "material_update")

if (targetState != null) {

this.put("state", targetState)

}

val lifecycle = this@InputPanelSyncSession.buildLifecycle("material_update", false, true)

lifecycle.put("timeoutAt", System.currentTimeMillis())

this.put("lifecycle", lifecycle)

}

LynxMsgCenter.sendEvent("onInputPanelStateChange", "", detail) {

}

BLog.warn("InputPanelSyncSession", "sendInputPanelStateChange terminal timeout sessionId=$sessionId")

this.markTerminal()

}

}

private fun buildLifecycle(reason: String, hasPendingNativeWork: Boolean, isTerminal: Boolean): JSONObject {

return JSONObject().apply {

this.put("isClosed", this@InputPanelSyncSession.closed || reason == "closed")

this.put("hasPendingNativeWork", hasPendingNativeWork)

this.put("isTerminal", isTerminal)

}

}

private fun emitStateChange(reason: String, includeState: Boolean, lifecycle: JSONObject) {

val sessionId = this.sessionId

if (sessionId != null && !sessionId.isBlank()) {

val detail = JSONObject()

detail.put("sessionId", sessionId)

detail.put("reason", reason)

if (includeState) {

// The snapshot is not wrapped in runCatching here, so an exception from the provider reaches the
// caller before any event is sent.
this.cachedState = this.stateSnapshotProvider.invoke()

detail.put("state", this.cachedState)

}

detail.put("lifecycle", lifecycle)

LynxMsgCenter.sendEvent("onInputPanelStateChange", "", detail) {

}

BLog.info("InputPanelSyncSession", "sendInputPanelStateChange reason=$reason sessionId=$sessionId lifecycle=$lifecycle")

}

}

// Gives pending native work 30 seconds before a terminal timeout event is sent.
private fun scheduleTimeout() {

// Calling onClosed again while work is still pending restarts the 30-second window instead of
// stacking a second timeout.
this.handler.removeCallbacks(this.timeoutRunnable)

this.handler.postDelayed(this.timeoutRunnable, 30000L)

}

private fun markTerminal() {

this.terminal = true

this.handler.removeCallbacks(this.timeoutRunnable)

}

private fun hasSessionId(): Boolean {

return this.sessionId != null && this.sessionId.isNotBlank()

}

}
