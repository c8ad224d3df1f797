/*
 * Holds the mutable counters gathered for one layout pass, including a per-reason tally of measure
 * callbacks, and compares instances by value so that two snapshots with the same counts are equal.
 */
package com.mimenix.loom.yoga.event

class LayoutData(
    var layouts: Int = 0,
    var measures: Int = 0,
    var maxMeasureCache: Int = 0,

    var cachedLayouts: Int = 0,
    var cachedMeasures: Int = 0,

    var measureCallbacks: Int = 0,
    val measureCallbackReasonsCount: IntArray = IntArray(LayoutPassReason.COUNT.value)
) {
    /**
     * Folds the six counters with factor 31 in the same order equals checks them, then adds the
     * array's content hash; since every counter is a var, changing one changes the hash.
     */
    override fun hashCode(): Int {

        return (
            ((
                (
                    (31 * layouts + measures) *
                        31 + cachedLayouts
                    ) *
                    31 + cachedMeasures
                ) *
                31 + measureCallbacks) *
                31 + maxMeasureCache) *
            31 + measureCallbackReasonsCount.contentHashCode()
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LayoutData

        if (layouts != other.layouts) return false
        if (measures != other.measures) return false
        if (cachedLayouts != other.cachedLayouts) return false
        if (cachedMeasures != other.cachedMeasures) return false
        if (measureCallbacks != other.measureCallbacks) return false
        if (maxMeasureCache != other.maxMeasureCache) return false
        // Arrays compare by identity with !=, so contentEquals is needed for element-wise
        // equality.
        if (!measureCallbackReasonsCount.contentEquals(other.measureCallbackReasonsCount)) return false

        return true
    }
}
