// Stand-in for the Glimpse on-device debug server (com.bytedance.glimpse), which no registry
// serves: no server is started; log lines go to logcat, modules and providers are kept in memory.
package com.bytedance.glimpse

import android.app.Application
import android.util.Log

object Glimpse {
    enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, FATAL }

    private val modules = LinkedHashMap<String, GlimpseModule>()
    private val importantHeaders = LinkedHashSet<String>()

    fun configureNetwork(headers: Set<String>) {
        importantHeaders.clear()
        importantHeaders.addAll(headers)
    }

    /** No local server runs here, so start reports false. */
    fun start(application: Application): Boolean = false

    fun isRunning(): Boolean = false

    fun register(module: GlimpseModule): Boolean {
        synchronized(modules) { modules[module.namespace] = module }
        return true
    }

    fun log(
        level: LogLevel,
        subsystem: String,
        category: String,
        action: String,
        fields: Map<String, Any?> = emptyMap(),
    ) {
        val text = if (fields.isEmpty()) action else "$action $fields"
        val priority = when (level) {
            LogLevel.VERBOSE -> Log.VERBOSE
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.INFO -> Log.INFO
            LogLevel.WARN -> Log.WARN
            LogLevel.ERROR -> Log.ERROR
            LogLevel.FATAL -> Log.ASSERT
        }
        Log.println(priority, "$subsystem/$category", text)
    }

    object Analytics {
        private var installed = false

        fun install() {
            installed = true
        }

        fun report(eventKey: String, fields: Map<String, Any?>, body: Map<String, Any?>) {
            if (installed) Log.i("glimpse/analytics", "$eventKey $fields $body")
        }
    }

    object AB {
        data class ABValue(val value: Any?, val source: String)

        private var provider: ((String) -> Map<String, ABValue>)? = null

        fun install() = Unit

        fun registerProvider(provider: (String) -> Map<String, ABValue>) {
            this.provider = provider
        }

        fun snapshot(scopePrefix: String): Map<String, ABValue> = provider?.invoke(scopePrefix).orEmpty()
    }

    object Files {
        private const val BASE_URL = "http://127.0.0.1:8686/files/"
        private var observer: ((String, String, Long) -> Unit)? = null

        fun install() = Unit

        fun baseUrl(namespace: String): String = BASE_URL + namespace

        /** The observer hears (namespace, relative path, size) of each file served. */
        fun setServeObserver(observer: (String, String, Long) -> Unit) {
            this.observer = observer
        }
    }
}
