/*
 * Timing curve kinds, each with a fixed Int code from 0 to 6.
 */
package com.branevan.relaxframework

enum class TimingFunctionTypeEnum(val value: Int) {
    Linear(0),
    EaseIn(1),
    EaseOut(2),
    EaseInEaseOut(3),
    SquareBezier(4),
    CubicBezier(5),
    Steps(6);
}
