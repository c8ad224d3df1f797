/*
 * Loads a developer strategy stored as a string under the "ug_strategy_develop_settings" key.
 * readRawValue fetches it, extractPayload strips an optional leading "return" and one trailing
 * semicolon, and parseStrategy parses the remaining text. A blank value, an exception while
 * parsing and a strategy with a null or empty task list each yield null.
 */
package com.mimenix.ug.common.strategy.debug

import com.mimenix.ug.common.strategy.manager.StrategyStorageManager
import com.mimenix.ug.common.strategy.net.ExecuteStrategyData

internal object UGStrategyDebugCacheHelper {
    fun loadCachedStrategy(): ExecuteStrategyData? {
        val raw = readRawValue() ?: return null
        return parseStrategy(raw)
    }

    fun readRawValue(): String? {
        val raw = StrategyStorageManager.instance.getStorage()
            .getString("ug_strategy_develop_settings", "") ?: return null
        if (raw.isBlank()) return null
        return raw
    }

    fun parseStrategy(rawValue: String): ExecuteStrategyData? {
        val payload = extractPayload(rawValue) ?: return null
        // Any exception thrown by parse is turned into null here instead of propagating to the
        // caller.
        val parsed = runCatching {
            ExecuteStrategyData.parse(payload)
        }.getOrNull() ?: return null
        val taskList = parsed.taskList
        if (taskList.isNullOrEmpty()) return null
        // When strategyKey is missing, the storage key name is used instead, so every strategy
        // returned here carries a key.
        return parsed.copy(
            strategyKey = parsed.strategyKey ?: "ug_strategy_develop_settings",
        )
    }

    // Accepts the value either as-is or written as a "return ...;" statement
    fun extractPayload(rawValue: String): String? {
        val trimmed = rawValue.trim()
        if (trimmed.isBlank()) return null
        // For example, "return {a};" becomes "{a}", and "{a};" becomes "{a}"; only one trailing
        // semicolon is removed.
        return if (trimmed.startsWith("return")) {
            trimmed.removePrefix("return")
                .trim()
                .removeSuffix(";")
                .trim()
                .takeIf { it.isNotBlank() }
        } else {
            trimmed.removeSuffix(";")
                .trim()
                .takeIf { it.isNotBlank() }
        }
    }
}
