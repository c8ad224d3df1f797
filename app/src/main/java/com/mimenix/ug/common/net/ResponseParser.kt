package com.mimenix.ug.common.net

import com.google.gson.Gson
import com.mimenix.ug.common.utils.GsonUtils

/**
 * Built once when the file loads and shared by every caller.
 */
@JvmField
val gson: Gson = GsonUtils.getGson()

internal fun getGson(): Gson = gson

/** The shared response Gson under the name callers use for it. */
val responseGson: Gson get() = gson
