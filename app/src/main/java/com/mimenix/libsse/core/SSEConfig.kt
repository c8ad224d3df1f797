/*
 * Holds the timeouts and headers that an SSE client reads, built through a chained Builder. The
 * private constructor copies every Builder value once, so changing the Builder afterwards does not
 * affect a config already built. SSEClient reads the connect and read timeouts for each request
 * context and copies the headers into every request.
 */
package com.mimenix.libsse.core

import java.util.HashMap

class SSEConfig private constructor(builder: Builder) {

    private var connectTimeout: Long = builder.getConnectTimeout()
    private var readTimeout: Long = builder.getReadTimeout()
    private var totalTimeout: Long = builder.getTotalTimeout()
    private var retryCount: Int = builder.getRetryCount()
    private var reportEnabled: Boolean = builder.isReportEnabled()
    private var queueSize: Int = builder.getQueueSize()
    private var method: String = builder.getMethod()
    /**
     * A separate HashMap, so headers added to the Builder after build() do not reach this config.
     */
    private var headers: MutableMap<String, String> = HashMap(builder.getHeaders())

    fun getConnectTimeout(): Long {
        return connectTimeout
    }

    fun getReadTimeout(): Long {
        return this.readTimeout
    }

    /**
     * Returns a fresh copy on each call, so callers cannot change this config's headers through
     * it.
     */
    fun getHeaders(): Map<String, String> = HashMap(headers)

    class Builder() {
        // Defaults used when no setter is called: connect 300_000, read and total 30_000, five
        // retries, reporting on, queue size 10, method GET.
        private var connectTimeout: Long = 300_000L
        private var readTimeout: Long = 30_000L
        private var totalTimeout: Long = 30_000L
        private var retryCount: Int = 5
        private var headers: MutableMap<String, String> = HashMap()
        private var reportEnabled: Boolean = true
        private var queueSize: Int = 10
        private var method: String = "GET"

        fun getConnectTimeout(): Long {
            return connectTimeout
        }

        fun getReadTimeout(): Long {
            return readTimeout
        }

        fun getTotalTimeout(): Long {
            return totalTimeout
        }

        fun getRetryCount(): Int {
            return retryCount
        }

        // Returns the live map, unlike SSEConfig.getHeaders. The SSEConfig constructor copies it.
        fun getHeaders(): Map<String, String> = headers

        fun isReportEnabled(): Boolean {
            return reportEnabled
        }

        fun getQueueSize(): Int {
            return queueSize
        }

        fun getMethod(): String {
            return method
        }

        // Each call yields an independent config, so one Builder can produce several.
        fun build(): SSEConfig {
            return SSEConfig(this)
        }

        // Setters return the same Builder, so calls can be chained.
        fun setRetryCount(retryCount: Int): Builder {
            this.retryCount = retryCount
            return this
        }

        fun setReadTimeout(readTimeout: Long): Builder {
            this.readTimeout = readTimeout
            return this
        }

        fun setTotalTimeout(totalTimeout: Long): Builder {
            this.totalTimeout = totalTimeout
            return this
        }

        fun setConnectTimeout(connectTimeout: Long): Builder {
            this.connectTimeout = connectTimeout
            return this
        }

        fun setReportEnabled(reportEnabled: Boolean): Builder {
            this.reportEnabled = reportEnabled
            return this
        }

        fun addHeader(name: String, value: String): Builder {
            // Adding a name twice keeps only the last value. Names are case-sensitive HashMap
            // keys.
            headers[name] = value
            return this
        }
    }
}
