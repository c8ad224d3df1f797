package com.bytedance.ralmedor.inspiration.service

/** The first media form of a nest template: what to pick, how many, and the key it maps to. */
data class InspirationNestMediaForm(
    val name: String,
    val displayName: String,
    val type: InspirationNestMediaType,
    val minimum: Int,
    val maximum: Int,
    val mapTo: String,
) {
    val pickerMaximum: Int
        get() = maximum
}
