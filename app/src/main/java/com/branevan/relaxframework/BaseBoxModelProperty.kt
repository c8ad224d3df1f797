/*
 * Holds an x value and a y value, each paired with a ModifierValuePattern, and flattens them into
 * a BoxModelParameterStruct.
 */
package com.branevan.relaxframework

open class BaseBoxModelProperty {

    constructor(xValue: Double, xPattern: ModifierValuePattern,
                yValue: Double, yPattern: ModifierValuePattern) {
        this.xValue = xValue
        this.xPattern = xPattern
        this.yValue = yValue
        this.yPattern = yPattern
    }

    private var xValue: Double = 0.toDouble()
    lateinit var xPattern: ModifierValuePattern

    private var yValue: Double = 0.toDouble()
    lateinit var yPattern: ModifierValuePattern

    /**
     * Returns a new empty list here; subclasses may override it.
     */
    open fun createList(): ArrayList<Any> {
        return ArrayList<Any>()
    }

    /**
     * Passes each pattern's value code rather than the enum itself; the lateinit patterns are set
     * by the only constructor.
     */
    open fun toStruct(): BoxModelParameterStruct {
        return BoxModelParameterStruct(
            this.xValue,
            this.xPattern.value,
            this.yValue,
            this.yPattern.value
        )
    }
}
