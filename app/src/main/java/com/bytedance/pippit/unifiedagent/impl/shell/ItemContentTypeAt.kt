/*
 * Adapts a content-type function into a lookup by index over a fixed item list.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

internal class ItemContentTypeAt(
    private val contentType: (UnifiedAgentGuidanceQueueItem) -> Any?,
    private val items: List<UnifiedAgentGuidanceQueueItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
