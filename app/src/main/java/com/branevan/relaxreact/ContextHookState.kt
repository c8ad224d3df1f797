/*
 * Hook state that subscribes its owning component instance to a context provider when created and
 * unsubscribes it on cleanup.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.e

class ContextHookState<T>(ctx: Context<T>) : HookState(HookType.Context) {
    var provider: ContextProvider? = null
        private set

    override fun cleanup() {
        if (this.instance != null && this.provider != null) {
            this.provider?.removeSubscriber(this.instance!!)
        }
    }

    /**
     * If no provider is found, provider stays null and cleanup does nothing.
     */
    init {
        val provider = this.instance?.contextProviders?.e(ctx.id)
        if (provider != null) {
            this.provider = provider
            this.provider!!.addSubscriber(this.instance!!)
        }
    }
}
