/*
 * Remembers in memory which publish-success share guides were already shown, so each guide shows
 * at most once per scene and operation or content. markShownIfAbsent checks and records the keys
 * in one synchronized step, and removeGuide removes the same keys to roll back.
 */
package com.bytedance.dreamina.report.business.reporter.ug

/** 发布成功分享引导去重（内存态，超过 200 条时按插入顺序淘汰最早的键）。 */
object PublishSuccessShareGuideDeduplicator {

    private val sentKeys = LinkedHashSet<String>()

    /**
     * 构建去重键列表：有 operation_id 时返回 [scene:operation:opId, scene:content:id]；无 opId 时返回 [scene:content:id]。
     */
    private fun buildKeys(
        guideScene: String,
        operationId: String?,
        contentId: String
    ): List<String> {
        val keys = mutableListOf<String>()
        val normalizedOp = operationId?.takeIf { it.isNotBlank() }
        if (normalizedOp != null) {
            keys.add("$guideScene:operation:$normalizedOp")
        }
        keys.add("$guideScene:content:$contentId")
        return keys
    }

    /**
     * 回滚 markShownIfAbsent 记录的键。
     */
    @Synchronized
    fun removeGuide(
        guideScene: String,
        operationId: String?,
        contentId: String
    ) {
        val keys = buildKeys(guideScene, operationId, contentId)
        sentKeys.removeAll(keys)
    }

    /**
     * 若尚未展示则 mark 并返回 true（本次成功展示）；已展示过返回 false。
     */
    @Synchronized
    fun markShownIfAbsent(
        guideScene: String,
        operationId: String?,
        contentId: String
    ): Boolean {
        val keys = buildKeys(guideScene, operationId, contentId)
        // A match on any key blocks the guide: after ("s", "op-1", "c1"), the call ("s", "op-1",
        // "c2") hits s:operation:op-1 and returns false.
        if (keys.any { it in sentKeys }) return false
        sentKeys.addAll(keys)
        // LinkedHashSet keeps insertion order, so first() is the oldest key; at 201 keys, one
        // removal brings the set back to 200.
        while (sentKeys.size > 200) {
            sentKeys.remove(sentKeys.first())
        }
        return true
    }
}
