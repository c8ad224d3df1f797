package com.lm.components.core

import com.lm.components.core.init.IInitTaskHook

/**
 * The hooks CoreManager hands to each init task; a null hook leaves that task without callbacks.
 */
data class CoreInitHooks(
    val coreInitHooks: IInitTaskHook? = null,
    val aLogInitTaskHook: IInitTaskHook? = null,
    val networkInitTaskHook: IInitTaskHook? = null,
    val settingsInitTaskHook: IInitTaskHook? = null,
    val reportInitTaskHook: IInitTaskHook? = null,
    val npthInitTaskHook: IInitTaskHook? = null,
    val slardarInitTaskHook: IInitTaskHook? = null,
    val pushInitTaskHook: IInitTaskHook? = null,
    val downloaderInitTask: IInitTaskHook? = null
)
