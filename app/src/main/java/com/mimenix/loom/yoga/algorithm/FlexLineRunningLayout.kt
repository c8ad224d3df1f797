/*
 * Holds the mutable sums and sizes for one flex line while layout runs. Equality, hashing and the
 * text form all cover the same five fields, so two instances match only when every field matches.
 */
package com.mimenix.loom.yoga.algorithm

/**
 * Flex 行在布局过程中使用的可变数据
 */
class FlexLineRunningLayout(
    // 本行增长系数总和
    var totalFlexGrowFactors: Float = 0.0f,
    // 本行收缩系数总和
    var totalFlexShrinkScaledFactors: Float = 0.0f,
    // 本行剩余的自由空间
    var remainingFreeSpace: Float = 0.0f,
    var mainDim: Float = 0.0f,
    var crossDim: Float = 0.0f,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlexLineRunningLayout) return false

        // compareTo is used instead of == so that NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Float.hashCode below.
        if (totalFlexGrowFactors.compareTo(other.totalFlexGrowFactors) != 0) return false
        if (totalFlexShrinkScaledFactors.compareTo(other.totalFlexShrinkScaledFactors) != 0) return false
        if (remainingFreeSpace.compareTo(other.remainingFreeSpace) != 0) return false
        if (mainDim.compareTo(other.mainDim) != 0) return false
        if (crossDim.compareTo(other.crossDim) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the five field hashes with multiplier 31, in the same field order that equals
        // checks.
        var result = totalFlexGrowFactors.hashCode()
        result = 31 * result + totalFlexShrinkScaledFactors.hashCode()
        result = 31 * result + remainingFreeSpace.hashCode()
        result = 31 * result + mainDim.hashCode()
        result = 31 * result + crossDim.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlexLineRunningLayout(totalFlexGrowFactors=$totalFlexGrowFactors, totalFlexShrinkScaledFactors=$totalFlexShrinkScaledFactors, remainingFreeSpace=$remainingFreeSpace, mainDim=$mainDim, crossDim=$crossDim)"
    }
}
