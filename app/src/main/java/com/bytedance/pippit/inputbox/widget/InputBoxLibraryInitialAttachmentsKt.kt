/*
 * Reports whether two Int values are equal, using plain == comparison.
 */
package com.bytedance.pippit.inputbox.widget

internal fun hasSameValue(first: Int, second: Int): Boolean = first == second
