package com.bytedance.pippit.unifiedagent.impl.asset

/**
 * baseUrl is optional and defaults to null.
 */
data class RemoteDocumentText(val content: String, val html: Boolean, val baseUrl: String? = null)
