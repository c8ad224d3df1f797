/*
 * Generic immutable holder of four typed values with structural equality.
 */
package com.mimenix.ui.mvi

data class Tuple4<A, B, C, D>(
    val a: A,
    val b: B,
    val c: C,
    val d: D
)
