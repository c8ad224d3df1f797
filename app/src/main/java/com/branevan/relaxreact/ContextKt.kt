/*
 * Global counter plus a factory wrapping a default value in a Context.
 */
package com.branevan.relaxreact

var contextIdCounter = 0

fun <T> createContext(defaultValue: T): Context<T> {
    return Context<T>(defaultValue)
}
