/*
 * Empty action used by requireFirstFrameRenderCaller; invoking it has no effect.
 */
package com.mimenix.container.session

internal object RequireFirstFrameRenderCallerNoop : () -> Unit {
    override fun invoke() = Unit
}
