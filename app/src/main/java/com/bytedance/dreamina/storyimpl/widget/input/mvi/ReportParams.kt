package com.bytedance.dreamina.storyimpl.widget.input.mvi

internal object ReportParams {

    // Both use scenes are reported as "use"; anything else is not reported
    fun normalizeUseScene(s: String?): String? {
        // Exact, case-sensitive match; null input returns null.
        return when (s) {
            "use",
            "use_inbox"
                -> "use"
            else -> null
        }
    }
}
