/*
 * Singleton zero-argument callback; calling it changes no state.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

object DirectGenerationScreenResetAction : () -> Unit {
    override fun invoke(): Unit {
    }
}
