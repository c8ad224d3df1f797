/*
 * Wraps a no-argument callback, and guard is fixed at construction, so every invoke either runs it
 * or skips it.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

/** 仅在 [guard] 为 true 时执行 [action]。 */
class DirectGenerationScreenGuardedAction1 internal constructor(
    private val guard: Boolean,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (guard) {
            action.invoke()
        }
    }
}
