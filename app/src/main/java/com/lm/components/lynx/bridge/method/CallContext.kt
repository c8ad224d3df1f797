package com.lm.components.lynx.bridge.method

import com.zenlafen.react.bridge.ReadableMap

/**
 * @Description: context for method calling, contain
 *               - container id
 *               - raw params
 */
class CallContext(
    val containerID: String,
    private var allParams: ReadableMap,
)
