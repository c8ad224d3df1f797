/*
 * No-argument callback that forwards to action only if the guard given at construction was true.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

/** 仅在 [guard] 为 true 时执行 [action]。 */
class DirectGenerationScreenGuardedAction3 internal constructor(
    private val guard: Boolean,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (guard) {
            action.invoke()
        }
    }
}
