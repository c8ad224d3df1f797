/*
 * Empty no-argument action; invoking it returns Unit and does nothing.
 */
package com.mimenix.container.session

internal object RequireSetSurfaceCallerNoop : () -> Unit {
    override fun invoke() = Unit
}
