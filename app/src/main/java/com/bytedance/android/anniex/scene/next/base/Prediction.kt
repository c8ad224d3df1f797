/*
 * Holds one predicted value with its element type and confidence; equality and hash use only the
 * type and the value, so predictions that differ only in confidence count as duplicates in sets
 * and maps.
 */
package com.bytedance.android.anniex.scene.next.base

class Prediction<T>(val elementType: PredictElementType, val value: T? , val confidence: Double) {

    override fun hashCode(): Int {
        var i = elementType.hashCode() * 31
        return i + (value?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Prediction<*>) return false
        if (elementType != other.elementType) return false
        if (value != other.value) return false
        return true
    }

    override fun toString(): String {
        return "Prediction(elementType=$elementType, value=$value, confidence=$confidence)"
    }
}
