/*
 * Supplies a shared callback that does nothing.
 */
package com.bytedance.pippit.inputbox.panel.impl

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
