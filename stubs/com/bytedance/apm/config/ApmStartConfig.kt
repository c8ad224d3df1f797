// Stand-in for the APM SDK's ApmStartConfig (com.bytedance.apm.config), which no registry serves: the app
// facts, switches, widgets, listeners and report URLs the monitor starts with.
package com.bytedance.apm.config

import com.bytedance.apm.core.IDynamicParams
import com.bytedance.apm.listener.IApmLogListener
import com.bytedance.apm.listener.IApmStartListener
import com.bytedance.memory.MemoryWidget
import com.monitor.cloudmessage.CloudMessageWidget

class ApmStartConfig private constructor(builder: Builder) {
    val aid = builder.aid
    val deviceId = builder.deviceId
    val version = builder.version
    val updateVersionCode = builder.updateVersionCode
    val channel = builder.channel
    val switches = builder.switches.toMap()
    val delayMs = builder.delayMs
    val dynamicParams = builder.dynamicParams
    val widgets = builder.widgets.toList()
    val headers = builder.headers.toMap()
    val startListener = builder.startListener
    val logListener = builder.logListener
    val configUrls = builder.configUrls
    val defaultLogUrls = builder.defaultLogUrls
    val exceptionLogUrls = builder.exceptionLogUrls

    /** A builder holding this config's values with another device id. */
    fun a(deviceId: String): Builder = Builder().also { builder ->
        builder.aid = aid
        builder.version = version
        builder.updateVersionCode = updateVersionCode
        builder.channel = channel
        builder.switches.putAll(switches)
        builder.delayMs = delayMs
        builder.dynamicParams = dynamicParams
        builder.widgets.addAll(widgets)
        builder.headers.putAll(headers)
        builder.startListener = startListener
        builder.logListener = logListener
        builder.configUrls = configUrls
        builder.defaultLogUrls = defaultLogUrls
        builder.exceptionLogUrls = exceptionLogUrls
    }.a(deviceId)

    class Builder internal constructor() {
        internal var aid = 0
        internal var deviceId = ""
        internal var version = ""
        internal var updateVersionCode = ""
        internal var channel = ""
        internal val switches = LinkedHashMap<String, Boolean>()
        internal var delayMs = 0L
        internal var dynamicParams: IDynamicParams? = null
        internal val widgets = mutableListOf<Any>()
        internal val headers = LinkedHashMap<String, String>()
        internal var startListener: IApmStartListener? = null
        internal var logListener: IApmLogListener? = null
        internal var configUrls: List<String> = emptyList()
        internal var defaultLogUrls: List<String> = emptyList()
        internal var exceptionLogUrls: List<String> = emptyList()

        fun a(aid: Int): Builder = apply { this.aid = aid }

        fun a(deviceId: String): Builder = apply { this.deviceId = deviceId }

        fun b(version: String): Builder = apply { this.version = version }

        fun c(updateVersionCode: String): Builder = apply { this.updateVersionCode = updateVersionCode }

        fun d(channel: String): Builder = apply { this.channel = channel }

        fun a(on: Boolean): Builder = apply { switches["a"] = on }

        fun b(on: Boolean): Builder = apply { switches["b"] = on }

        fun c(on: Boolean): Builder = apply { switches["c"] = on }

        fun d(on: Boolean): Builder = apply { switches["d"] = on }

        fun e(on: Boolean): Builder = apply { switches["e"] = on }

        fun f(on: Boolean): Builder = apply { switches["f"] = on }

        fun g(on: Boolean): Builder = apply { switches["g"] = on }

        fun h(on: Boolean): Builder = apply { switches["h"] = on }

        fun a(delayMs: Long): Builder = apply { this.delayMs = delayMs }

        fun a(params: IDynamicParams): Builder = apply { dynamicParams = params }

        fun a(widget: CloudMessageWidget): Builder = apply { widgets.add(widget) }

        fun a(widget: MemoryWidget): Builder = apply { widgets.add(widget) }

        fun a(key: String, value: String): Builder = apply { headers[key] = value }

        fun a(listener: IApmStartListener): Builder = apply { startListener = listener }

        fun a(listener: IApmLogListener?): Builder = apply { logListener = listener }

        fun c(urls: List<String>): Builder = apply { configUrls = urls }

        fun a(urls: List<String>): Builder = apply { defaultLogUrls = urls }

        fun b(urls: List<String>): Builder = apply { exceptionLogUrls = urls }

        fun a(): ApmStartConfig = ApmStartConfig(this)
    }

    companion object {
        @JvmStatic
        fun a(): Builder = Builder()
    }
}
