/*
 * Singleton callback taking an Int; it ignores the argument and does nothing.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

object DirectGenerationScreenIndexAction : (Int) -> Unit {
    override fun invoke(p1: Int): Unit {
    }
}
