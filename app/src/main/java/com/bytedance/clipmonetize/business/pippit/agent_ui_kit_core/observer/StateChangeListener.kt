/*
 * Callback for observed values; a lambda can implement it, and onError does nothing unless
 * overridden.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer

fun interface StateChangeListener<T> {
    fun onValue(value: T)
    fun onError(throwable: Throwable) {}
}
