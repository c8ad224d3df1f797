/*
 * Holds an integer id and a default value of type T, both fixed at construction.
 */
package com.branevan.relaxframework

class RelaxContext<T> constructor(___id: Int, ___defaultValue: T) {
    val id: Int = ___id
    private val defaultValue: T = ___defaultValue
}
