/*
 * Three levels, each paired with a string; MID maps to "middle".
 */
package com.mimenix.core.context

enum class LevelType(val value: String) {
    LOW("low"),
    MID("middle"),
    HIGH("high")
}
