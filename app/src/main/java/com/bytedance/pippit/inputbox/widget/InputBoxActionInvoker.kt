package com.bytedance.pippit.inputbox.widget

// Runs the given action right away.
object InputBoxActionInvoker : Function1<() -> Unit, Unit> {

    /**
     * Runs on the caller's thread; exceptions from action reach the caller.
     */
    override fun invoke(action: () -> Unit) {
        action.invoke()
    }
}
