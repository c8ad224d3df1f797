/*
 * Turns calls on reporter interface proxies into reported events. The shared handler reads a
 * method's @Event name and each parameter's @Param name, caches that per Method, copies the
 * arguments into a JSONObject and passes it with the event name to
 * ReportManagerWrapper.reportEventWithJson.
 */
package com.mimenix.report

import com.mimenix.report.annotation.Event
import com.mimenix.report.annotation.Param
import org.json.JSONObject
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

internal val proxyCache = ConcurrentHashMap<Class<*>, Any>()

internal val reporterEventCache = ConcurrentHashMap<Method, EventObj?>()

internal val reporterHandler: InvocationHandler by lazy {
    object : InvocationHandler {
        override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
            // Any exception while building or reporting is swallowed, so a reporter call never
            // throws.
            kotlin.runCatching {
                val event = reporterEventCache[method] ?: kotlin.run {
                    val annotation = method.getAnnotation(Event::class.java)
                    // A method without @Event returns null at once, reports nothing and is not
                    // cached.
                    val eventName = annotation?.eventName ?: return@invoke null
                    val obj = EventObj(
                        eventName = eventName,
                        paramsKey = method.parameterAnnotations.map {
                            // Only each parameter's first annotation is checked; if it is not
                            // @Param the key is null.
                            it.getOrNull(0).let { it as? Param }?.paramName
                        }
                    )
                    reporterEventCache[method] = obj
                    obj
                }
                
                JSONObject().run {
                    event.paramsKey.forEachIndexed { index, key ->
                        when (val obj = args?.getOrNull(index) ?: return@forEachIndexed) {
                            is JSONObject -> {
                                // A JSONObject argument is merged key by key, and its own
                                // parameter key is ignored.
                                obj.keys().forEach { key ->
                                    put(key, obj.opt(key))
                                }
                            }
                            else -> {
                                // A null key drops the value: keys [a, null] with args (1, 2) give
                                // {a: 1}.
                                obj.takeIf { key != null }?.let { put(key, it) }
                            }
                        }
                    }
                    ReportManagerWrapper.reportEventWithJson(event.eventName, this)
                }
            }

            return null
        }

    }
}

/** The reporter proxies made so far, one per reporter interface. */
fun getProxyCache(): MutableMap<Class<*>, Any> = proxyCache

/** The handler that turns a reporter interface's @Event calls into reported events. */
@JvmName("getReporterHandlerValue")
fun getReporterHandler(): InvocationHandler = reporterHandler
