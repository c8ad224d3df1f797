package com.bytedance.pippit.unifiedagent.impl.asset

/** What an asset page entry is; stored by name and read back with valueOf. */
enum class UnifiedAgentAssetItemType {
    FOLDER,
    IMAGE,
    VIDEO,
    AUDIO,
    DOCUMENT,
    OTHER,
}
