/*
 * Bridges the resource library's ThreadPoolExecutor onto coroutines: each submitted Runnable runs
 * inside a coroutine launched on ResourceManager, and that scope's context decides the thread.
 */
package com.mimenix.effectplatform.resource

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.Runnable
import com.lemon.librespool.model.gen.ThreadPoolExecutor
import kotlinx.coroutines.launch

class ResourceThreadPoolExecutor:ThreadPoolExecutor() {
    companion object {

        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null && PatchProxy.a(this, redirector, false, 157533).a) {
        }
    }

    override fun execute(runnable: Runnable?) {
        val redirector = quickRedirect
        if (redirector != null) {
            val proxy = PatchProxy.a(runnable, this, redirector, false, 157532)
            if (proxy.a) {
                return
            }
        }
        // A null runnable is silently dropped. Otherwise execute returns as soon as the coroutine
        // is launched and does not wait for run to finish.
        runnable ?: return
        ResourceManager.launch {
            runnable.run()
        }
    }
}
