/*
 * No-argument callback whose invocation does nothing and returns Unit.
 */
package com.bytedance.pippit.homepage.widget

internal object CheckLoginThenAction : () -> Unit {
    override fun invoke() = Unit
}
