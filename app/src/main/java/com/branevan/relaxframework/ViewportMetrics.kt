/*
 * Immutable viewport width, height and pixel ratio, with an isLogicalSize flag.
 */
package com.branevan.relaxframework

class ViewportMetrics(val width: Double, val height: Double, val pixelRatio: Double, val isLogicalSize: Boolean)
