/*
 * Holds a function that derives a value of type T from state S.
 */
package com.mimenix.ui.mvi

class StateSelector<S, T>(
    val select: (S) -> T
)
