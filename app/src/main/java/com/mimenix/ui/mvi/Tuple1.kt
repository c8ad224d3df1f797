/*
 * Single-value holder with data-class equality, copy and destructuring.
 */
package com.mimenix.ui.mvi

data class Tuple1<A>(
    val a: A,
)
