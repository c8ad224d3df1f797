/*
 * Four layout directions, including two reversed ones, each carrying an integer code from 0 to 3.
 */
package com.branevan.relaxframework

enum class LinearOrientation(val value: Int) {
    Horizontal(0),
    Vertical(1),
    HorizontalReverse(2),
    VerticalReverse(3);
}
