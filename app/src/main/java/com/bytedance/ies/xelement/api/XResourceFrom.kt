package com.bytedance.ies.xelement.api

/**
 * The source a resource was loaded from; no source is named by the callers yet.
 */
enum class XResourceFrom
