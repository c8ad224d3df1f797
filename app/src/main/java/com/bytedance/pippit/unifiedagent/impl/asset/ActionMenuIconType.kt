package com.bytedance.pippit.unifiedagent.impl.asset

/** The icon shown beside each entry of the asset page's action menu. */
enum class ActionMenuIconType {
    PREVIEW,
    REFERENCE,
    DOWNLOAD,
}
