package com.mimenix.paas

/**
 * Each scope instance has its own done flag and result; RunScope's result is Unit.
 */
sealed class Scope<T> {

    var done: Boolean = false

    val result: CallResult<T> = CallResult<T>()

    class CallScope<T> : Scope<T>()
    class RunScope : Scope<Unit>()

}
