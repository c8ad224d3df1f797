/*
 * A callback that asks the fragment's input delegate to handle the action it intercepted.
 */
package com.bytedance.ralmedor

import kotlin.jvm.functions.Function0

internal class InputDelegateAction(private val fragment: ProducerFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.inputDelegate.handleInterceptedAction()
    }
}
