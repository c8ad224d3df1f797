/*
 * Calls each listener in order with the same event, either directly or inside the batch runner;
 * listeners appended during the loop are also called in that pass.
 */
@file:JvmName("EventEmitterKt")

package com.branevan.relaxreact

fun _emitListeners(
    listeners: ArrayList<(Map<String, Any>) -> Unit>?,
    event: Map<String, Any>,
    batchRunner: (((() -> Unit) -> Unit))?,
) {
    if (listeners == null) return
    val emit: () -> Unit = {
        // The size is read again on every pass.
        var i = 0
        while (i < listeners.size) {
            listeners[i](event)
            i++
        }
    }
    val runner = batchRunner
    if (runner != null) {
        runner(emit)
    } else {
        emit()
    }
}
