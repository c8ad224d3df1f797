/*
 * Nine stack alignments numbered 0 to 8 row by row, top to bottom and left to right within each
 * row.
 */
package com.branevan.relaxframework

enum class StackAlignment(val value: Int) {
    TopLeft(0),
    TopCenter(1),
    TopRight(2),
    CenterLeft(3),
    Center(4),
    CenterRight(5),
    BottomLeft(6),
    BottomCenter(7),
    BottomRight(8)
}
