/*
 * Wraps a Long callback, and guard is fixed at construction, so every invoke either forwards the
 * value unchanged or drops it.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

/** 仅在 [guard] 为 true 时以传入的值执行 [action]。 */
class DirectGenerationScreenGuardedLongAction1 internal constructor(
    private val guard: Boolean,
    private val action: (Long) -> Unit,
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        if (guard) {
            action.invoke(p1)
        }
    }
}
