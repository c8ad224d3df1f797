package com.bytedance.pippit.unifiedagent.impl.asset

/** Where the asset page's items come from: the user's works or their upload history. */
enum class UnifiedAgentAssetSource {
    WORKS,
    HISTORY_UPLOAD,
}
