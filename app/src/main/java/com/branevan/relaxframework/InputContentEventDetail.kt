/*
 * Carries an input's text value together with an Int cursor.
 */
package com.branevan.relaxframework

class InputContentEventDetail(value: String, cursor: Int) {
    var value: String
    var cursor: Int
    init {
        this.value = value
        this.cursor = cursor
    }
}
