/*
 * Value holder for a base board's edges as floats, plus its center and half sizes as integers.
 */
package com.ralmedor.edit.operation.view

data class BaseBoardInfo(
    var baseBoardTop: Float,
    var baseBoardBottom: Float,
    var baseBoardLeft: Float,
    var baseBoardRight: Float,
    private var baseBoardCenterX: Int,
    private var baseBoardCenterY: Int,
    var baseBoardHalfWidth: Int,
    var baseBoardHalfHeight: Int
)
