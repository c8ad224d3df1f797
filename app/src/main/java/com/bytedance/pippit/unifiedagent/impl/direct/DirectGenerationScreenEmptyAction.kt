/*
 * Singleton zero-argument callback whose invoke does nothing.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

object DirectGenerationScreenEmptyAction : () -> Unit {
    override fun invoke(): Unit {
    }
}
