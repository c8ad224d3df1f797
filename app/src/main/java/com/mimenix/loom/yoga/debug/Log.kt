/*
 * Routes log messages to Android's log. The logger property wraps dispatchLog, log sends messages
 * with no config or node, and logForNode hands the message to the node's Config before falling
 * back to that same path.
 */
package com.mimenix.loom.yoga.debug

import com.mimenix.loom.yoga.YGLogLevel
import com.mimenix.loom.yoga.config.Config
import com.mimenix.loom.yoga.node.Node

/*
 * Logging related
 */

val logger: (Config?, Node?, YGLogLevel, String, List<Any?>) -> Int
    get() = { config, node, level, format, args -> dispatchLog(config, node, level, format, args) }

fun log(level: YGLogLevel, format: String, vararg args: Any?) {
    @Suppress("NAME_SHADOWING")
    val args = args.toList()
    logger(null, null, level, format, args)
}

// Logs through the node's config if it has one, otherwise through the default logger.
fun logForNode(node: Node?, level: YGLogLevel, format: String, vararg args: Any?) {
    @Suppress("NAME_SHADOWING")
    val args = args.toList()
    val config = node?.getConfig()
    // A non-null config always yields a non-null Unit, so the fallback runs only when the node or
    // its config is null; a config without a logger drops the message.
    config?.log(node, level, format, *args.toTypedArray())
            ?: logger(config, node, level, format, args)
}

/**
 * Returns the result of Log.println, which is the number of bytes written.
 */
private fun dispatchLog(config: Config?, node: Node?, level: YGLogLevel, format: String, args: List<Any?>?): Int {
    return printToAndroidLog(config, node, level, format, args)
}
