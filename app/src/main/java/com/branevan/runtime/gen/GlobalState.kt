/*
 * Holds mutable screen and viewport sizes, pixel ratio, font scale, night mode, platform and
 * version strings in one data-class record.
 */
package com.branevan.runtime.gen

data class GlobalState(
    var screenWidth: Double,
    var screenHeight: Double,
    var viewportWidth: Double,
    var viewportHeight: Double,
    var devicePixelRatio: Double,
    var fontScale: Double,
    var nightMode: Boolean,
    var platform: String,
    var relaxVersion: String
) {
}
