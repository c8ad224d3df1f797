// Stand-in for the effect platform SDK's result callback (com.ss.ugc.effectplatform.listener.IEffectPlatformBaseListener),
// which no registry serves: a request hands back its result, or the failed item and the error.
package com.ss.ugc.effectplatform.listener

import com.ss.ugc.effectplatform.model.ExceptionResult

interface IEffectPlatformBaseListener<T> {
    fun onSuccess(response: T)

    fun onFail(failedResponse: T?, exception: ExceptionResult)
}
