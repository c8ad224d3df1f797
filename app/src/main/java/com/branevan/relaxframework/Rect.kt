/*
 * Immutable rectangle stored as a left and top origin plus width and height.
 */
package com.branevan.relaxframework

class Rect(val left: Double, val top: Double, val width: Double, val height: Double)
