package com.bytedance.pippit.unifiedagent.impl.asset

/**
 * lazy grid 的默认 contentType，恒为 null。
 */
public object UnifiedAgentAssetGridContentTypeFunction : Function1<Any?, Nothing?> {
    /**
     * Null gives every item one shared content type for reuse.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
