package com.bytedance.pippit.unifiedagent.impl.shell

enum class UnifiedAgentKeyboardOwner {
    NONE,
    EXTERNAL_LYNX_EDITOR,
}
