/*
 * Long-taking callback that passes its argument through to action only when the construction-time
 * guard was true.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

/** 仅在 [guard] 为 true 时以传入的值执行 [action]。 */
class DirectGenerationScreenGuardedLongAction2 internal constructor(
    private val guard: Boolean,
    private val action: (Long) -> Unit,
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        if (guard) {
            action.invoke(p1)
        }
    }
}
