/*
 * Wraps the string value passed when setting an input.
 */
package com.branevan.relaxframework

class InputSetValueParams(value: String) {
    var value: String

    init {
        this.value = value
    }
}
