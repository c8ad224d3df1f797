/*
 * Maps a list index to the key that keyOf returns for the item there.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

internal class ItemKeyAt(
    private val keyOf: (UnifiedAgentGuidanceQueueItem) -> Any?,
    private val items: List<UnifiedAgentGuidanceQueueItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = keyOf(items[index])
}
