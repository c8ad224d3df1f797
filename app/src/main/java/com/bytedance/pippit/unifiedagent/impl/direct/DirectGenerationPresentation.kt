package com.bytedance.pippit.unifiedagent.impl.direct

/** The title and subtitle the direct generation card shows for its current phase. */
data class DirectGenerationPresentation(
    val title: String,
    val subtitle: String,
) {
    val description: String
        get() = subtitle
}
