/*
 * Reports scroll state changes with a flag, a Double and an optional index.
 */
package com.branevan.relaxframework

interface IScrollViewUIMethods {
    fun updateScrollState(isScrolling: Boolean,t: Double,index: Int?)
}
