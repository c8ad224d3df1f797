/*
 * Supplies a shared do-nothing callback for above-input content actions.
 */
package com.bytedance.pippit.homepage.widget

internal object AboveInputContentNoop : () -> Unit {
    override fun invoke() = Unit
}
