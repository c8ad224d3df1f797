/*
 * Readable and writable signal: it keeps ISignal's getValue and adds setValue, which Signal.update
 * uses to store results.
 */
package com.branevan.relaxframework

interface State<T> : ISignal<T> {
    override fun getValue(): T
    fun setValue(value: T)
}
