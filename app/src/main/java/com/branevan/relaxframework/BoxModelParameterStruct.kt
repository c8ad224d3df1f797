/*
 * Holds read-only x and y values, each paired with an integer pattern, all assigned once in init
 * from the constructor.
 */
package com.branevan.relaxframework

class BoxModelParameterStruct(xValue: Double, xPattern: Int, yValue: Double, yPattern: Int) {
    val xValue: Double

    val xPattern: Int

    val yValue: Double

    val yPattern: Int

    init {
        this.xValue = xValue
        this.xPattern = xPattern
        this.yValue = yValue
        this.yPattern = yPattern
    }
}
