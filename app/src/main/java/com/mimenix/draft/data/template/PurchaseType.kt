/*
 * Int extension that is true only when the value is exactly 1, false otherwise.
 */
package com.mimenix.draft.data.template

fun Int.isTypeOne() = this == 1
