/*
 * Passes deeplink handling to an IDeeplink that the registered infra dependency builds on first
 * use. openDeeplink runs the same handling through a coroutine on the main dispatcher.
 */
package com.lemon.lv.clipmonetize.platform

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object KMPDeeplink : IDeeplink() {
    /**
     * The delegate is built on first access, so setDependency must have run before then or the
     * lateinit read fails.
     */
    private val deeplinkLazy = lazy { createDeeplink() }

    private fun createDeeplink() = KMPInfraDependencyService.getDependency().createDeeplink()

    private val deeplink: IDeeplink
        get() = this.deeplinkLazy.value

    @Deprecated(message = "")
    override fun handleDeeplink(deeplinkUrl: String, params: Map<String, Any>?): Boolean {
        return deeplink.handleDeeplink(deeplinkUrl, params)
    }

    fun openDeeplink(deeplinkUrl: String, params: Map<String, Any>?) {
        // Main.immediate runs the body right away when already on the main thread and posts it
        // otherwise; the Boolean result is dropped.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            handleDeeplink(deeplinkUrl, params)
        }
    }
}
