/*
 * Builds coroutine scopes on Dispatchers.Default with one shared exception handler. The handler
 * logs each uncaught exception with the context's dispatcher and prints the stack trace.
 * launchInScope creates a new scope on every call and launches the block in it, so unless the
 * caller passes a Job, each launch gets its own Job.
 */
package cn.lorriren.utils.coroutine

import cn.lorriren.utils.LogUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private val exceptionHandler = object: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogUtils.e("EpCoroutineException", "$exception dispatcher:${context[ContinuationInterceptor]}")
        exception.printStackTrace()
    }
}

private val dispatcherContext = Dispatchers.Default + exceptionHandler

fun createScope(context: CoroutineContext): CoroutineScope {
    // The caller's context is added last and overrides the defaults, so passing Dispatchers.Main
    // runs on main and still keeps the logging handler.
    return CoroutineScope(dispatcherContext + context)
}

fun launchInScope(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job {
    return createScope(context).launch(block = block)
}
