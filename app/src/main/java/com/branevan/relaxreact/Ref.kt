package com.branevan.relaxreact

/**
 * Mutable box, so every holder sees the same changing value.
 */
class Ref<T>(var value: T) {
    /** The value under the name the components read and write it by. */
    var current: T
        get() = value
        set(v) { value = v }
}
