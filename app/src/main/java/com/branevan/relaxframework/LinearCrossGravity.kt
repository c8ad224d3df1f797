/*
 * Five cross-axis alignment options, each paired with an integer code from 0 to 4.
 */
package com.branevan.relaxframework

enum class LinearCrossGravity(val value: Int, ) {
    None(0),
    Start(1),
    End(2),
    Center(3),
    Stretch(4),
}
