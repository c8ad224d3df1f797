package com.mimenix.util

object UIUtils {
    // Rounds value up to a multiple of alignment (a power of two)
    fun alignUp(value: Int, alignment: Int): Int {
        // For example, alignUp(13, 8) gives 20 and -8, which is 16.
        return  ((value + alignment - 1) and - alignment)
    }
}
