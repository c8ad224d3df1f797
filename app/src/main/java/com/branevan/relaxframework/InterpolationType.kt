/*
 * Three interpolation kinds carrying int codes 0 to 2, returned by getValue.
 */
package com.branevan.relaxframework

enum class InterpolationType constructor(value: Int) {
    Raw(0),
    Signal(1),
    Reactive(2);

    private val value: Int
    init {
        this.value = value
    }
    fun getValue(): Int {
        return this.value
    }
}
