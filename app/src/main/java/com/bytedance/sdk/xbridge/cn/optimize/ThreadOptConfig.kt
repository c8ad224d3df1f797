/*
 * Carries optional sets of names, each null by default; only threadOptSchemas and asyncMethods can
 * be reassigned after construction.
 */
package com.bytedance.sdk.xbridge.cn.optimize

import java.util.HashSet

data class ThreadOptConfig(
    var threadOptSchemas: HashSet<String>? = null,
    val syncMethods: HashSet<String>? = null,
    var asyncMethods: HashSet<String>? = null,
    val mainThreadMethods: HashSet<String>? = null,
    val mainThreadOptMethods: HashSet<String>? = null
)
