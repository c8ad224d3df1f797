package com.bytedance.pippit.unifiedagent.impl.direct

enum class DirectGenerationPrimaryAction {
    CANCEL,
    RETRY,
    REGENERATE,
}
