/*
 * Single-method callback given the position of the dismissed item; it can be written as a lambda.
 */
package com.bytedance.photodraweeview

fun interface OnDismissListener {

    fun onDismiss(position: Int)
}
