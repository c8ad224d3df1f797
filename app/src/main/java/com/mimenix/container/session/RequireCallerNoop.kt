/*
 * Empty action that requireCaller hands to runOnce; invoking it does nothing.
 */
package com.mimenix.container.session

internal object RequireCallerNoop : () -> Unit {
    override fun invoke() = Unit
}
