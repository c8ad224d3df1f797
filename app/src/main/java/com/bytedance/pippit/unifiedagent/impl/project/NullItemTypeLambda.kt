package com.bytedance.pippit.unifiedagent.impl.project

// Default content type for lazy list items: none
private val NullItemTypeLambda = { _: Any? -> null }
