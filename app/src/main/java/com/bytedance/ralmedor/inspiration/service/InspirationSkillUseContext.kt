/*
 * Holds a skill id plus optional material guide words, which may be null.
 */
package com.bytedance.ralmedor.inspiration.service

data class InspirationSkillUseContext(
    val skillId: String,
    val materialGuideWords: String?,
)
