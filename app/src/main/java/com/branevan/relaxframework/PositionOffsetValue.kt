/*
 * An offset corner with lambdas that give its vertical (v) and horizontal (h) amounts.
 */
package com.branevan.relaxframework

class PositionOffsetValue(val type: PositionOffsetType, val v: () -> Int, val h: () -> Int ) {
}
