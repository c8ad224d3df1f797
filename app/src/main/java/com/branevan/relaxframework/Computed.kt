/*
 * Wraps a ComputedImpl built from the callback and options, and value reads through it on every
 * access.
 */
package com.branevan.relaxframework

open class Computed<T>(cb: () -> T?, options: SignalOptions<T>?) {
    private val instance: IComputed<T> = ComputedImpl(cb, options)
    open val value: T?
        get() {
            return this.instance.getValue()
        }
}
