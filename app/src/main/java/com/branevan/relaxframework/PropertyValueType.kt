/*
 * Tags property value kinds, each carrying a fixed integer code from zero to four.
 */
package com.branevan.relaxframework

enum class PropertyValueType(val value:Int) {
    EMPTY(0),
    INT32(1),
    DOUBLE(2),
    PATTERN(3),
    OBJECT(4),
}
