/*
 * A signal whose current value of type T is read through getValue.
 */
package com.branevan.relaxframework

interface ISignal<T> : SignalBase {
    fun getValue(): T
}
