/*
 * Two length units, each tagged with an integer code starting at zero.
 */
package com.branevan.relaxframework

enum class LengthType(val value: Int) {
    NUMBER(0),
    PERCENT(1);
}
