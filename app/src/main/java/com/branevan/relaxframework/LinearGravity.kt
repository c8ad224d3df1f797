/*
 * Eleven alignment choices, each paired with an integer code numbered 0 through 10 in declaration
 * order.
 */
package com.branevan.relaxframework

enum class LinearGravity(public val value: Int, ) {
    None(0),
    Top(1),
    Bottom(2),
    Left(3),
    Right(4),
    CenterVertical(5),
    CenterHorizontal(6),
    SpaceBetween(7),
    Start(8),
    End(9),
    Center(10)
}
