/*
 * Wraps the input value string in a mutable property.
 */
package com.branevan.relaxframework

class InputCommonEventDetail(value: String) {
    var value: String
    init {
        this.value = value
    }
}
