package com.mimenix.paas

/**
 * Each scope instance has its own done flag and result; RunScope's result is Unit.
 */
sealed class Scope<T> {

    var done: Boolean = false

    val result: CallResult<T> = CallResult<T>()

    /** The result and done flag under the names some callers use. */
    val callResult: CallResult<T>
        get() = result

    var handled: Boolean
        get() = done
        set(value) {
            done = value
        }

    class CallScope<T> : Scope<T>()
    class RunScope : Scope<Unit>()

}
