/*
 * Creates and caches Retrofit services for a host taken from the environment, and runs their calls
 * while reporting each outcome to monitors. doRequest executes the call synchronously on the
 * caller's thread. It records the request and either the response or the throwable, then returns a
 * Result. The built event then goes out on an IO coroutine to the per-call monitor and to each
 * registered one.
 */
package com.bytedance.dreamina.utils.network

import com.bytedance.dreamina.utils.collection.addIfAbsent
import com.bytedance.dreamina.utils.network.core.HostVerifier
import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Retrofit
import com.bytedance.retrofit2.SsResponse
import com.bytedance.services.apm.api.EnsureManager
import com.bytedance.ttnet.utils.RetrofitUtils
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.net.TimeoutInterceptor
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

@Deprecated("")
object DreaminaRequester {

    @JvmField
    val monitors = Collections.synchronizedList<RequestMonitor>(mutableListOf())

    /**
     * Keyed by interface class, so the first service created for a class is reused whatever
     * Retrofit later callers pass.
     */
    private val serviceCache = ConcurrentHashMap<KClass<*>, Any>()

    private val baseUrl = "https://" + getHostEnv().hostConfig().domainConfig().host()

    private val retrofitLazy = lazy {
        RetrofitUtils.a(getBaseUrl(), listOf(TimeoutInterceptor()), GsonConverterFactory.create(), null, null)
    }

    /**
     * Registers a HostVerifier so every request event also reaches it.
     */
    init {
        addMonitor(HostVerifier())
    }

    fun getBaseUrl(): String {
        return baseUrl
    }

    private fun getDefaultRetrofit(): Retrofit {
        return retrofitLazy.value
    }

    fun addMonitor(monitor: RequestMonitor) {
        monitors.addIfAbsent(monitor)
    }

    fun <T> Retrofit.createService(
        clazz: Class<T>
    ): T {
        return RetrofitUtils.createService(this, clazz)
    }

    fun <T : Any> getService(
        clazz: KClass<T>,
        retrofit: Retrofit?
    ): T {
        val service = serviceCache[clazz] as? T
        if (service != null) {
            return service
        }
        // A null retrofit falls back to the shared default, which is built on first use.
        val newService = (retrofit ?: getDefaultRetrofit()).createService(clazz.java)
        serviceCache[clazz] = newService
        return newService
    }

    fun <T : Any, Resp> doRequest(
        service: T,
        monitor: RequestMonitor? = null,
        block: T.() -> Call<Resp>
    ): Result<SsResponse<Resp>> {
        val builder = RequestEvent.Builder(service)

        // Exceptions from building or executing the call become a failed Result instead of
        // propagating. The request is already in the builder if the call object was created.
        return runCatching {
            block(service).run {
                builder.setRequest(this.request())
                execute().apply {
                    builder.setResponse(this)
                }
            }
        }.onFailure {
            BLog.logThrowableWithMessage(
                "DreaminaRequester", "[request]", it
            )
            builder.setThrowable(it)
            EnsureManager.a(it)
        }.also {
            // Report the finished request to the given monitor and all registered ones in the background
            GlobalScope.launch(Dispatchers.IO) {
                val event = builder.build()
                monitor?.onEvent(event)
                // Copies the list under its lock, so monitors added meanwhile cannot disturb the
                // iteration.
                synchronized(monitors) { monitors.toList() }.forEach { m -> m.onEvent(event) }
            }
        }
    }
}
