/*
 * Three-value holder, emitted per state by MviViewOnEachMap5Collector.
 */
package com.mimenix.ui.mvi

data class Tuple3<A, B, C> (
    val a: A,
    val b: B,
    val c: C
)
