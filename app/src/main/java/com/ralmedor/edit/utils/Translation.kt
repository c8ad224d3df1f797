/*
 * Generic x/y pair that TransformUtils returns with either Float or Double values.
 */
package com.ralmedor.edit.utils

data class Translation<T>(
    val x: T,
    val y: T
)
