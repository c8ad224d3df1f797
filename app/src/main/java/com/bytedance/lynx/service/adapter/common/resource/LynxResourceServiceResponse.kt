/*
 * Adapts a Forest Response to the ILynxResourceServiceResponse interface that the Lynx resource
 * service reads. It keeps no state beyond the wrapped response. Every override forwards to one
 * call on that response, turning the result into a String where the interface expects text.
 * Nothing is cached here, so each getter calls through to the response again whenever it is read.
 */
package com.bytedance.lynx.service.adapter.common.resource

import com.bytedance.forest.model.ResourceFrom
import com.bytedance.forest.model.Response
import com.zenlafen.tasm.service.ILynxResourceServiceResponse
import java.io.File
import java.io.InputStream

/**
 * The response is handed in by LynxResourceServiceRequestOperation.getResponse or by the async
 * callback in LynxResourceServiceAdapter, and this wrapper never replaces it.
 */
class LynxResourceServiceResponse(private val response: Response) : ILynxResourceServiceResponse {
    override fun getSourceType(): String {
        // The null is cast to ResourceFrom? so that Kotlin picks that overload of a; provideFile
        // casts null to File? to reach a different overload of the same name.
        return response.a(null as ResourceFrom?)
    }

    override fun getFrom(): String {
        return response.E().toString()
    }

    override fun getCharset(): String = response.i()

    override fun getHasBeenPaused(): Boolean = response.b()

    override fun isCache(): Boolean = response.I()

    override fun getImage(): Any? = response.k()

    override fun getIsDataTypeEmpty(): Boolean = response.w()

    override fun getVersion(): Long = response.L()

    /**
     * Reads the same C() result that getErrorCode uses, so both getters draw on one object.
     */
    override fun getErrorInfoString(): String = response.C().toString()

    override fun isPreloaded(): Boolean = response.l()

    override fun getSuccessFetcher(): String = response.M()

    override fun provideBytes(): ByteArray? = response.s()

    override fun getDataType(): String = response.g()

    override fun isCanceled(): Boolean = response.a()

    override fun getPerformanceInfo(): Map<String, Long> = response.c()

    override fun getFilePath(): String = response.D()

    override fun isRequestReused(): Boolean = response.m()

    override fun getOriginFrom(): String {
        return response.G().toString()
    }

    override fun isSucceed(): Boolean = response.B()

    override fun provideInputStream(): InputStream? = response.v()

    override fun provideFile(): File? = response.a(null as File?)

    override fun getErrorCode(): Int = response.C().a()
}
