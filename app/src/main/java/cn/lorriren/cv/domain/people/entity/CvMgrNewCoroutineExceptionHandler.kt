/*
 * Logs any exception a coroutine leaves uncaught, tagged SdkScope, and does nothing more with it.
 */
package cn.lorriren.cv.domain.people.entity

import cn.lorriren.utils.LogUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The caller chooses the context key, so this element can be stored under any key passed in.
 */
class CvMgrNewCoroutineExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogUtils.e("SdkScope", "Global handler catch error: " + exception)
    }

}
