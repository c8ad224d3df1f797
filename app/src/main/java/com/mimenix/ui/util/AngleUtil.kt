/*
 * Tests whether an integer divides evenly by 180 or 90.
 */
package com.mimenix.ui.util

object AngleUtil {
    fun isMultipleOf180(v: Int) = v % 180 == 0

    fun isMultipleOf90(v: Int) = v % 90 == 0
}
