/*
 * Runs each task from the praise dialog on a new coroutine in the default dispatcher pool and
 * returns without waiting for it.
 */
package com.bytedance.ralmedor.ugimpl.praise.config

import com.bytedance.praisedialoglib.depend.IPraiseDialogAsyncThreadConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PraiseAsyncThreadConfigImpl : IPraiseDialogAsyncThreadConfig {

    override fun execute(runnable: Runnable?) {
        GlobalScope.launch (Dispatchers.Default){
            // A null runnable still launches a coroutine, which then does nothing.
            runnable?.run()
        }
    }
}
