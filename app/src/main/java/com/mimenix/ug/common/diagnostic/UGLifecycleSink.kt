/*
 * Single-method interface for lifecycle events with a process-wide holder: the companion keeps one
 * sink, starting as the NoOp object, and get() returns the current one to callers such as
 * logLifecycle.
 */
package com.mimenix.ug.common.diagnostic

/**
 * 全局的 Lifecycle 事件观察点。
 *
 * 默认 sink 为 no-op，不影响现有行为。
 */
fun interface UGLifecycleSink {
    fun onLifecycleEvent(
        module: String,
        event: String,
        status: Status,
        message: String?,
        throwable: Throwable?,
    )

    object NoOp : UGLifecycleSink {
        override fun onLifecycleEvent(
            module: String,
            event: String,
            status: Status,
            message: String?,
            throwable: Throwable?,
        ) {
            // intentionally empty
        }
    }

    companion object {
        /**
         * Volatile, so a get() on any thread sees the most recently assigned sink.
         */
        @Volatile
        private var sink: UGLifecycleSink = NoOp

        fun get(): UGLifecycleSink = sink
    }
}
