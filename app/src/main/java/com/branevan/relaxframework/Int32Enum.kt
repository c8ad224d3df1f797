/*
 * Wraps a fixed Int code, readable as a JVM field or through getValue.
 */
package com.branevan.relaxframework

open class Int32Enum {

    @JvmField val value: Int

    constructor(value: Int) {
        this.value = value
    }

    fun getValue(): Int{
        return this.value
    }
}
