/*
 * Canonicalizes raw task type text to an upper-case, underscore form, yielding null for null or
 * blank input, alongside the set of accepted names.
 */
package com.bytedance.pippit.homepageimpl.router

internal object HomepageInputTaskTypes {
    val validTaskTypes = setOf(
        "VIDEO",
        "PRODUCT_IMAGE",
        "DIGITAL_HUMAN",
        "POSTER",
        "VIDEO_PART",
        "NEST_DRAMA",
        "UNIFIED_AGENT",
    )

    fun normalizeTaskType(taskType: String?): String? {
        return taskType
            ?.trim()
            ?.ifEmpty { null }
            ?.uppercase()
            ?.replace("-", "_")
            ?.let {
                // Joined spellings are split here, so "unifiedagent" ends as "UNIFIED_AGENT".
                when (it) {
                    "DIGITALHUMAN" -> "DIGITAL_HUMAN"
                    "UNIFIEDAGENT" -> "UNIFIED_AGENT"
                    else -> it
                }
            }
    }
}
