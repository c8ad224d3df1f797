package com.bytedance.timonbase.pipeline

/**
 * The mode flags are lambdas, so each read re-evaluates them; all default to false and only this
 * object can replace them.
 */
object TimonBasicModeCenter {
    var agreedPrivacy: () -> Boolean = { false }
        private set
    var basicMode: () -> Boolean = { false }
        private set
    var teenMode: () -> Boolean = { false }
        private set
    private var pollIntervalMillis = 100L
}
