/*
 * Mutable payload holding the scrollable content height and width as doubles.
 */
package com.branevan.relaxframework

class ScrollViewEventContentSizeChangedDetail (
    var scrollHeight: Double,
    var scrollWidth: Double
)
