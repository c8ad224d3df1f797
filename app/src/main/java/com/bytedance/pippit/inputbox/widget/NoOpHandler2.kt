/*
 * A single shared no-argument callback whose invocation has no effect and returns Unit.
 */
package com.bytedance.pippit.inputbox.widget

private object NoOpHandler2 : Function0<Unit> {
    override fun invoke() {
    }
}
