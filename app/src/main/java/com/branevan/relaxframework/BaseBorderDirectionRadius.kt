/*
 * Border radius with x and y values and patterns, stored and serialized entirely by
 * BaseBoxModelProperty.
 */
package com.branevan.relaxframework

open class BaseBorderDirectionRadius : BaseBoxModelProperty {
    constructor(xValue: Double, xPattern: ModifierValuePattern,
                yValue: Double, yPattern: ModifierValuePattern)
        : super(xValue, xPattern, yValue, yPattern) {
    }

}
