package com.mimenix.config

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.context.getHostEnv

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

val libEnabled = true
val libDebug = false
/**
 * Read once, when this file's class first loads. Later host config changes are not seen. The
 * material library's panel API is served from the host's main domain.
 */
val libPath: String = getHostEnv().hostConfig().domainConfig().host()
private val libCacheEnabled = true
private val libSyncEnabled = true
val libPreload = true
val libTrace = false
