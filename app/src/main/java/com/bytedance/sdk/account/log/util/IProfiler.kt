/*
 * Declares the profiler entry points and a chainable RecordBuilder. The builder collects a level,
 * a throwable and key-value params, then sends them as one log-only record.
 */
package com.bytedance.sdk.account.log.util

import kotlin.Pair

interface IProfiler {
    fun newRecord(recordName: String): RecordBuilder
    fun recordLogOnly(recordName: String)
    fun recordLogOnly(
        recordName: String,
        level: Int,
        throwable: Throwable?,
        vararg params: Pair<String, Any?>
    )
    fun checkpoint(checkpointName: String)

    /**
     * The level starts at 0 and asError sets it to 2. log passes the params in the order they were
     * added, and duplicate keys are kept.
     */
    class RecordBuilder(private val recordName: String, private val profiler: IProfiler) {
        private var level: Int = 0
        private var throwable: Throwable? = null
        private val params = mutableListOf<Pair<String, Any?>>()

        fun asError(): RecordBuilder {
            this.level = 2
            return this
        }

        fun log() {
            profiler.recordLogOnly(recordName, level, throwable, *params.toTypedArray())
        }

        fun addParam(key: String, value: Any?): RecordBuilder {
            this.params.add(Pair(key, value))
            return this
        }

    }

    companion object
}
