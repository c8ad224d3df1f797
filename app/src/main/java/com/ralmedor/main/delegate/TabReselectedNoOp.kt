package com.ralmedor.main.delegate

/**
 * A single shared instance whose Any? parameter also accepts null items.
 */
object TabReselectedNoOp : Function1<Any?, Unit> {
    // Reselecting a tab intentionally does nothing.
    override fun invoke(item: Any?) {
    }
}
