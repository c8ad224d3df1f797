/*
 * The four corners an offset can be measured from, each with an integer code.
 */
package com.branevan.relaxframework

enum class PositionOffsetType(val value: Int) {
    TopLeft(0),
    TopRight(1),
    BottomLeft(2),
    BottomRight(3);
}
