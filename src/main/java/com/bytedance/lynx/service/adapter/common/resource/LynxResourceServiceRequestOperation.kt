/*
 * Wraps a Forest RequestOperation so that Lynx callers can cancel it or read its result. cancel
 * forwards to b(). getResponse and execute wrap the result of a() in LynxResourceServiceResponse
 * and yield null when a() returns null.
 */
package com.bytedance.lynx.service.adapter.common.resource

import com.bytedance.forest.model.RequestOperation
import com.zenlafen.tasm.service.ILynxResourceServiceRequestOperation
import com.zenlafen.tasm.service.ILynxResourceServiceResponse

class LynxResourceServiceRequestOperation(private val requestOperation: RequestOperation) : ILynxResourceServiceRequestOperation {

    override fun cancel() {
        requestOperation.b()
    }

    /**
     * Each call creates a new wrapper around whatever a() returns at that moment.
     */
    fun getResponse(): LynxResourceServiceResponse? {
        return requestOperation.a()?.let {
            LynxResourceServiceResponse(it)
        }
    }

    override fun execute(): ILynxResourceServiceResponse? {
        return getResponse()
    }
}
