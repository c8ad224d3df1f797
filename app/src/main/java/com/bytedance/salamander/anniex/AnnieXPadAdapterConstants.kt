/*
 * Keeps width, margin and scale numbers in mutable companion fields shared by every caller, so a
 * change made anywhere is seen everywhere.
 */
package com.bytedance.salamander.anniex

open class AnnieXPadAdapterConstants {
    companion object {
        var smallWidth: Double = 480.0
        var largeWidth: Double = 704.0
        var maxWidth: Double = 960.0
        var minWidth: Double = 500.0
        var margin: Double = 20.0
        var sidebarWidth: Double = 290.0
        var itemWidth: Double = 420.0
        var contentWidth: Double = 560.0
        var scaleRatio: Double = 0.73
    }
}
