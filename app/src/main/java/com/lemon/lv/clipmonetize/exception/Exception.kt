/*
 * Supplies one shared coroutine exception handler for uncaught failures. In debug configuration it
 * rethrows them; otherwise it logs the message and reports the throwable, so the failure is
 * recorded rather than propagated.
 */
package com.lemon.lv.clipmonetize.exception

import com.lemon.lv.clipmonetize.api.CommerceConfigService
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

@JvmField
internal val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Rethrow instead of logging when the config flag is on
        if (CommerceConfigService.instance.getConfig().isDebug()) {
            throw exception
        }
        KMPLog.debug("Commerce.Utils.", exception.message.orEmpty())
        KMPLog.exception("commerce_sdk:" + exception.message, exception)
    }
}

/**
 * Public accessor that lets callers install the internal handler in their own coroutine context.
 */
fun getExceptionHandler() = exceptionHandler
