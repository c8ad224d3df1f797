/*
 * Six justification modes with int codes 0 to 5, returned by getValue; for example, SpaceBetween
 * yields 3. The codes match declaration order.
 */
package com.branevan.relaxframework

enum class JustifyContent constructor(value: Int) {
    Start(0),
    Center(1),
    End(2),
    SpaceBetween(3),
    SpaceAround(4),
    SpaceEvenly(5);

    private val value: Int
    init {
        this.value = value
    }
    fun getValue(): Int {
        return this.value
    }

}
