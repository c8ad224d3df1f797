package com.branevan.relaxframework

// A data cell, with an internal data storage location, and a
// read/write interface.
open class Signal<T>(value: T, options: SignalOptions<T>?) {
    /**
     * Always set in init, so it is never read uninitialised.
     */
    lateinit var _instance: State<T>

    init {
        _instance = createStateNew(value, options)
    }

    open fun getValue(): T {
        return _instance.getValue()
    }

    /**
     * Reads through _instance.getValue(), not read() as getValue() here does.
     */
    open fun update(cb: (value: T) -> T) {
        _instance.setValue(cb(_instance.getValue()))
    }
}
