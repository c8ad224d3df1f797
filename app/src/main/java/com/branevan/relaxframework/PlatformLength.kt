/*
 * Pairs a numeric length value with its private LengthType.
 */
package com.branevan.relaxframework

class PlatformLength(val value: Double, private val type: LengthType) {
}
