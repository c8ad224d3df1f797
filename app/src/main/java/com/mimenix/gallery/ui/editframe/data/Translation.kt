/*
 * Immutable generic pair of x and y offsets produced by TransformUtils.
 */
package com.mimenix.gallery.ui.editframe.data

data class Translation<T>(
    val x: T,
    val y: T
)
