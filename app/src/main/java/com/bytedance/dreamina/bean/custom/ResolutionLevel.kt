/*
 * Coarse tiers that getCoverUrlByLevel maps to the smallest, middle and largest cover widths.
 */
package com.bytedance.dreamina.bean.custom

enum class ResolutionLevel {
    LOW,
    MEDIUM,
    HIGH
}
