/*
 * Pairs a showcase type with the URL of its content.
 */
package com.bytedance.ralmedor.skilldetail

data class SkillShowcase(
    val type: SkillShowcaseType,
    val url: String
)
