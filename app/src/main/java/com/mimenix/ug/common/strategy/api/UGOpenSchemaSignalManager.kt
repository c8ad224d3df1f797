package com.mimenix.ug.common.strategy.api

import kotlinx.coroutines.CompletableDeferred

object UGOpenSchemaSignalManager {
    private val signals: MutableMap<String, CompletableDeferred<String>> = mutableMapOf()
    fun clear() {
        signals.clear()
    }

    fun init() {
        signals.clear()
        signals["//template/detail"] = CompletableDeferred()
    }

    fun getSignal(key: String): CompletableDeferred<String>? {
        return signals[key]
    }
}
