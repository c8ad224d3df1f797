/*
 * Conditional no-argument callback, and because guard is a val set at construction, each call
 * behaves the same way.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

/** 仅在 [guard] 为 true 时执行 [action]。 */
class DirectGenerationScreenGuardedAction2 internal constructor(
    private val guard: Boolean,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (guard) {
            action.invoke()
        }
    }
}
