/*
 * Runs a block on a chosen thread: DEFAULT runs it inline on the caller's thread, while MAIN and
 * WORKER post it through YxLynxModule.ctx.threadConfig to the UI or background thread.
 */
package com.lm.components.lynx.bridge.annotation

import com.lm.components.lynx.YxLynxModule

enum class CallOn {
    DEFAULT,
    MAIN,
    WORKER;

    fun execute(block: () -> Unit) {
        when (this) {
            DEFAULT -> block.invoke()
            MAIN -> YxLynxModule.ctx.threadConfig.postOnUiNow {
                block.invoke()
            }
            WORKER -> YxLynxModule.ctx.threadConfig.postOnBackground {
                block.invoke()
            }
        }
    }
}
