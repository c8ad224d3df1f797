/*
 * Generic immutable holder of five typed values with structural equality.
 */
package com.mimenix.ui.mvi

data class Tuple5<A, B, C, D, E>(
    val a: A,
    val b: B,
    val c: C,
    val d: D,
    val e: E
)
