/*
 * Two-value holder compared on both fields through data-class equality.
 */
package com.mimenix.ui.mvi

data class Tuple2<A, B>(
    val a: A,
    val b: B
)
