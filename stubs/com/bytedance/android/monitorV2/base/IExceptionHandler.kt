// Stand-in for the hybrid monitor SDK's exception handler (com.bytedance.android.monitorV2.base),
// which no registry serves: the host's hook that ExceptionUtil hands each internal error to.
package com.bytedance.android.monitorV2.base

interface IExceptionHandler {
    fun handleException(e: Throwable)
}
